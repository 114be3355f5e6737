/*
 * Warns that the scooter is parked outside the zone, with the charge from the launching intent
 * highlighted in bold red inside the explanation text. The hold button returns RESULT_CANCELED and
 * the end trip button returns RESULT_OK, and both close the screen. Request code 222 relabels the
 * end button, and the screen has no presenter.
 */
package com.telrotra.android.ride.presentation.lock;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.telrotra.android.core.R;
import com.telrotra.android.kitchen.common.utils.span.FontFamilySpan;
import com.telrotra.android.core.data.entity.payment.CurrencyModel;
import com.telrotra.android.core.databinding.ActivityParkOutsideZoneBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class ParkingOutsideZoneActivity extends BaseActivity {

    /**
     * Intent extra keys read by setEndTripButton and setPriceTextPart.
     */
    public static final String REQUEST_CODE_PARAM = "REQUEST_CODE_PARAM";
    public static final String CURRENCY = "currency";
    public static final String CHARGE_VALUE = "chargeValue";

    private ActivityParkOutsideZoneBinding binding = null;

    @Override
    protected void initLayout() {
        super.initLayout();
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpListeners();
        setPriceTextPart();
        setEndTripButton();
    }

    private void setUpListeners() {
        binding.txtHoldBike.setOnClickListener(v -> onClickHoldBike());
        binding.txtEndTrip.setOnClickListener(v -> onClickEndTrip());
    }

    private void onClickHoldBike() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onClickEndTrip() {
        setResult(RESULT_OK);
        finish();
    }

    private void setEndTripButton() {
        if (getIntent() == null) {
            return;
        }

        // A missing extra reads as 0, which keeps the default end-trip label.
        int intExtra = getIntent().getIntExtra(REQUEST_CODE_PARAM, 0);
        // request code for parking with a paused ride
        if (intExtra == 222) {
            binding.txtEndTrip.setText(getString(R.string.pause_ride));
        }
    }

    private void setPriceTextPart() {
        String priceText;

        if (getIntent() == null) {
            priceText = "";
        } else {
            // A missing CHARGE_VALUE defaults to 10; the amount is followed directly by the symbol
            // for the CURRENCY extra, for example 10 followed by that symbol.
            int chargingPrice = getIntent().getIntExtra(CHARGE_VALUE, 10);
            priceText = chargingPrice + CurrencyModel.symbol(getIntent().getStringExtra(CURRENCY));
        }

        Typeface opensans_bold = ResourcesCompat.getFont(this, R.font.opensans_bold);
        String chargingOutOfAreaExplanationWithPause = getResources()
                .getString(R.string.chargingOutOfAreaExplanationWithPause);
        // The resource must contain "%1$s", or substring receives -1 and throws; before is the
        // text ahead of the placeholder, which is where the price lands after formatting, as long
        // as nothing earlier in the string is substituted.
        String before =
                chargingOutOfAreaExplanationWithPause.substring(0, chargingOutOfAreaExplanationWithPause.indexOf("%1$s"));


        SpannableString spannableString = new SpannableString(String.format(chargingOutOfAreaExplanationWithPause, priceText));
        // The bold and red spans both run from before.length() to before.length() +
        // priceText.length() + 1; for before "Pay " (length 4) and priceText "10€" (length 3),
        // that is 4 to 8, which covers the price plus the next character.
        spannableString.setSpan(new FontFamilySpan(opensans_bold), before.length(),
                before.length() + priceText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(
                getResources().getColor(R.color.colorNoParkingFineRed)), before.length(),
                before.length() + priceText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.descriptionText.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_park_outside_zone;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_PARKED_OUT_OF_ZONE";
    }

    @Override
    public BasePresenter<?> presenter() {
        // This screen has no presenter, so the base class gets null.
        return null;
    }
}
