/*
 * Declares the contract between the sign-up fragments and their presenters. The view exposes
 * text-change streams for email, password and confirmation, setters for error and next-button
 * state, and callbacks for outcomes. Three presenter interfaces cover the email, login and
 * password steps.
 */
package com.telrotra.android.core.presentation.registration;

import com.telrotra.android.core.presentation.base.BaseView;

import io.reactivex.Observable;

public class SignUpContract {
    /**
     * Package-private, so only classes in this package can implement or reference the view.
     */
    interface View extends BaseView {
        /**
         * Presenters subscribe to these streams for live validation; ResetPresenter also reads the
         * first email value synchronously.
         */
        Observable<CharSequence> emailChanges();
        Observable<CharSequence> passwordChanges();
        Observable<CharSequence> confirmChanges();

        /**
         * On submit, presenters call the matching enable method with true before the handle
         * method. On each change they call the handle method alone.
         */
        void handleEmailError(boolean showError);
        void enableEmailError(boolean enable);
        void enableNextButton(boolean enable);
        void enablePasswordError(boolean enable);
        void handlePasswordError(boolean showError);
        void handleConfirmError(boolean showError);
        void userExists();
        void userDoesNotExist();
        void userNeedsReverification();
        void passwordReset();
        void userLoggedIn();
        void userUnverified();
    }

    public interface EmailPresenter {
        boolean checkEmail();
        void checkIfUserExists(String email);
    }

    public interface LoginPresenter {
        Observable<Boolean> checkValidityLogin();
        boolean checkFields();
        void loginUser();
    }

    public interface PassPresenter {
        boolean checkPassword();
        Observable<Boolean> isValidPassword();
    }
}
