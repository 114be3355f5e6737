/*
 * Validates the sign-up password and its confirmation by combining the view's two text streams,
 * and keeps the latest verdicts in two fields. attachView subscribes to isValidPassword, so each
 * change in the overall verdict updates the next button and both error states. checkPassword reads
 * only those fields, so it reports whatever the last combined emission set.
 */
package com.telrotra.android.core.presentation.registration;

import android.text.TextUtils;

import com.telrotra.android.core.common.utils.VerificationUtils;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;

import io.reactivex.Observable;

public class PasswordPresenter extends BasePresenter<SignUpContract.View> implements SignUpContract.PassPresenter {

    /**
     * Both start true, so checkPassword passes and shows no errors until the combined stream has
     * emitted at least once.
     */
    private boolean passValid = true, confirmValid = true;

    @Override
    public void attachView(SignUpContract.View view) {
        super.attachView(view);
        isValidPassword().subscribe(new DefaultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean valid) {
                view().enableNextButton(valid);
                view().handlePasswordError(!passValid);
                view().handleConfirmError(!confirmValid);
            }
        });
    }

    @Override
    public Observable<Boolean> isValidPassword() {
        // With no view attached there are no field streams, so a single false is returned instead.
        if (!isViewAttached()) return Observable.just(false);
        // combineLatest emits only after both fields have emitted once. distinctUntilChanged then
        // drops repeated verdicts, so the subscriber runs only when the result flips, although the
        // two flags are rewritten on every emission.
        return Observable.combineLatest(
                view().passwordChanges(), view().confirmChanges(),
                (password, confirmPass) -> {
                    passValid = !TextUtils.isEmpty(password) && VerificationUtils
                            .isPasswordValid(password.toString());
                    confirmValid = confirmPass.toString().equals(password.toString());
                    return passValid && confirmValid;
                }
        ).distinctUntilChanged();
    }

    @Override
    public boolean checkPassword() {
        if (!isViewAttached()) return false;
        view().enablePasswordError(true);
        view().handlePasswordError(!passValid);
        view().handleConfirmError(!confirmValid);
        return passValid && confirmValid;
    }
}
