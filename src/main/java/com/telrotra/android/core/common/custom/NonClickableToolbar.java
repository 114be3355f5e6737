package com.telrotra.android.core.common.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar drawn over the map that does not take touches on its empty parts: they go through to
 * the views below. Its own buttons (navigation icon, menu) still get their clicks.
 */
public class NonClickableToolbar extends Toolbar {

    public NonClickableToolbar(@NonNull Context context) {
        super(context);
    }

    public NonClickableToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonClickableToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
