/*
 * Loads Lottie animations from JSON data or bundled asset files and plays them on a
 * LottieAnimationView scaled to a target width. Loading returns a LottieTask. startFromId attaches
 * a listener that, once the composition is ready, scales the view and plays it either looping
 * forever or once, hiding the view at the end. The PreferencesHelper passed in is only stored.
 */
package com.telrotra.android.core.common.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.lottie.LottieFile;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;

public class LottieHelper {

	private final PreferencesHelper preferencesHelper;

	public LottieHelper(PreferencesHelper mPreferencesHelper) {
		this.preferencesHelper = mPreferencesHelper;
	}

	/**
	 * <p>Use LottieTask<LottieComposition> lottieCompTask = lottieHelper.fromJsonString(lottieFile)</p>
	 *
	 * @param lottieFile to be parsed into a Lottie animation
	 * @return LottieCompositionTask to process the animation
	 */
	public LottieTask<LottieComposition> fromJsonString(LottieFile lottieFile) {
		// The data object's toString() is parsed as JSON, and the file id is passed as the cache
		// key.
		return fromJson(lottieFile.getData().toString(), lottieFile.getId());
	}

	public LottieTask<LottieComposition> fromIdString(Context context, String lottieId) {
		return fromId(context, lottieId);
	}

	public void startInfinite(final LottieAnimationView animationView, LottieComposition composition, float maxSize) {
		scaleView(animationView, composition, maxSize);
		animationView.setRepeatCount(ValueAnimator.INFINITE);
		animationView.playAnimation();
	}

	public void startOnce(final LottieAnimationView animationView, LottieComposition composition, float maxSize) {
		scaleView(animationView, composition, maxSize);
		animationView.playAnimation();
		// The listener is added after playback starts and sets the view to GONE when the animation
		// ends.
		animationView.addAnimatorListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				animationView.setVisibility(View.GONE);
			}
		});
	}

	public void scaleView(LottieAnimationView animationView, LottieComposition composition, float maxSize) {
		animationView.setVisibility(View.VISIBLE);
		// The scale is maxSize over the composition width: maxSize 980 with width 490 gives 2.0; a
		// zero width or maxSize leaves it at 1.0.
		int width = composition.getBounds().width();
		animationView.setComposition(composition);
		float size = 1.0f;
		if (width != 0 && maxSize != 0) {
			size = maxSize / width;
		}
		animationView.setScale(size);
	}

	public static LottieTask<LottieComposition> fromAsset(final Context context, String fileName) {
		// ".json" is appended, so callers pass the asset path without an extension.
		return LottieCompositionFactory.fromAsset(context, fileName + ".json");
	}

	public static LottieTask<LottieComposition> fromJson(final String data, final String lottieId) {
		// LottieCompositionFactory keeps parsed results in memory
		return LottieCompositionFactory.fromJsonString(data, lottieId);
	}

	private static LottieTask<LottieComposition> fromJson(final LottieFile lottieFile) {
		return fromJson(lottieFile.getData().toString(), lottieFile.getId());
	}

	public static LottieTask<LottieComposition> fromId(final Context context, String lottieId) {
		// Id "7" loads the asset "lotties/1-7.json" through fromAsset.
		return fromAsset(context, "lotties/1-" + lottieId);
	}

	/**
	 * <p>Initialize the LottieAnimationView before, use LottieComposition to start the animation when ready</p>
	 */
	public void startFromId(Activity activity, final LottieAnimationView animationView, String lottieId, boolean infinite) {
		LottieTask<LottieComposition> lottieTask = fromId(activity, lottieId);
		if (lottieTask == null) return;
		if (infinite) {
			// The listener runs when the composition is ready, which may be later than this call.
			lottieTask.addListener((composition) -> {
				if (animationView == null) return;
				// The target width is the screen width in pixels less twice
				// UiUtils.pxFromDp(activity, 25): a 1080-pixel screen where that call gives 50
				// yields 980.
				startInfinite(animationView, composition, UiUtils.getScreenMetrics(activity).widthPixels - ((UiUtils.pxFromDp(activity, 25.0f) * 2.0f)));
			});
		} else {
			lottieTask.addListener((composition) -> {
				if (animationView == null) return;
				startOnce(animationView, composition, UiUtils.getScreenMetrics(activity).widthPixels - ((UiUtils.pxFromDp(activity, 25.0f) * 2.0f)));
			});
		}
	}
}
