/*
 * Runs the main screen's logic by starting use cases and handling each result in a private
 * observer. User details go to the view, a missing language is filled from the device locale, and
 * a flagged user is reported. Config is saved, turns on extra menu items, and then either asks for
 * mandatory info or checks whether the app needs an update. Sorted languages and updated users are
 * written to preferences without touching the view. Observers run after the call that started them
 * returns, so each one that uses the view fetches it again and stops if it is gone.
 */
package com.telrotra.android.presentation.main;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.entity.user.ProfileInfo;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultSingleObserver;
import com.telrotra.android.core.domain.interactor.SortLanguageUseCase;
import com.telrotra.android.core.domain.interactor.user.GetConfig;
import com.telrotra.android.core.domain.interactor.user.UpdateUser;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.HttpException;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

  private final UserDetails userDetailsUseCase;
  private final UpdateUser updateUserUseCase;
  private final GetConfig getConfigUseCase;
  private final SortLanguageUseCase sortLanguageUseCase;
  private final PreferencesHelper preferencesHelper;
  private final UserPreferencesHelper userPreferencesHelper;
  // Until the intro has been shown, the additional info URL is only stored. The main screen shows
  // no intro of its own, so it counts as shown and unseen mandatory info is asked for at once.
  private boolean introShown = true;
  private String additionalInfoUrl = null;

  public MainPresenter(UserDetails userDetailsUseCase,
                       UpdateUser updateUserUseCase,
                       GetConfig getConfigUseCase,
                       SortLanguageUseCase sortLanguageUseCase,
                       PreferencesHelper preferencesHelper,
                       UserPreferencesHelper userPreferencesHelper) {
    this.userDetailsUseCase = userDetailsUseCase;
    this.updateUserUseCase = updateUserUseCase;
    this.getConfigUseCase = getConfigUseCase;
    this.sortLanguageUseCase = sortLanguageUseCase;
    this.preferencesHelper = preferencesHelper;
    this.userPreferencesHelper = userPreferencesHelper;
  }

  @Override
  public void attachView(MainContract.View view) {
    super.attachView(view);
  }

  /**
   * Clears the use cases tied to this screen once the view is released.
   */
  @Override
  public void detachView() {
    super.detachView();
    userDetailsUseCase.clear();
    updateUserUseCase.clear();
    sortLanguageUseCase.clear();
    // getConfigUseCase is not cleared here
  }

  @Override
  public void getUserDetails(boolean showLoading) {
    if (view() == null) {
      return;
    }

    // Loading is shown only on request, but both user-detail observer paths call hideLoading
    // anyway, so a quiet refresh also triggers it.
    if (showLoading) view().showLoading();
    userDetailsUseCase.execute(new UserDetailsObserver());
  }

  @Override
  public void showUserDetails(UserQuery userQuery) {
    if (!isViewAttached()) {
      return;
    }

    String name = userQuery.getFullName(view().context());
    String avatar = userQuery.getAvatar();
    int totalTrips = userQuery.getNumberOfTrips();
    int totalInMinutes = userQuery.getTotalLengthOfTrips();

    view().updateUserInfo(name, avatar, totalTrips, totalInMinutes);
    // Debt is kept in hundredths; 1250 gives 12.5. The debt screen is called even when the amount
    // is zero.
    double amountDebt = userQuery.getDebt() / 100.00;
    view().showDebtScreen(amountDebt);

  }

  @Override
  public void sortAppLanguages(LanguageModel[] languages) {
    sortLanguageUseCase.execute(languages, new SortLanguagesObserver());
  }

  /**
   * Called only when the server user has no language; the saved result reaches preferences through
   * UpdateUserObserver.
   */
  private void updateLanguage(String language) {
    if (!isViewAttached()) {
      return;
    }

    ProfileInfo profileInfo = ProfileInfo.create(language, UserProperty.LANGUAGE);
    updateUserUseCase.execute(profileInfo, new UpdateUserObserver());
  }

  public void getConfig() {
    if (view() == null) {
      return;
    }

    getConfigUseCase.execute(new GetConfigObserver());
  }

  @Override
  public void tryToUpdateNotificationId(UserQuery user, String pushNotificationId) {
    if (view() == null) {
      return;
    }

    String deviceId = user.getDeviceId();

    // Sends only a non-null id that differs from the stored one. A stored null with an id of "abc"
    // triggers an update, while a matching id does nothing.
    if (pushNotificationId != null && (deviceId == null || !deviceId.equals(pushNotificationId))) {
      ProfileInfo profileInfo = ProfileInfo.create(pushNotificationId, UserProperty.DEVICE_ID);
      updateUserUseCase.execute(profileInfo, new UpdateUserObserver());
    }
  }

  /**
   * Stores the sorted result directly, with no view check, so it also completes after detach.
   */
  private class SortLanguagesObserver extends DefaultSingleObserver<String> {
    @Override
    protected void onSingleSuccess(String sortedLanguages) {
      preferencesHelper.saveSortedLanguages(sortedLanguages);
    }
  }

  private class GetConfigObserver extends DefaultObserver<Config> {

    @Override
    public void onSuccess(Config value) {
      // Config is persisted before the view check, so it is kept even if the screen has already
      // gone.
      preferencesHelper.saveConfigInfo(value);
      MainContract.View mainView = view();

      if (mainView == null) {
        return;
      }

      // Each flag is false when its config section is missing, so absent features stay hidden.
      boolean requestAdditionalInfo = value.getMandatoryInfo() != null && value.getMandatoryInfo().getEnabled();
      boolean hasMyTelrotraFeature = value.getMyhelbiz() != null && value.getMyhelbiz().getEnabled();
      boolean hasTwoYearUnlimitedLinks = value.getTwoYearUnlimited() != null && value.getTwoYearUnlimited().getEnabled();
      boolean shouldSeeAudioGuideLink = value.getAudioGuide() != null && value.getAudioGuide().getEnabled();

      mainView.showExtraMenuOptions(hasMyTelrotraFeature, hasTwoYearUnlimitedLinks, shouldSeeAudioGuideLink);

      // When mandatory info is enabled and not yet seen, the method returns early, so the update
      // check is skipped on this pass.
      if (requestAdditionalInfo) {
        if (!preferencesHelper.isMandatoryInfoSeen()) {
          if (introShown) {
            mainView.requestAdditionalInfoFromUser(value.getMandatoryInfo().getUrl());
          }else {
            additionalInfoUrl = value.getMandatoryInfo().getUrl();
          }
          return;
        }
      } else {
        // Reset the state of it, so if the Operator turns the feature on again,
        // the logged in user will see it too.
        preferencesHelper.setMandatoryInfoSeen(false);
      }

      // Reached only when mandatory info is disabled or already seen.
      if (!value.shouldUpdate()) return;

      mainView.appNeedsUpdate();
    }

    @Override
    public void onError(Throwable e) {
      MainContract.View view = view();
      if (view != null) {
        view.showError(ErrorMessageFactory.getMessage(view.context(), new DefaultErrorBundle((Exception) e).getException()));
      }
    }
  }

  /**
   * Only saves the returned user to preferences, so the result is kept even after the view
   * detaches.
   */
  private class UpdateUserObserver extends DefaultObserver<UserQuery> {
    @Override
    protected void onSuccess(UserQuery user) {
      userPreferencesHelper.saveUserInfo(user);
    }
  }

  private class UserDetailsObserver extends DefaultObserver<UserQuery> {

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSuccess(UserQuery value) {

      MainContract.View mainView = view();
      if (mainView == null) {
        return;
      }

      // This URL is only written to the debug log and is used nowhere else.
      String unverifyURL = "http://api.mobility.example/dev/user/mobile/unverify/" + value.getId();

      LogUtils.debugLog("Unverify user >>>>", unverifyURL);

      view().hideLoading();
      view().saveUserDetails(value);

      // An empty or null server language is replaced by the device locale's language code, for
      // example "en", and sent back to the server.
      if (value.getLanguage() == null || (value.getLanguage().isEmpty())) {
        updateLanguage(Locale.getDefault().getLanguage());
      }
      // A null flag counts as not flagged.
      if (value.getFlagged() != null &&
          value.getFlagged()) {
        view().onUserFlagged();
      }

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onError(Throwable e) {
      MainContract.View view = view();
      if (view != null) {
        view.hideLoading();
        view.showError(ErrorMessageFactory.getMessage(view.context(), new DefaultErrorBundle((Exception) e).getException()));

        // A 5xx with a stored user falls through to the last branch and gives false. A 404, a 401,
        // or a 5xx with no stored user gives true.
        if (e instanceof HttpException) {
          HashMap<String, Object> bundle = new HashMap<>();

          int httpCode = ((HttpException) e).code();
          bundle.put("httpCode", httpCode);

          // On server errors, fail only if no user is stored locally
          if (httpCode >= 500 && getUserFromPrefs() == null) {
            view.saveUserDetailsFailed(true);
          } else if (httpCode == 404){
            view.saveUserDetailsFailed(true);
          } else {
            view.saveUserDetailsFailed(httpCode == 401);
          }

        } else  {
          // Non-HTTP failures, such as network errors, never request the fallback.
          view.saveUserDetailsFailed(false);
        }
      }
    }

    /**
     * Parses the cached user JSON. On a NullPointerException, it overwrites the stored info with
     * null and returns null.
     */
    private UserQuery getUserFromPrefs() {
      UserQuery user = null;
      try {
        user = APIService.Creator.gson.fromJson(userPreferencesHelper.getUserInfo(), UserQuery.class);
      } catch (NullPointerException npe) {
        userPreferencesHelper.saveUserInfo(null);
      }
      return user;
    }
  }
}
