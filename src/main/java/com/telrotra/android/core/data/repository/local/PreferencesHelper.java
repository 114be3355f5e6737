/*
 * Persists app state in one private SharedPreferences file, storing simple values directly and
 * objects as Gson JSON strings. Each setter opens its own editor and calls apply, so the value is
 * visible in memory at once while the disk write happens later; multi-key saves such as
 * saveConfigInfo or saveScooterRideData are therefore several independent writes, not one
 * transaction. Ride tracking shares state across methods: saveScooterRideData marks a ride as
 * started, addToCurrentScooterLocations builds a divider-joined string of point JSON that
 * getCurrentScooterLocations splits back into objects, and clearScooterRideData resets the
 * location, distance and ride-flag keys.
 */
package com.telrotra.android.core.data.repository.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.FamiliesConfig;
import com.telrotra.android.core.data.entity.KitchenConfig;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.entity.info.InfoScreen;
import com.telrotra.android.core.data.entity.lottie.LottieFile;
import com.telrotra.android.core.data.entity.moto.ScooterPoint;
import com.telrotra.android.core.data.entity.rules.CityRulesList;
import com.telrotra.android.core.data.repository.remote.APIService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreferencesHelper {

  /**
   * Separator placed between point JSON strings in the stored location string; split reads it as a
   * regex, and since it has no regex metacharacters it matches literally.
   */
  private static final String DIVIDER = "--:--";

  /**
   * Public, so code outside this class can open the same file by name.
   */
  public static final String PREF_FILE_NAME = "telrotra_pref_file";
  private static final String PREF_CURRENT_SCOOTER_LOCATIONS =
      "telrotra_pref_current_scooter_locations";
  private static final String PREF_CURRENT_SCOOTER_DISTANCE =
      "telrotra_pref_current_scooter_distance";
  private static final String PREF_CURRENT_RIDE = "telrotra_pref_current_ride";
  private static final String PREF_USER_SCOOTER_TRIP_ID = "telrotra_pref_scooter_trip_id";
  private static final String PREF_USER_SCOOTER_TRIP_TIME = "telrotra_pref_scooter_trip_time";
  private static final String PREF_TERMS = "telrotra_pref_terms";
  public static final String PREF_PRIMARY_LANGUAGE = "telrotra_pref_primary_language";
  private static final String PREF_SCOOTER_REGION = "telrotra_scooter_region";
  private static final String PREF_SUPPORT_COUNT = "telrotra_support_count";
  private static final String PREF_NOTIFICATIONS_EMAIL = "telrotra_notifications_email";
  private static final String PREF_NOTIFICATIONS_PUSH = "telrotra_notifications_push";
  private static final String PREF_NOTIFICATIONS_TEXT = "telrotra_notifications_text";
  private static final String PREF_SCOOTER_LOCATION_IMAGE = "telrotra_scooter_location_image";
  private static final String PREF_CONFIG_INFO = "telrotra_config_info";
  private static final String PREF_CONFIG_VEHICLE_STATIC = "telrotra_vehicle_static";
  private static final String PREF_KITCHEN_CONFIG = "telrotra_kitchen_config";
  private static final String PREF_KITCHEN_INFO = "telrotra_kitchen_info";
  private static final String PREF_KITCHEN_STATUS = "telrotra_kitchen_status";
  private static final String PREF_KITCHEN_DROP_OFFS = "telrotra_kitchen_drop_offs";
  private static final String PREF_FAMILY_CONFIG = "telrotra_family_config";
  private static final String PREF_TERMS_URL = "telrotra_terms_url";
  private static final String PREF_TERMS_ID = "telrotra_terms_id";
  private static final String PREF_PRIVACY_URL = "telrotra_privacy_url";
  private static final String PREF_RULES_URL = "telrotra_rules_url";
  private static final String PREF_LOCATION_ALLOWED = "telrotra_location_allowed";
  private static final String PREF_GOOGLE_PAY = "telrotra_google_pay";
  private static final String PREF_STATUS_BAR_HEIGHT = "telrotra_status_bar_height";
  private static final String PREF_SCREEN_HEIGHT = "telrotra_screen_height";
  private static final String PREF_INFO_SCREENS = "telrotra_pref_info_screens";
  private static final String PREF_INFO_SCREEN_SEEN = "telrotra_pref_info_screen_seen";
  private static final String PREF_PAUSE_RESERVE_SCREENS_SEEN =
      "telrotra_pref_pause_reserve_screens_seen";
  private static final String PREF_MANDATORY_INFO_SEEN = "telrotra_mandatory_info_seen";
  private static final String PREF_APP_RATING = "telrotra_app_rating";
  private static final String PREF_SORTED_LANGUAGES = "telrotra_sorted_languages";
  private static final String PREF_ALL_POLYGONS = "telrotra_all_polygons";
  private static final String PREF_RED_POLYGONS = "telrotra_red_polygons";
  private static final String PREF_AD_SCREENS = "telrotra_pref_ad_screens";
  private static final String PREF_RULES_SCREENS = "telrotra_pref_rules_screens";
  private static final String PREF_LOTTIES = "telrotra_lotties";
  private static final String PREF_LOGIN_DEEPLINK = "telrotra_login_deeplink";
  private static final String PREF_SUPPORT_VISITED = "telrotra_support_visited";
  private static final String PREF_LOTTIE_VERSIONS = "telrotra_lottie_versions";
  private final SharedPreferences pref;
  private final Gson gson;
  /**
   * In the code here only resetLotties touches this cache, setting it to null.
   */
  private Map<String, LottieFile> lottieFileMap;
  private static final String SCREEN_LOG = "screen_log";
  private static final String TAG = "PreferencesHelper";

  /**
   * Opens the file with MODE_PRIVATE, which keeps it private to the app; the supplied Gson does
   * all JSON work except in getSortedLanguages.
   */
  public PreferencesHelper(Application application, Gson gson) {
    this.pref = application.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    this.gson = gson;
  }

  /**
   * Removes every key in the file, so terms acceptance, ride state, saved config and flags all
   * return to their getter defaults.
   */
  public void clear() {
    pref.edit().clear().apply();
  }

  public boolean isIntroScreenSeen() {
    return pref.getBoolean(PREF_INFO_SCREEN_SEEN, false);
  }

  public void setIntroScreenSeen(boolean value) {
    pref.edit().putBoolean(PREF_INFO_SCREEN_SEEN, value).apply();
  }

   public void saveCurrentTripId(String userScooterTripId) {
    pref.edit().putString(PREF_USER_SCOOTER_TRIP_ID, userScooterTripId).apply();
  }

  /**
   * Returns null when no trip id has been saved or after clear.
   */
  public String getCurrentTripId() {
    return pref.getString(PREF_USER_SCOOTER_TRIP_ID, null);
  }

  /**
   * The trip time is kept exactly as the string passed in; nothing here parses it.
   */
  public void saveCurrentTripTime(String userScooterTripTime) {
    pref.edit().putString(PREF_USER_SCOOTER_TRIP_TIME, userScooterTripTime).apply();
  }

  public String getCurrentTripTime() {
    return pref.getString(PREF_USER_SCOOTER_TRIP_TIME, null);
  }

  /**
   * Overwrites the stored distance with value instead of adding to it, so callers pass the full
   * running total; clearScooterRideData passes 0f to reset it.
   */
  public void addToCurrentScooterDistance(float value) {
    pref.edit().putFloat(PREF_CURRENT_SCOOTER_DISTANCE, value).apply();
  }

  /**
   * Returns 0f when no distance has been stored.
   */
  public float getCurrentScooterDistance() {
    return pref.getFloat(PREF_CURRENT_SCOOTER_DISTANCE, 0f);
  }

  /** Append new locations to current ride. */
  public void addToCurrentScooterLocations(String jsonObject) {
    // Reads the existing joined string so that the new point can be appended after a divider.
    String locations = pref.getString(PREF_CURRENT_SCOOTER_LOCATIONS, null);
    if (locations == null) {
      // First point of a ride is stored as is, with no leading divider; a null argument here
      // leaves the key absent.
      pref.edit().putString(PREF_CURRENT_SCOOTER_LOCATIONS, jsonObject).apply();
    } else {
      if (jsonObject != null) {
        // Example: stored "{p1}" plus "{p2}" becomes "{p1}--:--{p2}".
        pref.edit()
            .putString(PREF_CURRENT_SCOOTER_LOCATIONS, locations + DIVIDER + jsonObject)
            .apply();
      } else {
        // A null argument is the reset signal from clearScooterRideData; putting null removes the
        // key, so later reads see no locations.
        pref.edit().putString(PREF_CURRENT_SCOOTER_LOCATIONS, null).apply();
      }
    }
  }

  /** Get current locations for current ride. */
  public List<ScooterPoint> getCurrentScooterLocations(boolean isStopSharing) {
    // Null means no point was recorded since the last reset, so an empty list is returned.
    String points = pref.getString(PREF_CURRENT_SCOOTER_LOCATIONS, null);
    if (points != null) {
      List<ScooterPoint> pointList = new ArrayList<>();
      // Splitting "{p1}--:--{p2}" yields two JSON strings, parsed below in the order they were
      // appended.
      String[] gsonPoints = points.split(DIVIDER);
      if (gsonPoints.length > 350 && isStopSharing) {
        double step = Math.ceil(gsonPoints.length / 350);
      }
      for (int i = 0; i < gsonPoints.length; i++) {
        if (i % 1 == 0) {
          String point = gsonPoints[i];
          // Each segment must be valid ScooterPoint JSON; Gson throws on malformed text, and that
          // exception leaves this method.
          pointList.add(gson.fromJson(point, ScooterPoint.class));
        }
      }
      return pointList;
    } else {
      return new ArrayList<>();
    }
  }

  public boolean isScooterInRide() {
    // False until saveScooterRideData runs; clearScooterRideData sets it back to false.
    return pref.getBoolean(PREF_CURRENT_RIDE, false);
  }

  public void setScooterInRide(boolean value) {
    pref.edit().putBoolean(PREF_CURRENT_RIDE, value).apply();
  }

  public String getPrimaryLanguage() {
    // A missing value, or one containing "{", is treated as unusable and replaced by the device
    // language.
    String lang = pref.getString(PREF_PRIMARY_LANGUAGE, null);
    if (lang == null || lang.contains("{")) {
      // Fallback kept only if reading the system locale throws.
      lang = "en";
      try {
        // Takes the first system locale's language code, for example "it" on an Italian device;
        // the result is not written back, so each later call repeats the lookup.
        lang =
            ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())
                .get(0)
                .getLanguage();
      } catch (Exception e) {
      }
    }
    return lang;
  }

  public void setPrimaryLanguage(String value) {
    pref.edit().putString(PREF_PRIMARY_LANGUAGE, value).apply();
  }

  public boolean isTermsAccepted() {
    return pref.getBoolean(PREF_TERMS, false);
  }

  public void setTermsAccepted(boolean value) {
    pref.edit().putBoolean(PREF_TERMS, value).apply();
  }

  public String getScooterLocationImage() {
    return pref.getString(PREF_SCOOTER_LOCATION_IMAGE, null);
  }

  /**
   * Stores the string as given; no encoding happens here.
   */
  public void setScooterLocationImage(String base64Image) {
    pref.edit().putString(PREF_SCOOTER_LOCATION_IMAGE, base64Image).apply();
  }

  public String getCurrentRegion() {
    return pref.getString(PREF_SCOOTER_REGION, null);
  }

  public void setCurrentRegion(String value) {
    pref.edit().putString(PREF_SCOOTER_REGION, value).apply();
  }

  public int getSupportCount() {
    return pref.getInt(PREF_SUPPORT_COUNT, 0);
  }

  public void setSupportCount(int value) {
    pref.edit().putInt(PREF_SUPPORT_COUNT, value).apply();
  }

  /**
   * Defaults to true, as do the push and text getters below, so all three count as on until set to
   * false.
   */
  public boolean getNotificationsEmail() {
    return pref.getBoolean(PREF_NOTIFICATIONS_EMAIL, true);
  }

  public void setNotificationsEmail(boolean value) {
    pref.edit().putBoolean(PREF_NOTIFICATIONS_EMAIL, value).apply();
  }

  public boolean getNotificationsPush() {
    return pref.getBoolean(PREF_NOTIFICATIONS_PUSH, true);
  }

  public void setNotificationsPush(boolean value) {
    pref.edit().putBoolean(PREF_NOTIFICATIONS_PUSH, value).apply();
  }

  public boolean getNotificationsText() {
    return pref.getBoolean(PREF_NOTIFICATIONS_TEXT, true);
  }

  public void setNotificationsText(boolean value) {
    pref.edit().putBoolean(PREF_NOTIFICATIONS_TEXT, value).apply();
  }

  public void saveTermsUrl(String termsUrl) {
    pref.edit().putString(PREF_TERMS_URL, termsUrl).apply();
  }

  public String getTermsUrl() {
    return pref.getString(PREF_TERMS_URL, null);
  }

  public void saveTermsId(String termsId) {
    pref.edit().putString(PREF_TERMS_ID, termsId).apply();
  }

  public String getTermsId() {
    return pref.getString(PREF_TERMS_ID, null);
  }

  public void savePrivacyUrl(String privacyUrl) {
    pref.edit().putString(PREF_PRIVACY_URL, privacyUrl).apply();
  }

  public String getPrivacyUrl() {
    return pref.getString(PREF_PRIVACY_URL, null);
  }

  public void saveRulesUrl(String rulesUrl) {
    pref.edit().putString(PREF_RULES_URL, rulesUrl).apply();
  }

  public String getRulesUrl() {
    return pref.getString(PREF_RULES_URL, null);
  }

  /**
   * Writes four keys in separate apply calls, namely kitchen config, family config, the whole
   * config JSON and its vehicle static part; config must not be null.
   */
  public void saveConfigInfo(Config config) {
    // A missing kitchen section is replaced by a default KitchenConfig, so this path never stores
    // JSON null for the kitchen.
    saveKitchenConfig(config.getKitchen() != null ? config.getKitchen() : new KitchenConfig());
    // Families get no such default: a null value is serialized as the text null, which
    // getFamilyConfig parses back to null rather than a new FamiliesConfig.
    saveFamilyConfig(config.getFamilies());
    pref.edit().putString(PREF_CONFIG_INFO, gson.toJson(config)).apply();
    // Stored separately so getConfigVehicleStatic returns just that part without parsing the full
    // config.
    pref.edit().putString(PREF_CONFIG_VEHICLE_STATIC, gson.toJson(config.getVehicleStatic())).apply();
  }

  /**
   * Returns the raw JSON string, or null before any saveConfigInfo; callers parse it.
   */
  public String getConfigInfo() {
    return pref.getString(PREF_CONFIG_INFO, null);
  }

  public String getConfigVehicleStatic() {
    return pref.getString(PREF_CONFIG_VEHICLE_STATIC, null);
  }

  public void saveKitchenConfig(KitchenConfig configInfo) {
    pref.edit().putString(PREF_KITCHEN_CONFIG, gson.toJson(configInfo)).apply();
  }

  public KitchenConfig getKitchenConfig() {
    String json = pref.getString(PREF_KITCHEN_CONFIG, null);
    // Nothing saved yet yields a fresh default instead of null.
    if (json == null) {
      return new KitchenConfig();
    } else {
      return gson.fromJson(json, KitchenConfig.class);
    }
  }

  public void saveFamilyConfig(FamiliesConfig familyInfo) {
    pref.edit().putString(PREF_FAMILY_CONFIG, gson.toJson(familyInfo)).apply();
  }

  public FamiliesConfig getFamilyConfig() {
    String json = pref.getString(PREF_FAMILY_CONFIG, null);
    if (json == null) {
      return new FamiliesConfig();
    } else {
      return gson.fromJson(json, FamiliesConfig.class);
    }
  }

  public boolean isLocationAllowed() {
    return pref.getBoolean(PREF_LOCATION_ALLOWED, false);
  }

  public void setLocationAllowed(boolean value) {
    pref.edit().putBoolean(PREF_LOCATION_ALLOWED, value).apply();
  }

  public boolean isGooglePayShown() {
    return pref.getBoolean(PREF_GOOGLE_PAY, false);
  }

  public void setGooglePayShown(boolean value) {
    pref.edit().putBoolean(PREF_GOOGLE_PAY, value).apply();
  }

  public int getStatusBarHeight() {
    // Returns 0 until setStatusBarHeight has been called; getScreenHeight behaves the same way.
    return pref.getInt(PREF_STATUS_BAR_HEIGHT, 0);
  }

  public void setStatusBarHeight(int value) {
    pref.edit().putInt(PREF_STATUS_BAR_HEIGHT, value).apply();
  }

  public int getScreenHeight() {
    return pref.getInt(PREF_SCREEN_HEIGHT, 0);
  }

  public void setScreenHeight(int value) {
    pref.edit().putInt(PREF_SCREEN_HEIGHT, value).apply();
  }

  /**
   * Records the time, then the id, then sets the in-ride flag, so in memory isScooterInRide turns
   * true only after both trip values are written.
   */
  public void saveScooterRideData(String time, String id) {
    saveCurrentTripTime(time);
    saveCurrentTripId(id);
    setScooterInRide(true);
  }

  /**
   * Resets locations, distance and the in-ride flag; the trip id and time stay stored until
   * overwritten or until clear runs.
   */
  public void clearScooterRideData() {
    addToCurrentScooterLocations(null);
    addToCurrentScooterDistance(0f);
    setScooterInRide(false);
  }

  public void saveInfoScreens(String infoScreensJson) {
    pref.edit().putString(PREF_INFO_SCREENS, infoScreensJson).apply();
  }

  public ArrayList<InfoScreen> getInfoScreens() {
    Type type = new TypeToken<ArrayList<InfoScreen>>() {}.getType();
    // Gson returns null for a null string, so a missing key falls back to an empty list.
    ArrayList<InfoScreen> screens = gson.fromJson(pref.getString(PREF_INFO_SCREENS, null), type);
    return screens != null ? screens : new ArrayList<>();
  }

  public void saveAdScreens(String infoScreensJson) {
    pref.edit().putString(PREF_AD_SCREENS, infoScreensJson).apply();
  }

  /**
   * Returns the raw JSON string, or null if nothing was saved; callers parse it.
   */
  public String getAdScreens() {
    return pref.getString(PREF_AD_SCREENS, null);
  }

  public void saveRulesScreens(String rulesScreensJson) {
    pref.edit().putString(PREF_RULES_SCREENS, rulesScreensJson).apply();
  }

  public CityRulesList getRulesScreens() {
    Type type = new TypeToken<CityRulesList>() {}.getType();
    // Unlike getInfoScreens, the null that Gson gives for a missing key is passed through to the
    // caller.
    return gson.fromJson(pref.getString(PREF_RULES_SCREENS, null), type);
  }

  /**
   * Drops only the in-memory lottie map; stored preferences are untouched.
   */
  public void resetLotties() {
    this.lottieFileMap = null;
  }

  public boolean isPauseReserveScreensSeen() {
    return pref.getBoolean(PREF_PAUSE_RESERVE_SCREENS_SEEN, false);
  }

  public void setIsPauseReserveScreenSeen(boolean isScreenSeen) {
    pref.edit().putBoolean(PREF_PAUSE_RESERVE_SCREENS_SEEN, isScreenSeen).apply();
  }

  public boolean isMandatoryInfoSeen() {
    return pref.getBoolean(PREF_MANDATORY_INFO_SEEN, false);
  }

  public void setMandatoryInfoSeen(boolean value) {
    pref.edit().putBoolean(PREF_MANDATORY_INFO_SEEN, value).apply();
  }

  public void saveSortedLanguages(String sortedLanguagesJson) {
    pref.edit().putString(PREF_SORTED_LANGUAGES, sortedLanguagesJson).apply();
  }

  public List<LanguageModel> getSortedLanguages() {
    Type type = new TypeToken<List<LanguageModel>>() {}.getType();
    // Parses with the shared APIService.Creator.gson rather than the injected instance, and
    // returns null when no languages are saved.
    return APIService.Creator.gson.fromJson(pref.getString(PREF_SORTED_LANGUAGES, null), type);
  }

  public String getKitchenInfo() {
    return pref.getString(PREF_KITCHEN_INFO, null);
  }

  /**
   * Saves info and status as two separate writes; the status goes through saveKitchenStatus.
   */
  public void saveKitchenInfo(String saveKitchenInfo, String status) {
    pref.edit().putString(PREF_KITCHEN_INFO, saveKitchenInfo).apply();
    saveKitchenStatus(status);
  }

  public String getKitchenStatus() {
    return pref.getString(PREF_KITCHEN_STATUS, null);
  }

  public void saveKitchenStatus(String status) {
    pref.edit().putString(PREF_KITCHEN_STATUS, status).apply();
  }

  public String getKitchenDropOffs() {
    return pref.getString(PREF_KITCHEN_DROP_OFFS, null);
  }

  public void saveKitchenDropOffs(String status) {
    pref.edit().putString(PREF_KITCHEN_DROP_OFFS, status).apply();
  }

  public void setLoginDeeplink(String currentScreen) {
    // Stores the given string under the login deeplink key, where getLoginDeepLink reads it back,
    // or null if unset.
    pref.edit().putString(PREF_LOGIN_DEEPLINK, currentScreen).apply();
  }

  public String getLoginDeepLink() {
    return pref.getString(PREF_LOGIN_DEEPLINK, null);
  }

  public boolean isScreenLogEnabled() {
    // Off by default until setScreenLogEnabled stores true.
    return pref.getBoolean(SCREEN_LOG, false);
  }

  public void setScreenLogEnabled(boolean value) {
    pref.edit().putBoolean(SCREEN_LOG, value).apply();
  }
}
