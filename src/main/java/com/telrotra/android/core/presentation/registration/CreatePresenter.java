/*
 * Drives the screens that follow account creation: it submits a new user, logs that user in
 * afterwards, and verifies or resends a phone code. Each public method checks that a view is
 * attached, shows loading and passes a request to a use case. A private observer then hides
 * loading and reports the result to the view. loginUser chooses its login route from the
 * registration flow stored in UserPreferencesHelper, so that flow and its credentials must be
 * saved before it runs. The phone validity flag is written by the attachView subscription and read
 * through isPhoneNumberValid.
 */
package com.telrotra.android.core.presentation.registration;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.common.utils.VerificationUtils;
import com.telrotra.android.core.data.entity.error.MessageError;
import com.telrotra.android.core.data.entity.user.User;
import com.telrotra.android.core.data.entity.user.UserCreatedResponse;
import com.telrotra.android.core.data.entity.user.UserPhone;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.CreateUser;
import com.telrotra.android.core.domain.interactor.user.LoginUser;
import com.telrotra.android.core.domain.interactor.user.LoginUserWithFirebaseAuth;
import com.telrotra.android.core.domain.interactor.user.ResendPhoneNumber;
import com.telrotra.android.core.domain.interactor.user.VerifyPhoneNumber;
import com.telrotra.android.core.presentation.base.BasePresenter;

import org.json.JSONObject;

import retrofit2.Response;

