/*
 * Sends a language change through the UpdateUser use case and reports the outcome to the attached
 * LanguageView. updateLanguage shows loading, wraps the code in a ProfileInfo tagged LANGUAGE and
 * executes the use case with an UpdateLanguageObserver. The observer hides loading, then either
 * passes the returned UserQuery to languageUpdated or shows an error message. detachView clears
 * the use case.
 */
package com.telrotra.android.core.presentation.settings;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.user.ProfileInfo;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.UpdateUser;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class LanguagePresenter extends BasePresenter<SettingsContract.LanguageView> implements SettingsContract.LanguagePresenter{

    private final UpdateUser updateUserUseCase;

    public LanguagePresenter(UpdateUser updateUserUseCase) {
        this.updateUserUseCase = updateUserUseCase;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clears the use case each time the view detaches, as the counterpart of execute in
        // updateLanguage.
        updateUserUseCase.clear();
    }

    @Override
    public void updateLanguage(String newLanguage) {
        // Without an attached view nothing is sent, and no loading state is shown.
        if(!isViewAttached()) return;
        view().showLoading();
        ProfileInfo info = ProfileInfo.create(newLanguage, UserProperty.LANGUAGE);
        updateUserUseCase.execute(info, new UpdateLanguageObserver());

    }

    private class UpdateLanguageObserver extends DefaultObserver<UserQuery> {
        @Override
        public void onSuccess(UserQuery userQuery) {
            view().hideLoading();
            view().languageUpdated(userQuery);
        }

        @Override
        public void onError(Throwable e) {
            // A view with no context returns before hiding loading, since the error message is
            // built from that context.
            if(view().context() == null) return;
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception)e).getException()));
        }
    }
}
