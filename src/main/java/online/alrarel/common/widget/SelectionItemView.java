/*
 * Builds a selectable list row from the item_selection layout and fills it from the
 * SelectionItemView XML attributes: flag image, title, description, price and end-action style.
 * Each setter looks its child view up by id on every call, so the setters can be called in any
 * order after construction. Most optional fields hide with GONE when given null or the -1 flag
 * sentinel. The row's selected state is mirrored onto the checkbox, and the ads styling starts
 * switched off.
 */
package online.alrarel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import online.alrarel.R;

public final class SelectionItemView extends RelativeLayout {
  /**
   * View.inflate with this as root attaches the layout and returns this view itself, so lookups
   * through itemView search the inflated children.
   */
  public View itemView;

  public SelectionItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    itemView = View.inflate(context, R.layout.item_selection, this);
    if (context != null) {
      // A missing string or drawable comes back null and hides its view.
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectionItemView);
      if (attributes != null) {
        setFlag(attributes.getDrawable(R.styleable.SelectionItemView_selectionFlag));
        setTitle(attributes.getString(R.styleable.SelectionItemView_selectionTitle));
        setDescription(attributes.getString(R.styleable.SelectionItemView_selectionDescription));
        setPrice(attributes.getString(R.styleable.SelectionItemView_selectionPrice));
        // An unset action attribute reads as 0, which setEndAction maps to the
        // img_checkbox_selector_new background.
        setEndAction(attributes.getInt(R.styleable.SelectionItemView_selectionAction, 0));
        // Starts every row in the non-ads look: no background, and both ad views hidden.
        setAdsLayout(false);
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        attributes.recycle();
      }
    }
  }

  /**
   * Used only by the constructor for the XML drawable; the public int overload below does the same
   * for a resource id.
   */
  private final void setFlag(Drawable drawable) {
    ImageView flag;
    int visibility;
    if(drawable != null) {
      ((ImageView)itemView.findViewById(R.id.img_flag)).setImageDrawable(drawable);
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      visibility = View.VISIBLE;
    } else {
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      visibility = View.GONE;
    }
    flag.setVisibility(visibility);
  }

  /**
   * Passing true sets the ads background and shows both iv_ads and tv_ads; passing false clears
   * the background (resource 0) and hides both, so the two ad views always switch together.
   */
  public final void setAdsLayout(boolean ads) {
    int visibility = View.VISIBLE;
    if (ads) {

      ((LinearLayout) itemView.findViewById(R.id.layout_ads)).setBackgroundResource(R.drawable.bg_selector_layout_ads);
      ((ImageView) itemView.findViewById(R.id.iv_ads)).setVisibility(View.VISIBLE);
    } else {
      ((LinearLayout) itemView.findViewById(R.id.layout_ads)).setBackgroundResource(0);
        ((ImageView) itemView.findViewById(R.id.iv_ads)).setVisibility(View.GONE);
        visibility = View.GONE;
    }
      ((TextView) itemView.findViewById(R.id.tv_ads)).setVisibility(visibility);
  }

  public final void setDescription(String text) {
    TextView description;
    int visibility;
    if(text != null) {
      ((TextView)itemView.findViewById(R.id.tv_description)).setText(text);
      description = ((TextView)itemView.findViewById(R.id.tv_description));
      visibility = View.VISIBLE;
    } else {
      description = ((TextView)itemView.findViewById(R.id.tv_description));
      visibility = View.GONE;
    }
    description.setVisibility(visibility);
  }

  /**
   * Maps the action to a background for the checkbox: 1 gives img_error_white, 2 gives
   * img_checkbox_selector, and any other value, such as 0 or 5, gives img_checkbox_selector_new.
   */
  public final void setEndAction(int action) {
    int background;
    if (action == 1) {
      background = R.drawable.img_error_white;
    } else if (action != 2) {
      background = R.drawable.img_checkbox_selector_new;
    } else {
      background = R.drawable.img_checkbox_selector;
    }
    ((CheckBox) itemView.findViewById(R.id.img_check)).setBackgroundResource(background);
  }

  /**
   * A flagRes of -1 hides the flag; any other value is set as the image resource and shown.
   */
  public final void setFlag(int flagRes) {
    ImageView flag;
    int visibility;
    if(flagRes != -1) {
      ((ImageView)itemView.findViewById(R.id.img_flag)).setImageResource(flagRes);
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      visibility = View.VISIBLE;
    } else {
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      visibility = View.GONE;
    }
    flag.setVisibility(visibility);
  }

  public final void setPremiumBadge(boolean premium) {
    ImageView vip;
    int visibility;
    if(premium) {
      vip = ((ImageView) itemView.findViewById(R.id.iv_vip));
      visibility = View.VISIBLE;
    } else {
      vip = ((ImageView) itemView.findViewById(R.id.iv_vip));
      // INVISIBLE, so the badge keeps its space, unlike the other fields, which use GONE.
      visibility = View.INVISIBLE;
    }
    vip.setVisibility(visibility);
  }

  /**
   * Same null rule as setDescription: null hides tv_price and leaves its old text in place, and
   * non-null text is shown.
   */
  public final void setPrice(String text) {
    TextView price;
    int visibility;
    if(text != null) {
      ((TextView)itemView.findViewById(R.id.tv_price)).setText(text);
      price = ((TextView)itemView.findViewById(R.id.tv_price));
      visibility = View.VISIBLE;
    } else {
      price = ((TextView)itemView.findViewById(R.id.tv_price));
      visibility = View.GONE;
    }
    price.setVisibility(visibility);
  }

  @Override
  public void setSelected(boolean selected) {
    // The checkbox is set after the row so that both carry the same selected state.
    super.setSelected(selected);
    ((CheckBox) itemView.findViewById(R.id.img_check)).setChecked(selected);
  }

  /**
   * Unlike the other text setters, this never changes visibility, so the title stays shown even
   * for null.
   */
  public final void setTitle(String title) {
    ((TextView) itemView.findViewById(R.id.tv_title)).setText(title);
  }
}
