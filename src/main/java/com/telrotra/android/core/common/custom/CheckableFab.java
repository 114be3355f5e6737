/*
 * A floating action button that keeps a checked flag. On each change of the flag it switches
 * between two background tints and two icons set by the caller. Clicks toggle the flag before the
 * caller's click listener runs. The checked state is also added to the drawable state so selectors
 * can react to it.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CheckableFab extends FloatingActionButton implements Checkable {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * The colour and icon fields start at 0 until their setters run. They only take effect at the
     * next change of the checked flag.
     */
    private boolean mChecked = false;
    private int checkedBackground;
    private int defaultBackground;
    private int checkedIcon;
    private int defaultIcon;

    public CheckableFab(Context context) {
        super(context);
    }

    public CheckableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Asks for one extra slot so the checked state can be merged without resizing the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Repaints only on a real change, so calling setChecked with the current value, or with
        // false first, leaves the default look unapplied.
        if (mChecked != checked) {
            mChecked = checked;
            refresh(checked);
        }
    }

    private void refresh(boolean checked) {
        if(checked) {
            // The checked background is a colour value wrapped as a single-colour tint list. The
            // icons are drawable resource ids.
            setBackgroundTintList(ColorStateList.valueOf(checkedBackground));
            setImageResource(checkedIcon);
        } else {
            setBackgroundTintList(ColorStateList.valueOf(defaultBackground));
            setImageResource(defaultIcon);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void setOnClickListener(final OnClickListener clickListener) {
        // Toggles first, so the caller's listener already sees the new state. The listener passed
        // in must not be null.
        super.setOnClickListener(
                view -> {
                    toggle();
                    clickListener.onClick(view);
                });
    }

    public void setCheckedBackground(int checkedBackground) {
        this.checkedBackground = checkedBackground;
    }

    public void setDefaultBackground(int defaultBackground) {
        this.defaultBackground = defaultBackground;
    }

    public void setCheckedIcon(int checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public void setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }
}
