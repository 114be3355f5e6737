/*
 * Declares the contract between the main screen and its presenter: the presenter loads the user,
 * config and languages and syncs the push id, then answers through the View callbacks below.
 */
package com.telrotra.android.presentation.main;

import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseView;

public class MainContract {

  interface View extends BaseView {

    void refreshUser(boolean showList);

    void updateUserInfo(String fullName, String avatar, int totalTrips, int totalLength);

    void saveUserDetails(UserQuery userDetails);

    /**
     * Receives true on a 404 or 401, or on a 5xx when no user is stored locally; it receives false
     * on any other failure.
     */
    void saveUserDetailsFailed(boolean showFallback);

    void onUserFlagged();

    void requestAdditionalInfoFromUser(String url);

    void showExtraMenuOptions(boolean myTelrotraEnabled, boolean twoYears, boolean audioGuide);

    void appNeedsUpdate();

    /**
     * Receives the debt already divided by 100, so a stored 1250 arrives as 12.5.
     */
    void showDebtScreen(double amount);
  }

  public interface Presenter {
    void getUserDetails(boolean show);
    void showUserDetails(UserQuery userQuery);
    void sortAppLanguages(LanguageModel[] languages);
    void tryToUpdateNotificationId(UserQuery user, String id);
  }

}
