/*
 * Builds a bottom navigation tab in code as a vertical, centred stack of icon, spacer and caps
 * label. The icon and label come from the BottomNavItem attributes, with ic_vpn and nav_tab_1 as
 * fallbacks. setSelected tints both the icon and the label with one color.
 */
package online.alrarel.common.widget.bottomnav;

import app.core.DateFormats;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import online.alrarel.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class BottomNavItem extends LinearLayout {
  public TextView textView;
  public ImageView imageView;
  /**
   * The child views are created only when both the context and the styled attributes are non-null,
   * and setSelected depends on imageView and textView being set here.
   */
  public BottomNavItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setOrientation(VERTICAL);

    if (context != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNavItem);
      if (typedArray != null) {
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable == null) drawable = ContextCompat.getDrawable(context, R.drawable.ic_vpn);
        String string = typedArray.getString(1);
        if (string == null) string = context.getString(R.string.nav_tab_1);

        imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        addView(imageView, 0);

        // Sets a 3 dp gap between icon and label: a blank view whose height is this value and
        // whose width wraps.
        int height = DateFormats.dpToPx(getContext(), 3F);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.height = height;
        View view = new View(getContext());
        view.setLayoutParams(params);
        // The explicit indexes keep the order icon 0, spacer 1, label 2.
        addView(view, 1);

        textView = new TextView(getContext());
        textView.setText(string);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10F);
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.font_roboto_medium));
        textView.setAllCaps(true);
        textView.setLetterSpacing(.2F);
        addView(textView, 2);

        typedArray.recycle();
      }
    }
  }

  @Override
  public void setSelected(boolean selected) {
    super.setSelected(selected);
    // Selected tabs use colorPrimary and the rest use colorText.
    int resolveColor = ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.colorText);
    // MULTIPLY scales the icon's own colors by the tint, so transparent pixels stay transparent.
    imageView.setColorFilter(resolveColor, PorterDuff.Mode.MULTIPLY);
    textView.setTextColor(resolveColor);
  }
}
