/*
 * Draws a row of battery cells: the inflated layout supplies a holder whose children are the cells
 * and a text view for the range label. setBatteryLevel first paints every cell in the base text
 * colour, then maps a percentage to a highest cell index and paints cells from the first up to
 * that index in blue, so at least one cell is always lit.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotra.android.core.R;

public class BatteryStatusView extends LinearLayout {

    private LinearLayout batteryHolder;
    private TextView batteryRange;

    public BatteryStatusView(Context context) {
        super(context);
        init();
    }

    public BatteryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_battery_status, this);
        batteryHolder = findViewById(R.id.battery_holder);
        batteryRange = findViewById(R.id.battery_range);
    }

    public void setRange(String range) {
        batteryRange.setText(range);
    }

    /**
     * Buckets power into a highest lit index: up to 20 gives 0, above 20 to 40 gives 1, and so on,
     * above 80 gives 4. For example, 55 lights indices 0 to 2, which is three cells. Values below
     * 0 or above 100 fall into the end buckets.
     */
    public void setBatteryLevel(double power) {
        int cells;
        resetBattery();
        if(power <= 20) {
            cells = 0;
        } else if (power > 20 && power <= 40) {
            cells = 1;
        } else if (power > 40 && power <= 60) {
            cells = 2;
        } else if (power > 60 && power <= 80) {
            cells = 3;
        } else {
            cells = 4;
        }
        colorCells(cells);
    }

    /**
     * The bound is inclusive, so index 0 still lights the first cell. The holder must have at
     * least cellIndex + 1 children.
     */
    private void colorCells(int cellIndex) {
        for (int x = 0; x <= cellIndex; x++ ) {
            batteryHolder
                    .getChildAt(x)
                    .setBackgroundColor(getResources().getColor(R.color.colorBaseBlue));
        }
    }

    /**
     * Clears every child, not just the first five, so leftovers from a higher earlier level do not
     * stay lit.
     */
    private void resetBattery() {
        for (int x = 0; x < batteryHolder.getChildCount(); x++ ) {
            batteryHolder
                    .getChildAt(x)
                    .setBackgroundColor(getResources().getColor(R.color.colorH1Text));
        }

    }
}
