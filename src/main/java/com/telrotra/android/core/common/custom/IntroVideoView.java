package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view that fills the width it is given and keeps the video's aspect ratio (until the
 * video size is known it measures like a plain VideoView).
 */
public class IntroVideoView extends VideoView {

    private int videoWidth;
    private int videoHeight;

    public IntroVideoView(Context context) {
        super(context);
        init();
    }

    public IntroVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IntroVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Tracks the video size even when no screen sets a prepared listener.
     */
    private void init() {
        setOnPreparedListener(null);
    }

    private void setVideoSize(int width, int height) {
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    /**
     * The screen's listener runs after the video size has been read.
     */
    @Override
    public void setOnPreparedListener(android.media.MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mp -> {
            mp.setOnVideoSizeChangedListener((player, width, height) -> setVideoSize(width, height));
            setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            if (listener != null) listener.onPrepared(mp);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = width * videoHeight / videoWidth;
        setMeasuredDimension(width, height);
    }
}
