/*
 * Turns a provider sign-in result into a User and asks CheckUser, keyed on the email, whether an
 * account exists. On reply the matching observer saves registration fields in
 * UserPreferencesHelper and calls view.userExists. The view then calls loginUser, which rebuilds
 * the login request from the token and email saved there. The check must therefore finish before
 * loginUser can send meaningful data. Each entry point and observer callback returns early when no
 * view is attached. Observers carry their request object through setRequest and getRequest.
 */
package com.telrotra.android.core.presentation.registration;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount;
import com.telrotra.android.core.common.utils.AppUtils;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.error.MessageError;
import com.telrotra.android.core.data.entity.user.User;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.CheckUser;
import com.telrotra.android.core.domain.interactor.user.LoginUser;
import com.telrotra.android.core.presentation.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SocialSignUpPresenter extends BasePresenter<SocialSignUpContract.View> implements SocialSignUpContract.Presenter {

    /**
     * Log tag used when reporting which provider logged in.
     */
    private final static String TAG = "SocialSignUpPresenter";

    private final CheckUser checkUserUseCase;
    private final LoginUser loginUserUseCase;
    private final UserPreferencesHelper preferencesHelper;
    private final CoreAnalytics analyticsHelper;

    public SocialSignUpPresenter(CheckUser checkUserUseCase,
                                 LoginUser loginUserUseCase,
                                 UserPreferencesHelper preferencesHelper,
                                 CoreAnalytics analyticsHelper) {
        this.checkUserUseCase = checkUserUseCase;
        this.loginUserUseCase = loginUserUseCase;
        this.preferencesHelper = preferencesHelper;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void checkIfFacebookAccountExists(JSONObject jsonObject, AccessToken accessToken) {
        if (view() == null) return;
        // A null Facebook profile is shown as not found, and no network request is made.
        if (jsonObject == null) {
            view().userNotFound();
        } else {
            view().showLoading();
            CheckIfFacebookAccountExistsObserver observer = new CheckIfFacebookAccountExistsObserver();
            User user = new User();
            // The token is kept on the User so the observer can save it once the server answers.
            user.setFacebookToken(accessToken.getToken());
            // A missing id, first_name or last_name throws JSONException. Loading is then hidden
            // and the check is abandoned without showing an error message.
            try {
                user.setFacebookId(jsonObject.getString("id"));
                // Accounts without a shared e-mail get a synthetic one built from the Facebook id
                user.setEmail(jsonObject.has("email") ? jsonObject.getString("email") :
                        jsonObject.getString("id") + "@facebookfix.com");
                user.setFirstName(jsonObject.getString("first_name"));
                user.setLastName(jsonObject.getString("last_name"));
            } catch (JSONException e) {
                view().hideLoading();
                e.printStackTrace();
                return;
            }
            // The observer keeps the User so its onSuccess can read the token and names that the
            // response does not contain.
            observer.setRequest(user);
            // The check is keyed on the email, either the shared one or the one built from the
            // Facebook id.
            checkUserUseCase.execute(user.getEmail(), observer);
        }
    }

    @Override
    public void checkIfGoogleAccountExists(GoogleSignInAccount googleSignInAccount){
        if (view() == null) return;
        view().showLoading();
        CheckIfGoogleAccountExistsObserver observer = new CheckIfGoogleAccountExistsObserver();
        User user = new User();
        // Google uses the ID token as its credential, and the account email becomes the lookup key
        // as with Facebook.
        user.setGoogleToken(googleSignInAccount.getIdToken());
        user.setEmail(googleSignInAccount.getEmail());
        user.setFirstName(googleSignInAccount.getGivenName());
        user.setLastName(googleSignInAccount.getFamilyName());
        observer.setRequest(user);
        checkUserUseCase.execute(user.getEmail(), observer);
    }

    @Override
    public void loginUser(SocialAccount socialAccount) {
        if (view() == null) return;
        view().showLoading();
        LoginUserObserver observer = new LoginUserObserver();
        observer.setRequest(socialAccount);
        // The token and email come from preferences saved by a check observer. For example, after
        // a Google check, getRegisterGoogleToken returns the token stored there.
        switch (socialAccount) {
            case FACEBOOK:
                loginUserUseCase.execute(new User(SocialAccount.FACEBOOK,
                         preferencesHelper.getRegisterFacebookToken(),
                         preferencesHelper.getRegisterEmail()), observer);
                break;
            case GOOGLE:
                loginUserUseCase.execute(new User(SocialAccount.GOOGLE,
                        preferencesHelper.getRegisterGoogleToken(),
                        preferencesHelper.getRegisterEmail()), observer);
                break;
            default:
                break;
        }

    }

    @Override
    public void detachView() {
        // Clears the check use case before the base detach drops the view reference.
        checkUserUseCase.clear();
        super.detachView();
    }

    /**
     * Handles the Facebook existence check and records what later registration or login steps read
     * from preferences.
     */
    private class CheckIfFacebookAccountExistsObserver extends DefaultObserver<Response<JsonObject>> {
        @Override
        public void onSuccess(Response<JsonObject> response) {
            if (view() == null) return;
            view().hideLoading();
            if (response.body() != null) {
                boolean facebookAccountExists = response.body().get("exists").getAsBoolean();
                // The temp id is written or reset to null on every reply, so an id from an earlier
                // attempt never lingers.
                JsonElement tempUserId = response.body().get("id");
                if (tempUserId != null) {
                    preferencesHelper.saveRegisterTempId(tempUserId.getAsString());
                } else {
                    preferencesHelper.saveRegisterTempId(null);
                }
                User user = (User) getRequest();
                // Without the original request nothing is saved and the view is not told anything.
                if (user == null) return;
                preferencesHelper.saveRegisterEmail(user.getEmail());
                // An existing account needs only the token and email for loginUser. A new one also
                // keeps the names and Facebook id for the registration screens.
                if (facebookAccountExists) {
                    preferencesHelper.saveRegisterFacebookToken(user.getFacebookToken());
                    view().userExists(SocialAccount.FACEBOOK, true);
                    LogUtils.debugLog("User", "User exists, try to login.");
                } else {
                    preferencesHelper.saveRegisterFirstName(user.getFirstName());
                    preferencesHelper.saveRegisterLastName(user.getLastName());
                    preferencesHelper.saveRegisterFacebookId(user.getFacebookId());
                    preferencesHelper.saveRegisterFacebookToken(user.getFacebookToken());
                    view().userExists(SocialAccount.FACEBOOK, false);
                    LogUtils.debugLog("User", "User doesn't exists, continue with the registration.");
                }
            }
            else {
                // A reply with no body is treated as a new account, but no preferences are written
                // on this path.
                view().userExists(SocialAccount.FACEBOOK, false);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() == null) return;
            view().hideLoading();
            // The throwable is wrapped and mapped to a localized message through the view's
            // context.
            view().showError(ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) exception).getException()));
        }
    }

    /**
     * Same flow as the Facebook observer, except that no provider id is stored, since Google is
     * keyed on token and email only.
     */
    private class CheckIfGoogleAccountExistsObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onSuccess(Response<JsonObject> response) {
            if (view() == null) return;
            view().hideLoading();
            if (response.body() != null) {
                boolean googleAccountExists = response.body().get("exists").getAsBoolean();
                JsonElement tempUserId = response.body().get("id");
                if (tempUserId != null) {
                    preferencesHelper.saveRegisterTempId(tempUserId.getAsString());
                } else {
                    preferencesHelper.saveRegisterTempId(null);
                }
                User user = (User) getRequest();
                if (user == null) return;

                preferencesHelper.saveRegisterEmail(user.getEmail());

                if (googleAccountExists) {
                    preferencesHelper.saveRegisterGoogleToken(user.getGoogleToken());
                    view().userExists(SocialAccount.GOOGLE, true);
                    // This analytics event is sent only when the Google account already exists.
                    analyticsHelper.sendFirebaseEvent("INAPP_CLICK_SOCIAL_SIGNUP_GOOGLE");
                    LogUtils.debugLog("User", "User exists, try to login.");
                } else {
                    preferencesHelper.saveRegisterFirstName(user.getFirstName());
                    preferencesHelper.saveRegisterLastName(user.getLastName());

                    preferencesHelper.saveRegisterGoogleToken(user.getGoogleToken());

                    view().userExists(SocialAccount.GOOGLE, false);
                    LogUtils.debugLog("User", "User doesn't exists, continue with the registration.");
                }
            }
            else {
                view().userExists(SocialAccount.GOOGLE, false);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() == null) return;
            view().hideLoading();
            view().showError(ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) exception).getException()));
        }
    }

    /**
     * Handles the login reply. A transport error and an HTTP error response are reported through
     * different paths.
     */
    private class LoginUserObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onError(Throwable exception) {
            if (view() == null) return;
            view().hideLoading();
            String errorMsg = null;
            // The error key is looked up as a string resource by name. If that lookup fails or
            // yields null, the generic factory message is shown instead.
            String key = ErrorMessageFactory.getKey(new DefaultErrorBundle((Exception) exception).getException());
            try {
                errorMsg = AppUtils.getStringResourceByName(view().context(), key);
            }catch (Exception e){
                e.printStackTrace();
            }

            if(errorMsg != null){
                view().showError(errorMsg);
            }
            else {
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) exception).getException()));
            }

            // After the message, an "unverified" key in any letter case also sends the view to
            // phone verification.
            if ("unverified".equalsIgnoreCase(key)) {
                view().userUnverified();
            }
        }

        @Override
        public void onSuccess(Response<JsonObject> response) {
            if (view() == null) return;
            view().hideLoading();
            // The request here is the SocialAccount given to loginUser, used only to choose the
            // analytics event.
            if (getRequest() != null) {
                SocialAccount socialAccount = (SocialAccount)getRequest();
                switch (socialAccount) {
                    case FACEBOOK:
                        analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SOCIAL_LOGIN_FACEBOOK");
                        break;
                    case GOOGLE:
                        analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SOCIAL_LOGIN_GOOGLE");
                        break;
                    default:
                        break;
                }
                LogUtils.debugLog(TAG, socialAccount.name());
            }
            // A non-2xx reply's error body is parsed for key and message. Any parse or IO failure
            // leaves messageError null.
            MessageError messageError = null;
            try {
                if (response.errorBody() != null) {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    String key = jObjError.getString("key");
                    String message = jObjError.getString("message");
                    messageError = new MessageError(key, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Success needs both a 2xx status and a body. The body's "token" becomes the stored
            // access token before the view navigates.
            if (response.isSuccessful() && response.body() != null) {

                preferencesHelper.saveAccessToken(response.body().get("token").getAsString());
                view().userLoggedIn();
            } else {
                if (messageError != null) {
                    view().showError(messageError.getMessage());
                } else {
                    // With no readable server message, the offline string is shown.
                    view().showError(view().context().getString(R.string.offline));
                }
            }
        }
    }
}
