/*
 * Groups the view and presenter interfaces used by the settings screens: terms, language, the main
 * settings screen and phone verification. Each view interface extends BaseView and declares the
 * callbacks a presenter calls with results. Each presenter interface lists the actions its view
 * may request. The outer class itself holds no code.
 */
package com.telrotra.android.core.presentation.settings;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration;
import com.telrotra.android.core.data.entity.user.UserPhone;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseView;

import io.reactivex.Observable;

public class SettingsContract {

    /**
     * Package-private, like VerifyPhoneView, so it can only be implemented inside this package.
     */
    interface TermsView extends BaseView {
        void termsAccepted();
    }

    public interface LanguageView extends BaseView {
        void languageUpdated(UserQuery userQuery);
    }

    public interface TermsPresenter {
        void updateTerms(String version);
    }

    public interface LanguagePresenter {
        /**
         * LanguagePresenter treats this argument as the new language code, wrapping it in a
         * ProfileInfo tagged LANGUAGE.
         */
        void updateLanguage(String version);
    }

    public interface View extends BaseView {
        void onIxsafenToken(IxsafenConfiguration config);
        void updateUserImage(Bitmap bitmap);
        void updateUserSettings(UserQuery user, boolean update);
        void userDeleted(UserQuery userQuery);
    }

    public interface Presenter {

        void uploadProfileImage(Uri imageUri);

        void getIxsafenToken();

        void checkIxsafen();

        void updateUser(String data, UserProperty property);

        void deleteUser();

        void getUserDetails();

    }

    interface VerifyPhoneView extends BaseView {
        void tryVerificationCode(boolean verify, String phone);
        void phoneNumberUpdated();
        void userValid();
        void enableUpdatePhoneButton(boolean changed);
        void onUpdatePhoneError();
        /**
         * Streams of text edits that a verify presenter can subscribe to for the phone number and
         * the code field.
         */
        Observable<CharSequence> phoneNumberChanges();
        Observable<CharSequence> tempCodeChanges();
        String fragmentType();
    }

    public interface VerifyPresenter {
        void resendPhoneCode(String phoneNumber);
        void verifyPhoneNumber(String phoneNumber, String code);
        void updatePhoneNumber(UserPhone userPhone);
    }
}
