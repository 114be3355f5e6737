/*
 * Paints the text it spans with a repeating four-colour linear gradient instead of a flat colour.
 * Implementing UpdateAppearance marks the span as changing only how text is drawn, not its size or
 * layout.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.core.content.ContextCompat;

import com.telrotra.android.core.R;

public class UnlimitedSpan extends CharacterStyle implements UpdateAppearance {

    private final float[] positions;
    private final int[] colors;

    public UnlimitedSpan(Context context) {
        super();
        colors = new int[]{
                ContextCompat.getColor(context, R.color.colorUnlimited1),
                ContextCompat.getColor(context, R.color.colorUnlimited2),
                ContextCompat.getColor(context, R.color.colorUnlimited3),
                ContextCompat.getColor(context, R.color.colorUnlimited4)};
        // Each stop pairs with the colour at the same index, so this array must stay the same
        // length as colors.
        positions = new float[]{0f, 0.22f, 0.52f, 1f};
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setStyle(Paint.Style.FILL);
        // The gradient starts at y 30 and ends at text size times four; with 40px text, that is 30
        // to 160. Rotating it 90 degrees makes it run across the text instead of down it, and
        // REPEAT tiles it along the span.
        Shader shader = new LinearGradient(0f, 30f, 0f, textPaint.getTextSize() * colors.length, colors, positions, Shader.TileMode.REPEAT);
        final Matrix matrix = new Matrix();
        matrix.setRotate(90);
        shader.setLocalMatrix(matrix);
        textPaint.setShader(shader);
    }
}
