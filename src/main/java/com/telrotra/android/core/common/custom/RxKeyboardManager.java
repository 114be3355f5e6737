/*
 * Detects the soft keyboard by watching layout changes of the window's decor view. On each change
 * it measures the visible display frame's height and compares it with the previous one. A shrink
 * of more than MIN_KEYBOARD_HEIGHT_PX reports the keyboard as shown, and a growth of more than
 * that reports it as hidden. The constructor starts the subscription, so the listener fires from
 * then on.
 */
package com.telrotra.android.core.common.custom;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

public class RxKeyboardManager {

    /**
     * A raw pixel threshold, not scaled by screen density; smaller height changes are treated as
     * ordinary layout shifts.
     */
    private final int MIN_KEYBOARD_HEIGHT_PX = 150;

    private final View decorView;
    private int lastVisibleDecorViewHeight;
    /**
     * Reused on every layout event rather than allocated each time.
     */
    private final Rect windowVisibleDisplayFrame = new Rect();

    private boolean keyboardVisible = false;

    public interface OnKeyboardChangedListener {
        void keyboardVisible();
        void keyboardInvisible();
    }

    private final OnKeyboardChangedListener onKeyboardChangedListener;


    @SuppressLint("CheckResult")
    public RxKeyboardManager(View decorView, OnKeyboardChangedListener onKeyboardChangedListener) {
        this.decorView = decorView;
        this.onKeyboardChangedListener = onKeyboardChangedListener;
        addKeyboardListener();
    }

    @SuppressLint("CheckResult")
    private void addKeyboardListener() {
        RxView.layoutChanges(decorView).doOnNext(viewChangeEvent -> {
            decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

            final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

            // The first event only records a baseline, because the height starts at 0.
            if (lastVisibleDecorViewHeight != 0) {
                // For example, 1800 px to 1000 px: 1800 > 1000 + 150, so the keyboard counts as
                // shown; the reverse change satisfies the branch below and counts as hidden.
                if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                    if (onKeyboardChangedListener != null) {
                        // The flag is only updated when a listener exists.
                        keyboardVisible = true;
                        onKeyboardChangedListener.keyboardVisible();

                    }
                } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                    if (onKeyboardChangedListener != null) {
                        keyboardVisible = false;
                        onKeyboardChangedListener.keyboardInvisible();
                    }
                }
            }

            // Updated on every event, including changes below the threshold, so each comparison is
            // against the immediately preceding height.
            lastVisibleDecorViewHeight = visibleDecorViewHeight;
        }).subscribe();
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }
}
