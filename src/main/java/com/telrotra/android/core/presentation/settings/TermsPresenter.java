/*
 * Records the user's acceptance of a terms version. updateTerms shows loading and sends the
 * version through UpdateTerms. UpdateTermsObserver hides loading and then reports either the
 * acceptance or an error message to the view. detachView clears the use case after the base
 * detach.
 */
package com.telrotra.android.core.presentation.settings;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.UpdateTerms;
import com.telrotra.android.core.presentation.base.BasePresenter;

import retrofit2.Response;

public class TermsPresenter extends BasePresenter<SettingsContract.TermsView> implements SettingsContract.TermsPresenter {

    private final UpdateTerms updateTermsUseCase;

    public TermsPresenter(UpdateTerms updateTermsUseCase) {
        this.updateTermsUseCase = updateTermsUseCase;
    }

    @Override
    public void detachView() {
        super.detachView();
        updateTermsUseCase.clear();
    }

    @Override
    public void updateTerms(String termsVersion) {
        if (!isViewAttached()) {
            return;
        }
        view().showLoading();
        JsonObject termsObject = new JsonObject();
        // The version becomes the id property of the request body. Example: "3" gives {"id":"3"}.
        termsObject.addProperty("id", termsVersion);
        updateTermsUseCase.execute(termsObject, new UpdateTermsObserver());
    }

    private class UpdateTermsObserver extends DefaultObserver<Response<JsonObject>> {
        @Override
        protected void onSuccess(Response<JsonObject> jsonObjectResponse) {
            // The Response content is never read, so any success callback counts as acceptance.
            // The callback is skipped when no view is attached.
            if (view() == null) return;
            view().hideLoading();
            view().termsAccepted();
        }

        @Override
        public void onError(Throwable exception) {
            if (view() == null) return;
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
        }
    }
}
