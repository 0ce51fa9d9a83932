/*
 * Shows a styled message bar inflated from item_snackbar, with an icon and text read from the
 * SnackBarView XML attributes. It builds four animators for translationY and alpha at
 * construction, each lasting 500 ms. showMessage sets optional new text, makes the bar visible and
 * plays the fade-in.
 */
package online.alrarel.common.widget;

import app.core.DateFormats;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import online.alrarel.R;

public final class SnackBarView extends LinearLayout {
  /**
   * Holds the result of View.inflate with this as root, so it is this view and lookups reach the
   * inflated children.
   */
  public final View rootView;
  public final ObjectAnimator slideInAnimator;
  public final ObjectAnimator fadeInAnimator;
  public final ObjectAnimator slideOutAnimator;
  public final ObjectAnimator fadeOutAnimator;

  public SnackBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    rootView = View.inflate(context, R.layout.item_snackbar, this);

    // Initialize animations
    slideInAnimator = ObjectAnimator.ofFloat(this, "translationY", getHeight() / 4f, 0f).setDuration(500);
    fadeInAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(500);
    slideOutAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, getHeight() / 4f).setDuration(500);
    // With a 2500 ms delay and a 500 ms duration, the slide-out ends 3000 ms after it is started.
    slideOutAnimator.setStartDelay(2500);
    fadeOutAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(500);
    fadeOutAnimator.setStartDelay(2500);

    setBackgroundResource(R.drawable.bg_snackbar);
    // Uses 16 passed through DateFormats.dpToPx as padding on all four sides, or 0 when there is
    // no context.
    int padding = context != null ? DateFormats.dpToPx(context, 16F) : 0;
    setPadding(padding, padding, padding, padding);
    setGravity(Gravity.CENTER_VERTICAL);

    if (context != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SnackBarView);
      if (typedArray != null) {
        // Reads by index: 0 is the icon and 1 is the message, in the order of the SnackBarView
        // styleable.
        Drawable icon = typedArray.getDrawable(0);
        String message = typedArray.getString(1);
        setIcon(icon);
        setMessage(message);
        typedArray.recycle();
      }
    }
  }

  /**
   * A null message keeps the text already shown, so a bar can be shown again with its old text.
   */
  public final void showMessage(String message) {
    if (message != null) {
      ((TextView) rootView.findViewById(R.id.tvMessage)).setText(message);
    }
    setVisibility(View.VISIBLE);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(fadeInAnimator);
    animatorSet.start();
  }

  public final void setIcon(Drawable drawable) {
    ((ImageView) rootView.findViewById(R.id.imgIcon)).setImageDrawable(drawable);
  }

  public final void setMessage(String message) {
    ((TextView) rootView.findViewById(R.id.tvMessage)).setText(message);
  }
}