public class CreatePresenter  extends BasePresenter<VerifyContract.View>
        implements VerifyContract.CreatePresenter {

    private static final String TAG = "SocialSignUpPresenter";
    private final CreateUser createUserUseCase;
    private final UserPreferencesHelper preferencesHelper;
    private final CoreAnalytics analyticsHelper;
    private final LoginUser loginUserUseCase;
    private final VerifyPhoneNumber verifyPhoneNumberUseCase;
    private final ResendPhoneNumber resendPhoneNumberUseCase;
    private final LoginUserWithFirebaseAuth loginUserWithFirebaseAuth;
    /**
     * Last result of phone input validation; it starts false, so the number counts as invalid
     * until the first text is emitted.
     */
    private boolean phoneNumberValid = false;

    public CreatePresenter(CreateUser createUserUseCase, UserPreferencesHelper preferencesHelper,
                           CoreAnalytics analyticsHelper, LoginUser loginUserUseCase,
                           VerifyPhoneNumber verifyPhoneNumberUseCase,
                           ResendPhoneNumber resendPhoneNumberUseCase,
                           LoginUserWithFirebaseAuth loginUserWithFirebaseAuth) {
        this.createUserUseCase = createUserUseCase;
        this.preferencesHelper = preferencesHelper;
        this.analyticsHelper = analyticsHelper;
        this.loginUserUseCase = loginUserUseCase;
        this.verifyPhoneNumberUseCase = verifyPhoneNumberUseCase;
        this.resendPhoneNumberUseCase = resendPhoneNumberUseCase;
        this.loginUserWithFirebaseAuth = loginUserWithFirebaseAuth;

    }

    @Override
    public void attachView(VerifyContract.View view) {
        super.attachView(view);
        // Only the phone verification layout subscribes to phone text; for any other fragment type
        // phoneNumberValid stays false.
        if ("VERIFY_PHONE_LAYOUT".equals(view().fragmentType())) {
            view().phoneNumberChanges().subscribe(new DefaultObserver<CharSequence>() {
                @Override
                public void onSuccess(CharSequence charSequence) {
                    // A number must pass VerificationUtils and be longer than six characters, so
                    // "123456" (six characters) is rejected even if the utility accepts it.
                    boolean valid = VerificationUtils.isPhoneNumberValid(charSequence.toString()) && charSequence.length() > 6;
                    CreatePresenter.this.phoneNumberValid = valid;
                    view().enableNextButton(valid);
                }
            });
        }
    }

    @Override
    public void detachView() {
        // After the base class drops the view, each of the five use cases this presenter executes
        // is cleared.
        super.detachView();
        createUserUseCase.clear();
        loginUserUseCase.clear();
        verifyPhoneNumberUseCase.clear();
        resendPhoneNumberUseCase.clear();
        loginUserWithFirebaseAuth.clear();
    }

    /**
     * Package-private accessor for the flag kept current by the phone subscription in attachView.
     */
    boolean isPhoneNumberValid() {
        return phoneNumberValid;
    }

    /**
     * Normal registration
     *
     * @param user User info
     */
    @Override
    public void createUser(User user) {
        if (isViewAttached()) {
            view().showLoading();
            // A request is sent only when email and phone are non-null; otherwise the view gets
            // signUpError and no use case runs.
            if (user.getEmail() != null && user.getEmail() != null && user.getPhone() != null) {
                CreatePresenter.CreateUserObserver createUserObserver = new CreatePresenter.CreateUserObserver();
                // The User is attached to the observer so that onSuccess can read back the email
                // that was submitted.
                createUserObserver.setRequest(user);
                createUserUseCase.execute(user, createUserObserver);
            } else {
                view().signUpError();
            }
        }
    }

    /**
     * Logs in the registered user according to the stored registration flow
     * (email, Facebook, Google or skipped via Firebase).
     */
    @Override
    public void loginUser() {
        if (isViewAttached()) {
            view().showLoading();
            String email = preferencesHelper.getRegisterEmail();
            String password = preferencesHelper.getRegisterPassword();
            String facebookToken = preferencesHelper.getRegisterFacebookToken();
            String googleToken = preferencesHelper.getRegisterGoogleToken();
            String registerFlow = preferencesHelper.getRegisterFlow();
            LoginUserObserver loginUserObserver = new LoginUserObserver();
            // A null flow means plain email registration; the stored email and password are used
            // and no request is set on the observer, so its SKIP check is not reached.
            if (registerFlow == null) {
                loginUserUseCase.execute(new User(email, password), loginUserObserver);
                analyticsHelper.sendFirebaseEvent(
                        "INAPP_EVENT_SIGNUP_EMAIL");
            } else if (registerFlow.equals(SocialAccount.FACEBOOK.name())) {
                loginUserObserver.setRequest(SocialAccount.FACEBOOK);
                loginUserUseCase.execute(
                        new User(SocialAccount.FACEBOOK, facebookToken, email),
                        loginUserObserver);
                analyticsHelper.sendFirebaseEvent(
                        "INAPP_EVENT_SOCIAL_SIGNUP_FACEBOOK");
            } else if (registerFlow.equals(SocialAccount.GOOGLE.name())) {
                loginUserObserver.setRequest(SocialAccount.GOOGLE);
                loginUserUseCase.execute(
                        new User(SocialAccount.GOOGLE, googleToken, email),
                        loginUserObserver);
                analyticsHelper.sendFirebaseEvent(
                        "INAPP_EVENT_SOCIAL_SIGNUP_GOOGLE");
            } else if (registerFlow.equals(SocialAccount.SKIP.name())) {
                loginUserObserver.setRequest(SocialAccount.SKIP);
                loginUserWithFirebaseAuth.execute(
                        preferencesHelper.getRegisterSkipToken(), loginUserObserver);
            }
        }
    }

    @Override
    public void verifyPhoneNumber(String verificationCode) {
        if (isViewAttached()) {
            view().showLoading();
            // On success the observer only hides loading and logs the response; on failure it
            // shows the mapped error.
            verifyPhoneNumberUseCase.execute(verificationCode, new VerifyPhoneObserver());
        }
    }

    @Override
    public void resendPhoneNumber(UserPhone userPhone) {
        if (isViewAttached()) {
            view().showLoading();
            resendPhoneNumberUseCase.execute(userPhone, new ResendPhoneObserver());
        }
    }

    /**
     * Observer used to process the response of create user case.
     */
    private class CreateUserObserver extends DefaultObserver<Response<UserCreatedResponse>> {

        @Override
        protected void onSuccess(Response<UserCreatedResponse> response) {
            // Loading is hidden first, so it is cleared on the error path as well as on success.
            view().hideLoading();
            if (response.body() == null) {
                view().signUpError();
                return;
            }
            // The request set in createUser is the User; its email is handed to the view with the
            // temporary id from the response result.
            User user = (User) getRequest();
            view().userCreated(user.getEmail(), response.body().getResult().getTemporaryId());
        }

        @Override
        public void onError(Throwable e) {
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    /**
     * Observer used to process the response of login user case.
     */
    private class LoginUserObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onError(Throwable e) {
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }

        @Override
        public void onComplete() { }

        @Override
        public void onSuccess(Response<JsonObject> response) {
            view().hideLoading();
            // For a non-2xx response the error body is parsed for "key" and "message"; a parse
            // failure is printed and leaves error null, which falls through to the offline
            // message.
            MessageError error = null;
            try {
                if(response.errorBody() != null) {
                    JSONObject jsonObject =
                            new JSONObject(response.errorBody().string());
                    String key = jsonObject.getString("key");
                    String message = jsonObject.getString("message");
                    error = new MessageError(key, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Success needs both a 2xx code and a body.
            if (response.isSuccessful() && response.body() != null) {

                // Only the social flows set a request; for SKIP the Firebase session is signed out
                // once the backend accepts its token.
                if (getRequest() != null) {
                    SocialAccount request = (SocialAccount)getRequest();
                    if(SocialAccount.SKIP.name().equals(request.name())) {
                        FirebaseAuth auth = FirebaseAuth.getInstance();
                        auth.signOut();
                    }
                }

                // The body must carry a "token" field, and its string is stored as the access
                // token.
                preferencesHelper.saveAccessToken(response.body().get("token").getAsString());

                // Loading is shown again before userLoggedIn, so the view stays busy while it
                // moves on.
                view().showLoading();
                view().userLoggedIn();
            } else if(error != null) {
                view().showError(error.getMessage());
            } else {
                // When there is neither a usable body nor a parsed error, the offline string is
                // shown.
                view().showError(view().context().getString(R.string.offline));
            }
        }
    }

    private class VerifyPhoneObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onSuccess(Response<JsonObject> t) {
            view().hideLoading();
            LogUtils.debugLog("", t.message() + " " + t.code() + " " + t.body());
        }

        @Override
        public void onError(Throwable e) {
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    private class ResendPhoneObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onSuccess(Response<JsonObject> response) {
            // Returns without effect if the view was detached before the resend result arrived.
            if (view() == null) return;
            view().hideLoading();
            view().phoneNumberResent();
        }

        @Override
        public void onError(Throwable e) {
            // The failure is sent to analytics with the resolved message under "error_message"
            // before the view is updated.
            String error = ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) e).getException());
            Bundle params = new Bundle();
            params.putString("error_message", error);
            analyticsHelper.sendFirebaseEvent(
                    "INAPP_EVENT_PHONE_SENDING_FAILED", params);
            if (view() == null) return;
            view().hideLoading();
            view().showError(error);
        }
    }
}
