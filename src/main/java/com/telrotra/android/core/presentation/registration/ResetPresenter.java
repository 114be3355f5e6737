/*
 * Drives the reset-password page. It validates the email field as it changes, updates the next
 * button and error state, and sends the reset request through the ResetPassword use case. The live
 * subscription writes emailValid, which checkEmail and isEmailValid then read. Request results are
 * turned into view callbacks, and detachView clears the use case.
 */
package com.telrotra.android.core.presentation.registration;

import com.google.gson.JsonObject;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.utils.VerificationUtils;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.ResetPassword;
import com.telrotra.android.core.presentation.base.BasePresenter;

import retrofit2.Response;

public class ResetPresenter extends BasePresenter<SignUpContract.View> implements SignUpContract.EmailPresenter {
    private final ResetPassword resetPasswordUseCase;

    /**
     * Starts true, so checkEmail passes before the first email emission.
     */
    private boolean emailValid = true;

    public ResetPresenter(ResetPassword resetPasswordUseCase) {
        this.resetPasswordUseCase = resetPasswordUseCase;
    }

    @Override
    public void attachView(SignUpContract.View view) {
        super.attachView(view);

        view().emailChanges().subscribe(new DefaultObserver<CharSequence>(){
            @Override
            public void onSuccess(CharSequence email) {
                // String.valueOf turns a null value into the text "null" instead of throwing.
                emailValid = VerificationUtils.isEmailValid(String.valueOf(email));
                view().enableNextButton(emailValid);
                view().handleEmailError(!emailValid);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        resetPasswordUseCase.clear();
    }

    @Override
    public boolean checkEmail() {
        if(!isViewAttached()) return false;
        // Error display is switched on first, so the current verdict below becomes visible.
        view().enableEmailError(true);
        view().handleEmailError(!emailValid);
        return emailValid;
    }

    public void resetPassword() {
        if(!isViewAttached()) return;
        view().showLoading();
        // blockingFirst blocks the calling thread until emailChanges emits, and sends that first
        // value as the address.
        resetPasswordUseCase.execute(view().emailChanges()
                .blockingFirst().toString(),
                new ResetPasswordObserver());
    }

    @Override
    public void checkIfUserExists(String email) {}

    private class ResetPasswordObserver extends DefaultObserver<Response<JsonObject>> {
        @Override
        public void onSuccess(Response<JsonObject> response) {
            view().hideLoading();
            // A success leads to passwordReset, and a 400 shows the email error. Any other failed
            // code only hides the loading state.
            if (response.isSuccessful()) view().passwordReset();

            if (response.code() == 400) {
                view().showError(view().context().getString(R.string.email_error));
            }
        }

        @Override
        public void onError(Throwable exception) {
            view().hideLoading();
            // The throwable is cast to Exception, wrapped in DefaultErrorBundle, and turned into a
            // user message by ErrorMessageFactory.
            view().showError(ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) exception).getException()));
        }
    }

    public boolean isEmailValid() {
        return emailValid;
    }
}
