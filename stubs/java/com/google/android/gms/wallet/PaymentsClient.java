// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" unless a test sets an answer (PaymentsClient.setReadyToPay,
// PaymentsClient.setPaymentDataJson). Tasks are the real play-services-tasks ones.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean readyToPay;
    private static String paymentDataJson;

    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) { this.options = options; }

    /** For tests: whether Google Pay is available (default false). */
    public static void setReadyToPay(boolean ready) { readyToPay = ready; }

    /** For tests: the PaymentData JSON the next payment sheets return (default null: cancelled). */
    public static void setPaymentDataJson(String json) { paymentDataJson = json; }

    /** Without Google Pay the check fails, as on a device without Play services. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        if (!readyToPay) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        }
        return Tasks.forResult(true);
    }

    /** Unpaid unless a test set the payment data: the sheet counts as cancelled. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (paymentDataJson == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
    }
}
