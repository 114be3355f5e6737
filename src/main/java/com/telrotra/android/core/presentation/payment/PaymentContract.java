/*
 * Groups the view and presenter interfaces for the payment screens. These cover card management
 * and debts, the purchase summary with its alternative payment routes, wallet packages, and promo
 * codes. The view interfaces extend BaseView and are package-private. The Presenter,
 * WalletPresenter and SummaryPresenter interfaces are public, while AddPromoCodePresenter is
 * package-private.
 */
package com.telrotra.android.core.presentation.payment;

import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.ReferralCode;
import com.telrotra.android.core.data.entity.payment.WalletPackage;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public class PaymentContract {

  interface View extends BaseView {

    void updatePaymentConfig(Config config);

    /**
     * Both card callbacks deliver the full updated card list rather than the single card that
     * changed.
     */
    void primaryPaymentSet(List<CreditCard> creditCardList);

    void creditCardRemoved(List<CreditCard> creditCardList);

    void confirmPaymentIntent(String customerId, String secretKey);

    void debtPaid();
  }

  interface SummaryView extends BaseView {

    void walletRefilled(String message);

    void payWithPayPal(String url);

    void payWithAli(String url);

    void payWithTinaba(String code);

    void requestAdditionalInfoFromUser(String code);

    /**
     * Two overloads exist; the second also carries a payment method id alongside the customer id
     * and secret.
     */
    void confirmPaymentIntent(String customerId, String secretKey);

    void confirmPaymentIntent(String customerId, String secretKey, String paymentMethodId);
  }

  interface WalletView extends BaseView {
    void updatePackages(List<WalletPackage> packagesList);
    void autoReloadUpdated(UserQuery user);
  }

  interface AddPromoCodeView extends BaseView {
    void promoCodeAdded(UserQuery user);
    void promoCodeError(String message);
    void enableAddPromoCodeButton(boolean enable);
    /**
     * Exposes promo code text edits as an RxJava Observable, next to the callback that enables or
     * disables the add button.
     */
    Observable<CharSequence> promoCodeChanged();
  }

  public interface Presenter {
    void getUserDetails();

    void removeCreditCard(String id);

    void setPrimaryPaymentType(String id);

    void payCardDebt(String debtId);
  }

  public interface WalletPresenter {
    void getPackages();
  }

  public interface SummaryPresenter {
    /**
     * The top-up amount is a double here, while buyPackage and the URL and code getters take
     * amounts as strings.
     */
    void refreshWallet(double amount);
    void buyPackage(String packageKey, String totalAmount);
    /**
     * Pairs a package key with a purchase token instead of an amount.
     */
    void buyPackageGoogle(String packageKey, String purchaseToken);

    void getUrlForPayPal(String amount);
    void getUrlForAli(String amount);
    void getCodeForTinaba(String amount);

  }

  interface AddPromoCodePresenter {
    void addPromoCode(final ReferralCode referralCode);
  }
}
