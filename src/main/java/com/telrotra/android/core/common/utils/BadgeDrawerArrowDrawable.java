/*
 * Draws the drawer icon and then, while enabled, a red circle near its top-right corner with
 * optional centred white text. Both setters trigger a redraw only when the value actually changes.
 */
package com.telrotra.android.core.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer (hamburger) icon with a red badge in its top-right corner that shows a short text,
 * e.g. the number of unread support messages. The badge is drawn only while enabled.
 */
public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

    // Fraction of the icon's width
    private static final float SIZE_FACTOR = .3f;
    private static final float HALF_SIZE_FACTOR = SIZE_FACTOR / 2;

    private final Paint backgroundPaint;
    private final Paint textPaint;
    private String text;
    private boolean enabled = true;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is fixed once from the intrinsic height, not from the bounds used when
        // drawing.
        textPaint.setTextSize(SIZE_FACTOR * getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!enabled) {
            return;
        }

        final Rect bounds = getBounds();
        // The circle centre sits 15% in from the right and top edges and its radius is 30% of the
        // width; for 48 x 48 bounds that is (40.8, 7.2) with radius 14.4.
        final float x = (1 - HALF_SIZE_FACTOR) * bounds.width();
        final float y = HALF_SIZE_FACTOR * bounds.height();
        canvas.drawCircle(x, y, SIZE_FACTOR * bounds.width(), backgroundPaint);

        if (text == null || text.length() == 0) {
            return;
        }

        final Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // drawText takes a baseline, so half the text's height is added to centre it vertically on
        // the circle.
        canvas.drawText(text, x, y + textBounds.height() / 2f, textPaint);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    public void setText(String text) {
        // Null-aware comparison: going from null to null does nothing, and a null on either side
        // alone counts as a change.
        if (text == null ? this.text != null : !text.equals(this.text)) {
            this.text = text;
            invalidateSelf();
        }
    }
}
