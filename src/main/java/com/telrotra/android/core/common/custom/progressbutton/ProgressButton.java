/*
 * A material button swaps its label for a spinning circular progress drawable while work runs.
 * init builds a spannable made of an optional progress label plus a trailing space whose last
 * character a DrawableSpan replaces with the drawable. showProgress(true) remembers the current
 * text and shows that spannable, and showProgress(false) restores the text. The drawable's
 * callback invalidates the button, so the spinner redraws as part of the button, and an optional
 * Listener is told when progress starts and stops.
 */
package com.telrotra.android.core.common.custom.progressbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.R;

public class ProgressButton extends MaterialButton {

  private String buttonText;
  private SpannableString spannableString;
  private CircularProgressDrawable progressDrawable;
  private Listener listener;
  private ColorStateList rippleColor;

  public ProgressButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(final AttributeSet attrs) {
    final var attributes =
        getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButton);
    final var progressLabelId =
        attributes.getResourceId(R.styleable.ProgressButton_progressText, 0);
    attributes.recycle();
    // Without the attribute the label is a single space, so the span always has a character to
    // cover; "Loading" becomes "Loading " with the span on index 7.
    final var progressLabel =
        progressLabelId != 0 ? getContext().getString(progressLabelId) + " " : " ";

    progressDrawable = new CircularProgressDrawable(getContext());
    progressDrawable.setStyle(CircularProgressDrawable.LARGE);
    progressDrawable.setColorSchemeColors(Color.WHITE);

    // The square bounds are taken from the LARGE style's centre radius and stroke width.
    final var drawableSize =
        (int) (progressDrawable.getCenterRadius() + progressDrawable.getStrokeWidth() * 1.7);
    progressDrawable.setBounds(0, 0, drawableSize, drawableSize);
    // Without this callback, changes to the drawable would not redraw the button and the spinner
    // would not visibly move.
    progressDrawable.setCallback(callback);

    spannableString = new SpannableString(progressLabel);
    // The drawable sits 20 px after the label.
    final var span = new DrawableSpan(progressDrawable, 20);
    spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The original ripple colour is saved here, because showProgress(true) clears it and
    // showProgress(false) puts it back.
    rippleColor = getRippleColor();
  }

  /**
   * Shows or hides the progress indicator in place of the button text.
   */
  public void showProgress(final boolean show) {
    // Fixing the minimum width at the current width keeps the shorter spinner text from shrinking
    // the button.
    setMinWidth(getWidth());
    setClickable(!show);
    if (show) {
      setRippleColor(null);
      if (listener != null) {
        listener.onProgressStart();
      }
      // Only non-blank text is remembered as the label to restore.
      if (!getText().toString().trim().isEmpty()) {
        buttonText = getText().toString();
      }

      progressDrawable.start();
      setText(spannableString);
    } else {
      setRippleColor(rippleColor);
      if (listener != null) {
        listener.onProgressStop();
      }
      progressDrawable.stop();
      // If no label was ever remembered, the spinner text stays in place.
      if (buttonText != null) {
        setText(buttonText);
      }
    }
  }

  /**
   * Progress counts as running exactly while the drawable is running.
   */
  public boolean isProgressRunning() {
    return progressDrawable.isRunning();
  }

  public interface Listener {

    void onProgressStart();

    void onProgressStop();
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  // Redraws the button whenever the progress drawable changes
  private final Drawable.Callback callback =
      new Drawable.Callback() {

        @Override
        public void invalidateDrawable(@NonNull final Drawable drawable) {
          invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull final Drawable who, final Runnable what, final long when) {
          // No-op.
        }

        @Override
        public void unscheduleDrawable(@NonNull final Drawable who, @NonNull final Runnable what) {
          // No-op.
        }
      };
}
