/*
 * Validates the email field as it changes and asks the backend whether an account exists for that
 * email. attachView subscribes to email text and keeps emailValid current, and checkEmail turns
 * that flag into a visible error state. checkIfUserExists runs CheckUser. When the answer arrives,
 * the observer stores the returned temporary id, resets the stored registration flow to null, and
 * sends the view to login or on to registration.
 */
package com.telrotra.android.core.presentation.registration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.common.utils.VerificationUtils;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.CheckUser;
import com.telrotra.android.core.presentation.base.BasePresenter;

import retrofit2.Response;

public class EmailPresenter extends BasePresenter<SignUpContract.View>
        implements SignUpContract.EmailPresenter {

    private final CheckUser checkUserUseCase;
    private final UserPreferencesHelper preferencesHelper;
    /**
     * Starts true, so no error appears before typing, and checkEmail returns true if no text has
     * been emitted yet.
     */
    private boolean emailValid = true;

    public EmailPresenter(CheckUser checkUserUseCase, UserPreferencesHelper preferencesHelper) {
        this.checkUserUseCase = checkUserUseCase;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void attachView(SignUpContract.View view) {
        super.attachView(view);
        view().emailChanges().subscribe(new DefaultObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) {
                // Each change re-validates the text and updates both the Next button and the error
                // state.
                emailValid = VerificationUtils.isEmailValid(String.valueOf(charSequence));
                view().enableNextButton(emailValid);
                view().handleEmailError(!emailValid);
            }
        });
    }

    @Override
    public boolean checkEmail() {
        if (!isViewAttached()) return false;
        // Error display is switched on before the current validity is applied, so calling this
        // with invalid text makes the error visible.
        view().enableEmailError(true);
        view().handleEmailError(!emailValid);
        return emailValid;
    }

    @Override
    public void checkIfUserExists(String email) {
        if (isViewAttached()) {
            view().showLoading();
            checkUserUseCase.execute(email, new CheckIfUserExistsObserver());
        }
    }

    public boolean isEmailValid() {
        return emailValid;
    }

    /**
     * Observer used to process the response of the use case.
     */
    private class CheckIfUserExistsObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) e).getException()));
            }
        }

        @Override
        public void onSuccess(Response<JsonObject> t) {
            if (view() != null) {
                view().hideLoading();
                if (t.body() != null) {
                    // The body must contain "exists"; when "id" is missing, the saved temporary id
                    // is cleared to null.
                    boolean userExists = t.body().get("exists").getAsBoolean();
                    JsonElement idJsonElement = t.body().get("id");
                    if(idJsonElement != null) {
                        preferencesHelper.saveRegisterTempId(idJsonElement.getAsString());
                    } else {
                        preferencesHelper.saveRegisterTempId(null);
                    }
                    // A null flow is what CreatePresenter.loginUser treats as plain email
                    // registration.
                    preferencesHelper.setRegisterFlow(null);
                    if (userExists) {
                        view().userExists();
                        LogUtils.debugLog("User", "User exists, go to login.");
                    } else {
                        view().userDoesNotExist();
                        LogUtils.debugLog("User", "User doesn't exists, continue with the registration.");
                    }
                } else {
                    // A response without a body is treated as no existing user.
                    view().userDoesNotExist();
                }
            }
        }
    }

}
