/*
 * An EditText that draws a PIN field as one underline per slot, with each typed character centred
 * above its line. The slot count comes from the android:maxLength XML attribute, defaulting to 4.
 * The line colours come from custom attributes, with theme colours as fallback. init() converts
 * the dp defaults to pixels and installs a click wrapper that moves the cursor to the end.
 * onDraw() works out the slot widths and draws the lines and characters. updateColorForLines()
 * picks each line's stroke and colour from the focus state.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import com.telrotra.android.core.R;

public class PinEntryEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Number of slots drawn; set from mMaxLength in init().
     */
    private float mNumChars = 4;
    /**
     * After init() this holds pixels, as the gap between a character's baseline and its line.
     */
    private float mLineSpacing = 8; // 8dp by default, height of the text from our lines
    private int mMaxLength = 4;

    private Paint mLinesPaint;

    public static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    //need to override onclicklistener to force set cursor at the end
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is only stored; the wrapper that init() registers through super calls it
        // after moving the cursor.
        this.mClickListener = l;
    }

    private float mLineStroke = 1; //1dp by default
    private float mLineStrokeSelected = 2; //2dp by default
    /**
     * Converted to pixels in init(); a negative value would make onDraw() use gaps as wide as a
     * slot.
     */
    private float mSpace = 24; //24 dp by default, space between the lines

    private float mCharSize;
    /**
     * Order matters, because a ColorStateList returns the first entry that matches. A request for
     * state_selected hits the first row, state_focused the second, and a set without state_focused
     * the third.
     */
    int[][] mStates = new int[][] {
        new int[] { android.R.attr.state_selected}, // selected
        new int[] { android.R.attr.state_focused}, // focused
        new int[] {-android.R.attr.state_focused}, // unfocused
    };
    int[] mColors = new int[] {Color.GREEN, Color.BLACK, Color.GRAY};
     ColorStateList mColorStates = new ColorStateList(mStates, mColors);
    private OnClickListener mClickListener;

    public PinEntryEditText(Context context) {
        super(context);
        init(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 0 is the getColor default below, so a zero value means the attribute was not given and the
     * theme colour is used instead.
     */
    int selectedColor=0x00000000,focusedColor=0x00000000,unfocusedColor=0x00000000;


    private void init(Context context, AttributeSet attrs) {
        // Get metrics for applying on derived pixel sizes.
        Resources r = context.getResources();
        // Pixels per dp; on a density-2 screen the strokes become 2 and 4 px, the space 48 px and
        // the line spacing 16 px.
        float px = 1 * r.getDisplayMetrics().density;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinEntryEditText);

        selectedColor = a.getColor(R.styleable.PinEntryEditText_selectedStateColor,0x00000000);
        focusedColor = a.getColor(R.styleable.PinEntryEditText_focusedStateColor,0x00000000);
        unfocusedColor = a.getColor(R.styleable.PinEntryEditText_normalStateColor,0x00000000);

        mColors[0] = selectedColor; mColors[1] = focusedColor; mColors[2] = unfocusedColor;

        mLineStroke = mLineStroke * px; // 1dp by default
        mLineStrokeSelected = mLineStrokeSelected * px; // 2dp by default

        mLinesPaint = new Paint(getPaint());
        mLinesPaint.setStrokeWidth(mLineStroke);

        // Theme attributes are only resolved outside the layout editor preview.
        if (!isInEditMode()){
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(com.telrotra.android.core.R.attr.colorControlActivated, typedValue, true);
            @ColorInt int color = typedValue.data;

            if(selectedColor==0x00000000)
                mColors[0] = (color);

            theme.resolveAttribute(com.telrotra.android.core.R.attr.colorPrimaryDark, typedValue, true);
            color = typedValue.data;

            if(focusedColor==0x00000000)
                mColors[1] = (color);

            theme.resolveAttribute(com.telrotra.android.core.R.attr.colorControlHighlight, typedValue, true);
            color = typedValue.data;

            if(unfocusedColor==0x00000000)
                mColors[2] = (color);
        }
        // Removes the standard EditText background so that only the drawn slot lines show.
        setBackgroundResource(0);

        mSpace = mSpace * px; // 24dp by default
        mLineSpacing = mLineSpacing * px; // 8dp by default

        // Read straight from the XML attributes, or 4 when there are none. A later change to the
        // max length does not update the slot count.
        mMaxLength = attrs != null ? attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", 4) : 4;
        mNumChars = mMaxLength;

        super.setOnClickListener(view -> {
            // When tapped, move cursor to end of text.
            setSelection(getText().length());
            if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        });
        a.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (mSpace < 0) {
            // Slots and gaps share one width: with 280 px available and 4 slots, each is 280 / 7 =
            // 40 px, and the step is 80 px.
            mCharSize = (availableWidth / (mNumChars * 2 - 1));
        } else {
            // With 280 px available, 4 slots and a 24 px gap, each slot is (280 - 72) / 4 = 52 px,
            // and the step is 76 px.
            mCharSize = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        // Text Width
        Editable text = getText();
        int textLength = text.length();
        // Per-character widths let each character be centred in its slot rather than left-aligned.
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < mNumChars; i++) {
            // The slot at index textLength is the next one to fill. With "12" typed and focus
            // held, slots 0, 1 and 3 get the focused colour and slot 2 the selected colour. A full
            // field highlights none.
            updateColorForLines(i == textLength);

            canvas.drawLine(startX, bottom, startX + mCharSize, bottom, mLinesPaint);

            if (getText().length() > i) {
                float middle = startX + mCharSize / 2;
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - mLineSpacing, getPaint());
            }

            if (mSpace < 0) {
                startX += mCharSize * 2;
            } else {
                startX += mCharSize + mSpace;
            }
        }
    }

    private int getColorForState(int... states) {
        // Returns gray when no entry in mColorStates matches.
        return mColorStates.getColorForState(states, Color.GRAY);
    }

    /**
     * Focused fields use the thicker selected stroke; unfocused fields use the thin stroke and the
     * unfocused colour for every slot.
     */
    private void updateColorForLines(boolean next) {
        if (isFocused()) {
            mLinesPaint.setStrokeWidth(mLineStrokeSelected);
            mLinesPaint.setColor(getColorForState(android.R.attr.state_focused));
            if (next) {
                mLinesPaint.setColor(getColorForState(android.R.attr.state_selected));
            }
        } else {
            mLinesPaint.setStrokeWidth(mLineStroke);
            mLinesPaint.setColor(getColorForState(-android.R.attr.state_focused));
        }
    }
}
