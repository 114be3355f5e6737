/*
 * Refreshes the wallet balance by running the user details use case and letting an inner observer
 * update the attached view. Whether the call succeeds or fails, the observer hides loading and
 * stops the refresh indicator. On success it shows the balance unless the wallet is empty, and on
 * failure it shows a message built from the exception. detachView clears both use cases, so later
 * results no longer reach the view.
 */
package com.telrotra.android.core.presentation.payment;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.GetConfig;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class PaymentMethodsPresenter extends BasePresenter<PaymentMethodsContract.View>
    implements PaymentMethodsContract.Presenter {
  private final UserDetails userDetailsUseCase;
  private final GetConfig getConfigUseCase;
  private final boolean walletRefreshing = false;

  public PaymentMethodsPresenter(UserDetails userDetailsUseCase, GetConfig getConfigUseCase) {
    this.userDetailsUseCase = userDetailsUseCase;
    this.getConfigUseCase = getConfigUseCase;
  }

  @Override public void detachView() {
    super.detachView();
    userDetailsUseCase.clear();
    getConfigUseCase.clear();
  }

  @Override
  public void refreshBalance(boolean showLoading, boolean showErrors) {
    // With no attached view, nothing is requested.
    if (!isViewAttached()) return;
    if (showLoading) view().showLoading();
    // showErrors is passed on to the use case together with the observer.
    userDetailsUseCase.execute(new UserDetailsObserver(), showErrors);
  }

  private class UserDetailsObserver extends DefaultObserver<UserQuery> {

    @Override public void onSuccess(UserQuery user) {
      // The view may have detached before the result arrives.
      if (view() == null) {
        return;
      }
      view().hideLoading();
      view().setRefreshing(false);
      // For an empty wallet, updateBalance is skipped and the view keeps whatever it showed
      // before.
      if (user.isWalletEmpty()) {
        return;
      }
      view().updateBalance(user);
    }

    @Override public void onError(Throwable exception) {
      if (view() == null) return;
      view().hideLoading();
      view().setRefreshing(false);
      // The Throwable is cast to Exception, wrapped, and turned into a user-facing message using
      // the view's context.
      view().showError(
          ErrorMessageFactory.getMessage(view().context(),
              new DefaultErrorBundle((Exception) exception).getException()));
    }
  }
}
