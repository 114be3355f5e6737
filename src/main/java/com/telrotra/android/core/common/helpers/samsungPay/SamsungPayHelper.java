// Stand-in for Samsung Pay (a billing service the app carries no SDK for): never ready, and a payment fails.
package com.telrotra.android.core.common.helpers.samsungPay;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Samsung Pay as a payment option. The app carries no Samsung Pay SDK, so Samsung Pay is reported
 * as not ready (with the reason shown next to the option) and a payment attempt fails.
 */
public class SamsungPayHelper {

    private static final String SAMSUNG_PAY_PACKAGE = "com.samsung.android.spay";

    public interface SamsungListener {
        void samsungIsReady();

        void samsungNotReady(String reason);

        void samsungPayProcessed(String confirmedPayment);

        void samsungFailed(String samsungError);
    }

    private final Application application;
    private SamsungListener samsungListener;

    public SamsungPayHelper(Application application) {
        this.application = application;
    }

    public void setSamsungListener(SamsungListener samsungListener) {
        this.samsungListener = samsungListener;
    }

    /**
     * Reports to the listener whether Samsung Pay can be used on this phone.
     */
    public void isSamsungPayReady() {
        if (samsungListener == null) return;
        if (!isSamsungPayInstalled()) {
            samsungListener.samsungNotReady("Samsung Pay is not installed");
        } else {
            samsungListener.samsungNotReady("Samsung Pay is not supported by this app version");
        }
    }

    public void payWithSamsung(String currency, double amount) {
        if (samsungListener == null) return;
        samsungListener.samsungFailed("Samsung Pay is not available");
    }

    private boolean isSamsungPayInstalled() {
        try {
            application.getPackageManager().getPackageInfo(SAMSUNG_PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
