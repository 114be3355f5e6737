/*
 * Builds a bottom sheet for a paused ride. It shows the remaining wait time, a price to skip the
 * wait, and a tag line whose word "Unlimited" is drawn with a custom font and a gradient. The
 * constructor inflates and wires everything in init. The ride button passes this dialog to the
 * caller's listener, which can then drive the progress button through the base class; the other
 * buttons simply dismiss. isTimeSkipEnabled chooses between the skip section and a single OK
 * button, and onShow aligns the tag line's baseline with the time text.
 */
package com.telrotra.android.core.common.custom.bottom;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.UnlimitedSpan;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.kitchen.common.utils.span.FontFamilySpan;

public class BottomUnlimitedPauseDialog extends BottomProgressSheetDialog implements DialogInterface.OnShowListener {

    ProgressButton progressButton;

    public BottomUnlimitedPauseDialog(@NonNull Context context,
                                      String remainingTime,
                                      String formattedPrice,
                                      boolean isTimeSkipEnabled,
                                      OnRideClickListener onRideClickListener) {
        super(context);
        init(remainingTime, formattedPrice, isTimeSkipEnabled, onRideClickListener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The cast assumes the tag text sits directly in a RelativeLayout; the ALIGN_BASELINE rule
        // only works if time_text is a sibling in that same layout.
        TextView until = findViewById(R.id.unlimited_text);
        if (until != null && until.getLayoutParams() != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) until.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_BASELINE, R.id.time_text);
            until.setLayoutParams(params);
        }
    }

    @Override
    public ProgressButton getProgressButton() {
        return progressButton;
    }

    private void init(String remainingTime, String formattedPrice, boolean isTimeSkipEnabled, OnRideClickListener onRideClickListener) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_unlimited_pause, null);
        TextView time = contentView.findViewById(R.id.time_text);
        time.setText(remainingTime);
        TextView price = contentView.findViewById(R.id.price_text);
        // The price is followed by a space and the skip phrase, so a price of "$2" reads "$2 "
        // plus the phrase.
        price.setText(String.format("%s %s", formattedPrice, getContext().getString(R.string.to_skip_the_wait)));

        String unlimitedTagText = contentView.getContext().getString(R.string.until_next_unlimited_ride);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.grotesk_ds_pro_medium_65);
        SpannableString spannableStringUnlimited = new SpannableString(unlimitedTagText);
        // The search ignores case, and the end adds 9, the length of "Unlimited". If the localized
        // string lacks the word, the start is -1 and setSpan throws.
        int unlimitedStart = unlimitedTagText.toLowerCase().indexOf("Unlimited".toLowerCase());
        int unlimitedEnd = unlimitedStart + 9;
        // The font span and the gradient span cover the same range, so the word gets both the
        // typeface and the colour.
        spannableStringUnlimited.setSpan(new FontFamilySpan(typeface), unlimitedStart, unlimitedEnd, 0);
        spannableStringUnlimited.setSpan(new UnlimitedSpan(getContext()), unlimitedStart, unlimitedEnd, 0);
        TextView unlimited = contentView.findViewById(R.id.unlimited_text);
        unlimited.setText(spannableStringUnlimited);

        contentView.findViewById(R.id.time_skip_layout).setVisibility(isTimeSkipEnabled ? View.VISIBLE : View.GONE);

        progressButton = contentView.findViewById(R.id.want_to_ride_button);
        // The ride click does not dismiss the dialog; dismissal follows from the base class's
        // onProgressStop when hideOnStopProgress is true.
        progressButton.setOnClickListener((v) -> {
            onRideClickListener.onRide(this);
        });
        contentView.findViewById(R.id.dont_wait_text).setOnClickListener((v) -> dismiss());
        contentView.findViewById(R.id.ok_text).setOnClickListener((v) -> dismiss());
        contentView.findViewById(R.id.ok_text).setVisibility(!isTimeSkipEnabled ? View.VISIBLE : View.GONE);
        // Once set as content, the view gets a parent container, and the next statement clears
        // that container's background.
        setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        setOnShowListener(this);
    }

    /**
     * Joins the remaining time and the tag line with a space; returns an empty string if either
     * view cannot be found.
     */
    public String getSkipPauseText() {
        TextView remainingTimeText = findViewById(R.id.time_text);
        TextView unlimitedText = findViewById(R.id.unlimited_text);
        if (unlimitedText != null && remainingTimeText != null) {
            return remainingTimeText.getText().toString() + " " + unlimitedText.getText().toString();
        }
        return "";
    }

    public interface OnRideClickListener {
        void onRide(BottomProgressSheetDialog bottomProgressSheetDialog);
    }

}
