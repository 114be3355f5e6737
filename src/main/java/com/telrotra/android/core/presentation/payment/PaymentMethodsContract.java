/*
 * Pairs a presenter that refreshes the user's balance, with loading and error flags, with a view
 * that shows it and stops its refresh indicator.
 */
package com.telrotra.android.core.presentation.payment;

import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseView;

public class PaymentMethodsContract {

  public interface Presenter {
    void refreshBalance(boolean showLoading, boolean showErrors);
  }

  interface View extends BaseView {
    void updateBalance(UserQuery user);
    void setRefreshing(boolean refreshing);
  }
}
