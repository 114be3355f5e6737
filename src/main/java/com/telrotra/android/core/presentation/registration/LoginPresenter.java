/*
 * Handles email and password login. The two text streams are combined into one validity flag that
 * drives the Next button, the login runs with the current field values, and user details are
 * loaded before the view hears of success. Email and password are saved to UserPreferencesHelper
 * before each attempt, and again on an "unverified" error, for later registration screens. A
 * failed login leads to reverification, a string resource named by the error key, the server
 * message or a generic mapped error.
 */
package com.telrotra.android.core.presentation.registration;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.utils.AppUtils;
import com.telrotra.android.core.common.utils.VerificationUtils;
import com.telrotra.android.core.data.entity.error.MessageError;
import com.telrotra.android.core.data.entity.error.MessageWithPhoneAndUserIdError;
import com.telrotra.android.core.data.entity.user.User;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.LoginUser;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<SignUpContract.View>
        implements SignUpContract.LoginPresenter {

    private final LoginUser loginUserUseCase;
    private final UserPreferencesHelper userPreferencesHelper;
    private final CoreAnalytics analyticsHelper;
    private final UserDetails userDetailsUseCase;

    /**
     * Both flags start true, so no field errors show until the combined stream has computed them.
     */
    private boolean emailValid = true;
    private boolean passValid = true;

    public LoginPresenter(LoginUser loginUserUseCase, UserPreferencesHelper userPreferencesHelper,
                          CoreAnalytics analyticsHelper, UserDetails userDetailsUseCase) {
        this.loginUserUseCase = loginUserUseCase;
        this.userPreferencesHelper = userPreferencesHelper;
        this.analyticsHelper = analyticsHelper;
        this.userDetailsUseCase = userDetailsUseCase;
    }

    @Override
    public void detachView() {
        super.detachView();
        userDetailsUseCase.clear();
        loginUserUseCase.clear();
    }

    @Override
    public void attachView(SignUpContract.View view) {
        super.attachView(view);
        // The view is attached by now, so this subscribes to the combined email and password
        // stream rather than the single false.
        checkValidityLogin().subscribe(new DefaultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean valid) {
                view().enableNextButton(valid);
                view().handleEmailError(!emailValid);
                view().handlePasswordError(!passValid);
            }
        });
    }

    @Override
    public Observable<Boolean> checkValidityLogin() {
        // Without a view there are no streams to combine, so a single false is returned.
        if (!isViewAttached()) return Observable.just(false);

        // combineLatest emits only after both fields have emitted, then once for every later
        // change; distinctUntilChanged passes only flips. The button and the error views therefore
        // refresh on those flips, not on every keystroke.
        return Observable.combineLatest(
                view().emailChanges(), view().passwordChanges(),
                (charSequence, charSequence2) -> {
                    // The combiner also stores each field's validity in emailValid and passValid,
                    // which checkFields reads later.
                    emailValid = !TextUtils.isEmpty(charSequence) &&
                            VerificationUtils.isEmailValid(charSequence.toString());
                    passValid = !TextUtils.isEmpty(charSequence2);
                    return emailValid && passValid;
                })
                .distinctUntilChanged();
    }

    @Override
    public boolean checkFields() {
        if (!isViewAttached()) return false;
        view().enableEmailError(true);
        view().enablePasswordError(true);
        view().handleEmailError(!emailValid);
        view().handlePasswordError(!passValid);
        return emailValid && passValid;
    }

    @Override
    public void loginUser() {
        if (!isViewAttached()) return;
        view().showLoading();

        // blockingFirst waits for the first item each stream emits and uses it as the field text;
        // both values are trimmed.
        String email = view().emailChanges().blockingFirst().toString().trim();
        String password = view().passwordChanges().blockingFirst().toString().trim();
        User user = new User(email, password, "");

        // The credentials are saved before the request, where CreatePresenter.loginUser reads them
        // for the email flow.
        userPreferencesHelper.saveRegisterEmail(email);
        userPreferencesHelper.saveRegisterPassword(password);

        loginUserUseCase.execute(user, new LoginUserObserver());
    }

    /**
     * Observer used to process the response of login user case.
     */
    private class LoginUserObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onError(Throwable e) {
            if (view() == null) return;
            view().hideLoading();
            String errorKey = null;
            String finalMessage = null;
            if(e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                // A 400 always shows the invalidCode string and skips parsing the error body.
                if(httpException.code() == 400) {
                    view().showError(view().context().getString(R.string.invalidCode));
                    return;
                }

                String errorBody = null;
                try {
                    // The body is first read as a phone-and-user-id error; the key "reverify"
                    // stores that user id and phone and routes to reverification without an error
                    // message.
                    errorBody = httpException.response().errorBody().string();
                    MessageWithPhoneAndUserIdError msgError =
                            APIService.Creator.gson.fromJson(errorBody, MessageWithPhoneAndUserIdError.class);

                    if("reverify".equalsIgnoreCase(msgError.getKey())) {
                        userPreferencesHelper.saveRegisterTempId(msgError.getUserId());
                        userPreferencesHelper.saveRegisterPhone(msgError.getPhone());
                        view().userNeedsReverification();
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    // The same string is parsed again, because a response error body can only be
                    // read once.
                    MessageError msgError =
                            APIService.Creator.gson.fromJson(errorBody, MessageError.class);
                    errorKey = msgError.getKey();
                    try {
                        // The error key is looked up as a string resource name; if that throws a
                        // RuntimeException, the server's own message is used instead.
                        finalMessage = AppUtils.getStringResourceByName(view().context(), errorKey);
                    } catch (RuntimeException re) {
                        finalMessage = msgError.getMessage();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            // finalMessage stays null for non-HTTP errors or failed parses, and
            // ErrorMessageFactory supplies the text.
            if(finalMessage != null) {
                view().showError(finalMessage);
            } else {
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) e).getException()));
            }

            // After the error is shown, an "unverified" key re-saves the current field values and
            // routes to the unverified screen.
            if("unverified".equalsIgnoreCase(errorKey)) {
                String email = view().emailChanges().blockingFirst().toString().trim();
                String password = view().passwordChanges().blockingFirst().toString().trim();

                userPreferencesHelper.saveRegisterEmail(email);
                userPreferencesHelper.saveRegisterPassword(password);

                view().userUnverified();
            }
        }

        @Override
        public void onComplete() { }

                @Override
        public void onSuccess(Response<JsonObject> response) {
            // Non-2xx responses that arrive here as values rather than errors are handled with the
            // same key and message parse as in CreatePresenter.
            if (view() == null) return;
            MessageError error = null;
            try {
                if(response.errorBody() != null) {
                    JSONObject jsonObject = new JSONObject(
                            response.errorBody().string());
                    String key = jsonObject.getString( "key" );
                    String message = jsonObject.getString("message");
                    error = new MessageError(key, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response.isSuccessful() && response.body() != null) {
                userPreferencesHelper
                        .saveAccessToken(response.body().get("token").getAsString());
                analyticsHelper.sendFirebaseEvent(
                        "INAPP_EVENT_LOGIN_EMAIL");
                // Loading stays visible until the user details call finishes.
                userDetailsUseCase.execute(new UserDetailsObserver());
            } else {
                view().hideLoading();
                if(error != null) {
                    view().showError(error.getMessage());
                } else {
                    view().showError(view().context().getString(R.string.offline));
                }
            }
        }
    }

    /**
     * Observer used to process the response of user details use case.
     */
    private class UserDetailsObserver extends DefaultObserver<UserQuery> {

        @Override
        public void onSuccess(UserQuery userQuery) {
            if (view() == null) return;
            // User info is saved before userLoggedIn, so the next screen can read it.
            userPreferencesHelper.saveUserInfo(userQuery);
            view().hideLoading();
            view().userLoggedIn();
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) return;
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) e).getException()));
        }
    }

}
