/*
 * Declares the phone-verification contracts. CreatePresenter covers a new user (verify code,
 * resend, create, log in), and VerifyPresenter re-verifies an existing one. View is what the
 * screen exposes: it streams text changes of the code and phone fields as RxJava Observables and
 * receives results such as userCreated or signUpError.
 */
package com.telrotra.android.core.presentation.registration;

import com.telrotra.android.core.data.entity.user.User;
import com.telrotra.android.core.data.entity.user.UserPhone;
import com.telrotra.android.core.presentation.base.BaseView;

import io.reactivex.Observable;

public class VerifyContract {

    public interface CreatePresenter {

        void verifyPhoneNumber(String code);

        void resendPhoneNumber(UserPhone userPhone);

        void createUser(User user);

        void loginUser();

    }

    public interface VerifyPresenter {

        void verifyPhoneNumber(String code);

        void resendPhoneCode();

        void reverifyUser(String phone,String tempCode);

    }

    interface View extends BaseView {

        void enableNextButton(boolean enable);

        Observable<CharSequence> tempCodeChanges();

        Observable<CharSequence> phoneNumberChanges();

        void userCreated(String id, String token);

        void signUpError();

        void userLoggedIn();

        void phoneNumberResent();

        void userValid();

        /**
         * Lets the presenter ask which flow the screen is showing.
         */
        String fragmentType();
    }
}
