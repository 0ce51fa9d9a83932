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

/**
 * Selectable row built from item_selection. Each optional field is hidden with GONE when its value
 * is null, so an unset field takes no space.
 */
public final class SelectionItemView extends RelativeLayout {
  public View itemView;

  public SelectionItemView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    View inflate = View.inflate(context, R.layout.item_selection, this);
    itemView = inflate;
    if (context != null) {
      // Attribute indices as read here: 0 end action, 1 description, 2 flag, 3 price, 4 title. A
      // missing string or drawable comes back null and hides its view.
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectionItemView);
      if (obtainStyledAttributes != null) {
        setFlag(obtainStyledAttributes.getDrawable(2));
        setTitle(obtainStyledAttributes.getString(4));
        setDescription(obtainStyledAttributes.getString(1));
        setPrice(obtainStyledAttributes.getString(3));
        setEndAction(obtainStyledAttributes.getInt(0, 0));
        // Rows built from XML always start without ads styling. Callers turn it on with
        // setAdsLayout(true).
        setAdsLayout(false);
        obtainStyledAttributes.recycle();
      }
    }
  }

  /**
   * A null drawable hides the flag instead of showing an empty image.
   */
  private final void setFlag(Drawable drawable) {
    ImageView flag;
    int i;
    if(drawable != null) {
      ((ImageView)itemView.findViewById(R.id.img_flag)).setImageDrawable(drawable);
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      i = 0;
    } else {
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      i = 8;
    }
    flag.setVisibility(i);
  }

  public final void setAdsLayout(boolean z) {
    int i = 0;
    if (z) {

      ((LinearLayout) itemView.findViewById(R.id.layout_ads)).setBackgroundResource(R.drawable.bg_selector_layout_ads);
      ((ImageView) itemView.findViewById(R.id.iv_ads)).setVisibility(View.VISIBLE);
    } else {
      ((LinearLayout) itemView.findViewById(R.id.layout_ads)).setBackgroundResource(0);
        ((ImageView) itemView.findViewById(R.id.iv_ads)).setVisibility(View.GONE);
        // The tv_ads label is shown only in ads mode. Otherwise it is GONE together with iv_ads,
        // and the background is cleared with resource 0.
        i = 8;
    }
      ((TextView) itemView.findViewById(R.id.tv_ads)).setVisibility(i);
  }

  public final void setDescription(String str) {
    TextView description;
    int i;
    if(str != null) {
      ((TextView)itemView.findViewById(R.id.tv_description)).setText(str);
      description = ((TextView)itemView.findViewById(R.id.tv_description));
      i = 0;
    } else {
      description = ((TextView)itemView.findViewById(R.id.tv_description));
      i = 8;
    }
    description.setVisibility(i);
  }

  /**
   * 1 selects the error icon and 2 selects img_checkbox_selector. Any other value, including the
   * XML default 0, selects img_checkbox_selector_new.
   */
  public final void setEndAction(int i) {
    int i2;
    if (i == 1) {
      i2 = R.drawable.img_error_white;
    } else if (i != 2) {
      i2 = R.drawable.img_checkbox_selector_new;
    } else {
      i2 = R.drawable.img_checkbox_selector;
    }
    ((CheckBox) itemView.findViewById(R.id.img_check)).setBackgroundResource(i2);
  }

  /**
   * -1 means no flag and hides the view. Any other value is used as a drawable resource id.
   */
  public final void setFlag(int i) {
    ImageView flag;
    int i2;
    if(i != -1) {
      ((ImageView)itemView.findViewById(R.id.img_flag)).setImageResource(i);
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      i2 = 0;
    } else {
      flag = ((ImageView)itemView.findViewById(R.id.img_flag));
      i2 = 8;
    }
    flag.setVisibility(i2);
  }

  public final void setPremiumBadge(boolean z) {
    ImageView vip;
    int i;
    if(z) {
      vip = ((ImageView) itemView.findViewById(R.id.iv_vip));
      i = 0;
    } else {
      vip = ((ImageView) itemView.findViewById(R.id.iv_vip));
      // 4 is INVISIBLE, so the badge keeps its space, unlike the other fields, which use GONE.
      i = 4;
    }
    vip.setVisibility(i);
  }

  public final void setPrice(String str) {
    TextView price;
    int i;
    if(str != null) {
      ((TextView)itemView.findViewById(R.id.tv_price)).setText(str);
      price = ((TextView)itemView.findViewById(R.id.tv_price));
      i = 0;
    } else {
      price = ((TextView)itemView.findViewById(R.id.tv_price));
      i = 8;
    }
    price.setVisibility(i);
  }

  /**
   * Keeps the check box in step with the row's selected state, so one call updates both.
   */
  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    ((CheckBox) itemView.findViewById(R.id.img_check)).setChecked(selected);
  }

  /**
   * The title is never hidden. A null string only clears the text.
   */
  public final void setTitle(String str) {
    ((TextView) itemView.findViewById(R.id.tv_title)).setText(str);
  }
}
