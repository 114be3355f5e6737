/*
 * An image view that keeps a checked flag and swaps between a checked and a default background and
 * icon, read from XML attributes. A checked change or an enable change re-applies the drawables
 * for the current flag. The checked state is also merged into the drawable state for selectors.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrotra.android.core.R;

public class CheckableImageView extends AppCompatImageView
                                                    implements Checkable {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * The four drawables stay null when the view is built with the one-argument constructor,
     * because only the attribute constructor reads them.
     */
    private boolean mChecked = false;
    private Drawable checkedBackground;
    private Drawable defaultBackground;
    private Drawable checkedIcon;
    private Drawable defaultIcon;

    public CheckableImageView(Context context) {
        super(context);
    }

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * A missing attribute yields null, which clears the background or image when that state is
     * applied.
     */
    private void init(Context context, AttributeSet attrs) {
        // Get attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableImageView);
        // Get drawables
        checkedBackground = a.getDrawable(R.styleable.CheckableImageView_checkedBackground);
        defaultBackground = a.getDrawable(R.styleable.CheckableImageView_defaultBackground);
        checkedIcon = a.getDrawable(R.styleable.CheckableImageView_checkedIcon);
        defaultIcon = a.getDrawable(R.styleable.CheckableImageView_defaultIcon);
        a.recycle();
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Reserves one extra state slot for the checked flag.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Redraws only when the flag actually changes. Repeated calls with the same value do
        // nothing.
        if (mChecked != checked) {
            mChecked = checked;
            refresh(checked);
        }
    }

    private void refresh(boolean checked) {
        if(checked) {
            setBackground(checkedBackground);
            setImageDrawable(checkedIcon);
        } else {
            setBackground(defaultBackground);
            setImageDrawable(defaultIcon);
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
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling or disabling keeps the look of the checked state.
        refresh(mChecked);
    }

}
