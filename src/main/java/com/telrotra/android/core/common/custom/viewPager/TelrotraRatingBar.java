/*
 * Builds a row of five equal-width star images and turns taps into a rating from one to five. Each
 * star's id holds its index and its tag holds whether it is lit. A tap relights the stars up to
 * the tapped one, counts them as the new rating and reports it to the listener, if one is set.
 */
package com.telrotra.android.core.common.custom.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;

public class TelrotraRatingBar extends LinearLayout {

	private final int numOfStars = 5;
	private int currentRating = 0;
	private OnRatingChangedListener onRatingChangedListener;

	public TelrotraRatingBar(Context context) {
		super(context);
		init();
	}

	public TelrotraRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TelrotraRatingBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < numOfStars; i++) {
			LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
			View ratingItem = getRatingItemView();
			ratingItem.setLayoutParams(params);
			// starClicked compares this id with its loop index to decide which stars to light.
			ratingItem.setId(i);
			// The Boolean tag records the lit state, so starClicked animates only the stars whose
			// state flips.
			ratingItem.setTag(false);
			ratingItem.setOnClickListener(ratingClickListener);
			addView(ratingItem);
		}

	}

	private View getRatingItemView() {
		ImageView starView = new ImageView(getContext());
		starView.setImageResource(R.drawable.ic_ratting_star_unselected);
		return starView;
	}

	private void starClicked(View v) {
		this.currentRating = 0;
		for (int i = 0; i < this.numOfStars; i++) {
			int clickedId = v.getId();
			ImageView currentChild = (ImageView) this.getChildAt(i);
			// Tapping the star with id 2 lights stars 0, 1 and 2 and gives a rating of 3; the rest
			// are unlit.
			if (i <= clickedId) {
				if (!(Boolean) currentChild.getTag()) {
					new ViewAnimatorHelper(currentChild).fadeIn(300L).start();
					currentChild.setImageResource(R.drawable.ic_ratting_star);
				}
				currentChild.setTag(true);
				this.currentRating++;
			} else {
				if ((Boolean) currentChild.getTag()) {
					new ViewAnimatorHelper(currentChild).fadeIn(300L).start();
					currentChild.setImageResource(R.drawable.ic_ratting_star_unselected);
				}
				currentChild.setTag(false);
			}
		}
		// The listener is called on every tap, even when the rating did not change.
		if (this.onRatingChangedListener != null) {
			this.onRatingChangedListener.ratingChanged(this.currentRating);
		}
	}

	/**
	 * Field initializers run before the constructor body, so this listener is already set when
	 * init() attaches it to each star.
	 */
	private final OnClickListener ratingClickListener = this::starClicked;

	public int getCurrentRating() {
		return currentRating;
	}

	public void setOnRatingChangedListener(OnRatingChangedListener listener) {
		this.onRatingChangedListener = listener;
	}

	public interface OnRatingChangedListener {
		void ratingChanged(final int currentRating);
	}

}
