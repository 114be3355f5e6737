/*
 * Fades and slides each ViewPager page according to the scroll position the pager reports for it.
 * The position is first shifted by a fixed constant, then sorted into three bands: off screen, at
 * rest, and in between. Pages tagged 2 or 3 follow their own alpha rules. While a page tagged 2 is
 * in between, each non-null child view field also gets its own fade or offset, taken from the
 * shifted position and the page width.
 */
package com.telrotra.android.core.common.custom.viewPager;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

public class LoginViewPagerTransformer implements ViewPager.PageTransformer {

	private final View scooter = null;
	private final View world = null;
	private final View header = null;
	private final View startRidingHolder = null;
	private final View btnLogin = null;
	private final Button btnEmail = null;
	private final Button fakeEmail = null;
	private final View emailDesc = null;

	@Override
	public void transformPage(View page, float position) {
		// The shift applies before every range check below, so a page counts as at rest only when
		// its reported position equals the constant.
		position = position - 0.06603774f;

		int pageViewType = -1;
		// A tag, when present, must be an Integer; an untagged page keeps -1 and follows the
		// default rules.
		if (page.getTag() != null) pageViewType = (int) page.getTag();

		int pageWidth = page.getWidth();


		float horizontalOffset = ((float) pageWidth * position);
		float absPosition = Math.abs(position);

		if (position <= -1.0f || position >= 1.0f) {
			if (pageViewType == 2) {
				page.setAlpha(1);
			} else {
				page.setAlpha(0.0f);
			}
		} else if (position == 0.0f) {
			page.setAlpha(1);
		} else {
			// Animate the individual views of the login page
			if (pageViewType == 2) {
				page.setLayerType(View.LAYER_TYPE_NONE, null);
				if (this.scooter != null) {
					this.scooter.setAlpha(1.0f - absPosition);
					this.scooter.setTranslationX(-1.0f * horizontalOffset);
				}
				if (this.world != null) {
					this.world.setAlpha(1.0f - (absPosition * 5));
				}
				if (this.btnLogin != null) {
					this.btnLogin.setAlpha(1.0f - (absPosition * 5));
				}
				if (this.startRidingHolder != null) {
					this.startRidingHolder.setAlpha(1.0f - (absPosition * 2));
				}
				if (this.header != null) {
					this.header.setAlpha(1.0f - (absPosition * 2));
				}

				if (this.btnEmail != null && this.fakeEmail != null) {
					this.btnEmail.setTranslationY(horizontalOffset / 2);
					this.fakeEmail.setTranslationY(horizontalOffset / 2);
					// getWidth() / 2 is integer division: with a page width of 1000 and a button
					// width of 301, the factor is 1000 - 150 = 850, so position 0.5 moves both
					// buttons 425 pixels left.
					float xMovement =position * (pageWidth - (this.btnEmail.getWidth() / 2));
					this.btnEmail.setTranslationX(-1f * xMovement);
					this.fakeEmail.setTranslationX(-1f * xMovement);
					this.btnEmail.setAlpha(1 - (absPosition * 1));
					this.fakeEmail.setAlpha(1 - (absPosition * 2.5f));
				}
			}

			if (position < 0.0f) {
				// The login page keeps its own alpha while moving left
				if (pageViewType != 2) {
					page.setAlpha(1.0f - absPosition);
				}
			} else {
				// With the factor of 15, a page tagged 3 reaches zero alpha once it is 1/15 of a
				// page from rest.
				if (pageViewType != 3) {
					page.setAlpha(1.0f - absPosition);
				} else {
					//We want the new page to be faded in quicker than our viewpager will
					page.setAlpha(1.0f - (absPosition * 15));
				}
			}
		}
	}
}
