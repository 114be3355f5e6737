/*
 * An image span centres its drawable vertically on the text line and shifts it right by a fixed
 * padding. getSize reserves the drawable width plus that padding and widens the line metrics to
 * fit the drawable. draw then moves the canvas so that the drawable's middle sits on the middle of
 * the text.
 */
package com.telrotra.android.core.common.custom.progressbutton;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** A span which aligns an {@link ImageSpan} in middle of a text. */
class DrawableSpan extends ImageSpan {

  private final int paddingStart;

  public DrawableSpan(Drawable drawable, int paddingStart) {
    super(drawable);
    this.paddingStart = paddingStart;
  }

  @Override
  public int getSize(
      @NonNull final Paint paint,
      final CharSequence text,
      final int start,
      final int end,
      final Paint.FontMetricsInt fm) {
    final var drawable = getDrawable();
    final var rect = drawable.getBounds();
    // fm is null when only the width is being asked for.
    if (fm != null) {
      final var fmPaint = paint.getFontMetrics();
      final var fontHeight = fmPaint.bottom - fmPaint.top;
      final var drHeight = rect.bottom - rect.top;
      final var centerY = fmPaint.top + fontHeight / 2f;

      // The line grows to the taller of the font and the drawable, centred on the font's middle.
      // For example, with top -30 and bottom 8, the font height is 38 and the centre is -11; a 50
      // px drawable then gives ascent -36 and descent 14.
      final var ascent = centerY - Math.max(fontHeight, drHeight) / 2f;
      final var descent = centerY + Math.max(fontHeight, drHeight) / 2f;

      // The cast truncates toward zero.
      fm.ascent = (int) ascent;
      fm.descent = (int) descent;
      fm.top = fm.ascent;
      fm.bottom = fm.descent;
    }

    return rect.width() + paddingStart;
  }

  @Override
  public void draw(
      @NonNull final Canvas canvas,
      final CharSequence text,
      final int start,
      final int end,
      final float x,
      final int top,
      final int y,
      final int bottom,
      @NonNull final Paint paint) {
    final var drawable = getDrawable();
    // Saving here and restoring below keeps the translation from affecting later drawing on the
    // canvas.
    canvas.save();
    final var fmPaint = paint.getFontMetrics();
    final var fontHeight = fmPaint.descent - fmPaint.ascent;
    // The text's middle is found from the baseline y: descent minus half the ascent-to-descent
    // height.
    final var centerY = y + fmPaint.descent - fontHeight / 2f;
    final var translateY = centerY - drawable.getBounds().height() / 2f;
    // The x offset adds paddingStart, matching the gap that getSize reserved.
    canvas.translate(x + paddingStart, translateY);
    drawable.draw(canvas);
    canvas.restore();
  }
}
