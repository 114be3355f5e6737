/*
 * A loading overlay, hidden at first, inflates a layout holding a progress bar and a Lottie view
 * and shows one of them. showProgress picks the Lottie view when given a composition task and the
 * plain progress bar otherwise, and it acts only while the overlay is not yet visible;
 * hideProgress hides the whole overlay. A Lottie composition arrives through a task listener and
 * is scaled to a fifth of the screen width.
 */
package com.telrotra.android.core.common.custom.popup;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.UiUtils;

public class TelrotraPopUp extends FrameLayout {
  private ProgressBar progressBar;
  private LottieAnimationView lottieAnimationView;

  public TelrotraPopUp(@NonNull Context context) {
    super(context);
    init(context);
  }

  public TelrotraPopUp(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TelrotraPopUp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(@NonNull Context context) {
    // The overlay stays hidden until showProgress is called.
    setVisibility(GONE);
    LayoutInflater.from(context).inflate(R.layout.telrotra_loading_layout, this);
    progressBar = findViewById(R.id.progressBar);
    lottieAnimationView = findViewById(R.id.animation_view);
  }

  public void showProgress(Activity activity, LottieTask<LottieComposition> lottieCompositionLottieTask) {
    // Calls made while the overlay is already visible are ignored, so a second task cannot replace
    // the current indicator.
    if (getVisibility() != VISIBLE) {
      if (lottieCompositionLottieTask != null) {
        progressBar.setVisibility(GONE);
        createLottieProgress(activity, lottieCompositionLottieTask);
      } else {
        // Any earlier Lottie animation is stopped and hidden, so only the progress bar shows.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
      }
      // The overlay becomes visible at once, while the Lottie view itself only appears once the
      // listener receives the composition.
      setVisibility(VISIBLE);
    }
  }

  public void hideProgress() {
    setVisibility(GONE);
  }

  private void createLottieProgress(Activity activity, LottieTask<LottieComposition> lottieCompositionLottieTask) {
    // The target width is 20% of the screen width in pixels; for example, 1080 gives 216.
    float width = (float) (UiUtils.getScreenMetrics(activity).widthPixels * 0.2);
    lottieCompositionLottieTask.addListener(lottieComposition -> {
      lottieAnimationView.setVisibility(VISIBLE);
      int lottieWidth = lottieComposition.getBounds().width();
      lottieAnimationView.setComposition(lottieComposition);
      float scale;
      // The scale is the target width over the composition width, so 216 / 432 gives 0.5. A zero
      // width on either side falls back to 1, which avoids dividing by zero.
      if (lottieWidth != 0 && width != 0) {
        scale = width / (float) lottieWidth;
      } else {
        scale = 1f;
      }
      lottieAnimationView.setScale(scale);
      // The animation loops until it is cancelled.
      lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
      lottieAnimationView.playAnimation();
    });
  }
}
