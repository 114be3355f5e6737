package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text for screens that live only while the keyboard is up: the back key, which would
 * normally just hide the keyboard, is handed to the listener (e.g. to close the screen).
 */
public class AlwaysVisibleEditText extends AppCompatEditText {

    public interface OnKeyPreImeListener {
        void onKeyPreIme();
    }

    private OnKeyPreImeListener onKeyPreImeListener;

    public AlwaysVisibleEditText(Context context) {
        super(context);
    }

    public AlwaysVisibleEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysVisibleEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener onKeyPreImeListener) {
        this.onKeyPreImeListener = onKeyPreImeListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onKeyPreImeListener != null) {
            onKeyPreImeListener.onKeyPreIme();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
