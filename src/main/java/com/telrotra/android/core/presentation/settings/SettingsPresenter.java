/*
 * Drives the settings screen. Each public call checks for a view, shows loading and starts one use
 * case with a private observer, which hides loading and passes the result or an error message to
 * the view. A photo upload takes two steps. UploadProfileImageObserver stores the returned bitmap
 * in profileImage, then fetches the user details again with withImage true, so the image and the
 * refreshed settings reach the view together. Loading stays visible across both steps. detachView
 * clears every use case the presenter holds.
 */
package com.telrotra.android.core.presentation.settings;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration;
import com.telrotra.android.core.data.entity.user.ProfileInfo;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;
import com.telrotra.android.core.domain.interactor.ixsafen.GetIxsafenTokenUseCase;
import com.telrotra.android.core.domain.interactor.ixsafen.IxsafenCheckUseCase;
import com.telrotra.android.core.domain.interactor.user.DeleteUser;
import com.telrotra.android.core.domain.interactor.user.UpdateUser;
import com.telrotra.android.core.domain.interactor.user.UploadUserPhoto;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;

import retrofit2.Response;

public class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    private final UserDetails getUserDetailsUseCase;
    private final UploadUserPhoto uploadUserPhotoUseCase;
    private final UpdateUser updateUserUseCase;
    private final DeleteUser deleteUserUseCase;
    private final CoreAnalytics analyticsHelper;
    private final GetIxsafenTokenUseCase getIxsafenTokenUseCase;
    private final IxsafenCheckUseCase ixsafenCheckUseCase;

    // Temporary Profile Image
    private Bitmap profileImage = null;

    /**
     * Takes every collaborator from the caller and creates none. analyticsHelper is the only one
     * whose null is tolerated, through the check in UserDetailsObserver; a null for any other
     * would throw on first use.
     */
    public SettingsPresenter(UploadUserPhoto uploadUserPhotoUseCase,
                             UserDetails getUserDetailsUseCase,
                             UpdateUser updateUserUseCase,
                             DeleteUser deleteUserUseCase,
                             CoreAnalytics analyticsHelper,
                             GetIxsafenTokenUseCase getIxsafenTokenUseCase,
                             IxsafenCheckUseCase ixsafenCheckUseCase) {
        this.uploadUserPhotoUseCase = uploadUserPhotoUseCase;
        this.getUserDetailsUseCase = getUserDetailsUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.deleteUserUseCase = deleteUserUseCase;
        this.analyticsHelper = analyticsHelper;
        this.getIxsafenTokenUseCase = getIxsafenTokenUseCase;
        this.ixsafenCheckUseCase = ixsafenCheckUseCase;
    }

    @Override
    public void detachView() {
        // The base detach runs first, then all seven use cases are cleared. A use case added as a
        // field needs its own clear() call here to match.
        super.detachView();
        uploadUserPhotoUseCase.clear();
        getUserDetailsUseCase.clear();
        updateUserUseCase.clear();
        deleteUserUseCase.clear();
        getIxsafenTokenUseCase.clear();
        ixsafenCheckUseCase.clear();
    }

    @Override
    public void uploadProfileImage(Uri url) {
        // Without an attached view, no loading indicator is shown and no upload starts. The same
        // guard opens updateUser, deleteUser and getUserDetails.
        if (!isViewAttached()) {
            return;
        }
        view().showLoading();
        // A successful upload does not hide this loading. It stays until the follow-up user
        // details fetch finishes in UserDetailsObserver.
        uploadUserPhotoUseCase.execute(url, new UploadProfileImageObserver());
    }

    @Override
    public void updateUser(String user_id, UserProperty req) {
        if (!isViewAttached()) {
            return;
        }
        view().showLoading();
        // Combines the id and the changed properties into the ProfileInfo payload that the update
        // use case takes.
        ProfileInfo profileInfo = ProfileInfo.create(user_id, req);
        UserUpdatedObserver observer = new UserUpdatedObserver();
        // The observer gets the request before execute, so it is already set by the time any
        // callback can run.
        observer.setRequest(req);
        updateUserUseCase.execute(profileInfo, observer);
    }

    @Override
    public void deleteUser() {
        if (!isViewAttached()) return;

        view().showLoading();
        deleteUserUseCase.execute(new UserDeletedObserver());
    }

    @Override
    public void getIxsafenToken() {
        // Returns when there is no view; otherwise loading stays shown until IxsafenObserver hides
        // it.
        if (view() == null) return;

        view().showLoading();
        getIxsafenTokenUseCase.execute(new IxsafenObserver());
    }

    @Override
    public void getUserDetails() {
        if (!isViewAttached()) {
            return;
        }
        view().showLoading();
        // With withImage false, the view gets the settings with true as the second argument and no
        // image update.
        getUserDetailsUseCase.execute(new UserDetailsObserver(false));
    }

    @Override
    public void checkIxsafen() {
        // Runs with no view check and no loading indicator. A successful result is discarded, and
        // errors get only DefaultObserver's own handling, since onError is not overridden.
        ixsafenCheckUseCase.execute(new DefaultObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // No action.
            }
        });
    }

    private class UploadProfileImageObserver extends DefaultObserver<Bitmap> {
        @Override
        protected void onSuccess(Bitmap bitmap) {
            // The bitmap is kept on the presenter because UserDetailsObserver, a separate object,
            // reads it when withImage is true.
            profileImage = bitmap;
            // Fetches fresh user details so that the image and the settings reach the view in one
            // update. This step hides no loading itself.
            getUserDetailsUseCase.execute(new UserDetailsObserver(true));
        }

        @Override
        public void onError(Throwable exception) {
            // On failure the chain stops: loading is hidden and the error text from
            // ErrorMessageFactory is shown.
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
        }
    }


    /**
     * Handles the user details result both for getUserDetails (withImage false) and for the upload
     * chain (withImage true). Its error path is left to DefaultViewObserver, which gets the view
     * through getView.
     */
    private class UserDetailsObserver extends DefaultViewObserver<UserQuery> {
        private final boolean withImage;

        UserDetailsObserver(boolean withImage) {
            this.withImage = withImage;
        }

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        public void onSuccess(UserQuery userQuery) {
            // Sends the ID-upload analytics event only when the observer's request equals "ID" and
            // an analytics helper exists. The null check on getRequest() keeps equals from
            // throwing.
            if (getRequest() != null && getRequest().equals("ID") && analyticsHelper != null) {
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_VERIFY_ID_UPLOAD");
            }

            if (view() != null) {
                view().hideLoading();
                // Example: after an upload the view receives updateUserImage(profileImage) and
                // then updateUserSettings(userQuery, false). A plain fetch passes true instead.
                if (withImage) {
                    view().updateUserImage(profileImage);
                    view().updateUserSettings(userQuery, false);
                } else {
                    view().updateUserSettings(userQuery, true);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Handles the result of updateUser by refreshing the view with the returned user, passing true
     * as a plain details fetch does.
     */
    private class UserUpdatedObserver extends DefaultObserver<UserQuery> {
        @Override
        public void onSuccess(UserQuery userQuery) {
            if (view() != null) {
                view().hideLoading();
                view().updateUserSettings(userQuery, true);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }

    /**
     * Handles the result of deleteUser. The view gets the body of the Retrofit Response, which
     * Retrofit leaves null for an unsuccessful HTTP status.
     */
    private class UserDeletedObserver extends DefaultObserver<Response<UserQuery>> {
        @Override
        public void onSuccess(Response<UserQuery> userQuery) {
            if (view() != null) {
                view().hideLoading();
                view().userDeleted(userQuery.body());
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }

    /**
     * Handles the result of getIxsafenToken. Errors are shown the same way as in the other
     * observers.
     */
    private class IxsafenObserver extends DefaultObserver<IxsafenConfiguration> {
        @Override
        public void onSuccess(IxsafenConfiguration config) {
            if (view() != null) {
                view().hideLoading();
                // The Ixsafen configuration goes straight to the view.
                view().onIxsafenToken(config);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }
}
