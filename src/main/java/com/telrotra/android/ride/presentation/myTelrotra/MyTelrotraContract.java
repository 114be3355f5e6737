/*
 * A code pairing request, answered by the view with either an error message and text or success.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import com.telrotra.android.core.presentation.base.BaseView;

public class MyTelrotraContract {
  public interface Presenter {
    void pairMyTelrotra(String code);
  }

  interface View extends BaseView {
    void myTelrotraError(int messageResId, String error);

    void myTelrotraConnected();
  }
}
