/*
 * Keeps the signed-in user's session, profile details and the partly filled registration draft in
 * one private SharedPreferences file, one key per value, read back with a null, false, zero or 18
 * default. Some writes have side effects: saving a password or an access token clears parts of the
 * draft, and saving a profile also writes the user id, email, first name, refresh token and
 * subscription flag taken from it. clear() wipes the whole file and emits INVALID on sessionState.
 * Locations are stored as text joined by DIVIDER, and map points as Gson JSON.
 */
package com.telrotra.android.core.data.repository.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.core.content.edit
import com.google.gson.Gson
import com.telrotra.android.core.common.utils.ConverterUtils
import com.telrotra.android.core.data.entity.user.SessionState
import com.telrotra.android.core.data.entity.user.UserQuery
import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Setters go through androidx edit {}, which applies the change in the background and does not
 * report failure; userInfoSet is the only writer that commits and returns the result.
 */
class UserPreferencesHelper(
    application: Application,
    private val gson: Gson
) {

    private val pref: SharedPreferences =
        application.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * There is no replay or buffer, so emit suspends until current collectors take the value, and
     * a collector that subscribes later never sees an earlier INVALID.
     */
    private val _sessionState = MutableSharedFlow<SessionState>()
    val sessionState: SharedFlow<SessionState> = _sessionState

    fun clear() {
        // The emit is launched on GlobalScope so clear() returns at once. Because of this, the
        // event can reach collectors before or after the file is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            _sessionState.emit(SessionState.INVALID)
        }
        // Every key in the file is removed, including units, location, simulation point and the
        // registration draft, not only the session values.
        pref.edit { clear() }
    }

    // Wizard register STARTS
    var registerFlow: String?
        get() = pref.getString(PREF_REGISTER_FLOW, null)
        set(registerFlow) = pref.edit { putString(PREF_REGISTER_FLOW, registerFlow) }

    fun saveRegisterEmail(email: String?) =
        pref.edit { putString(PREF_REGISTER_EMAIL, email) }

    fun getRegisterEmail(): String? =
        pref.getString(PREF_REGISTER_EMAIL, null)


    fun saveRegisterCountry(countryCode: String?) =
        pref.edit { putString(PREF_REGISTER_COUNTRY, countryCode) }

    fun getRegisterCountry(): String? =
        pref.getString(PREF_REGISTER_COUNTRY, null)

    /**
     * Storing a password, even null, also drops the registration flow, the draft first and last
     * names and all Facebook and Google values.
     */
    fun saveRegisterPassword(password: String?) {
        pref.edit { putString(PREF_REGISTER_PASSWORD, password) }
        removeSocialSignInInfo()
    }

    fun getRegisterPassword(): String? =
        pref.getString(PREF_REGISTER_PASSWORD, null)

    fun saveRegisterTempId(temporaryId: String?) =
        pref.edit { putString(PREF_REGISTER_TEMP_ID, temporaryId) }

    fun getPrefRegisterTempId(): String? =
        pref.getString(PREF_REGISTER_TEMP_ID, null)

    fun saveRegisterPhone(phone: String?) =
        pref.edit { putString(PREF_REGISTER_PHONE, phone) }


    fun getPrefRegisterPhone(): String? =
        pref.getString(PREF_REGISTER_PHONE, null)

    fun saveRegisterFirstName(firstName: String?) =
        pref.edit { putString(PREF_REGISTER_FIRST_NAME, firstName) }

    fun getRegisterFirstName(): String? =
        pref.getString(PREF_REGISTER_FIRST_NAME, null)

    fun saveRegisterLastName(lastName: String?) =
        pref.edit { putString(PREF_REGISTER_LAST_NAME, lastName) }

    fun getRegisterLastName(): String? =
        pref.getString(PREF_REGISTER_LAST_NAME, null)

    // [Social Sign-In Attributes]
    fun saveRegisterFacebookToken(facebookToken: String?) =
        pref.edit { putString(PREF_REGISTER_FACEBOOK_TOKEN, facebookToken) }

    fun getRegisterFacebookToken(): String? =
        pref.getString(PREF_REGISTER_FACEBOOK_TOKEN, null)

    fun saveRegisterFacebookId(facebookId: String?) =
        pref.edit { putString(PREF_REGISTER_FACEBOOK_ID, facebookId) }

    fun getRegisterFacebookId(): String? =
        pref.getString(PREF_REGISTER_FACEBOOK_ID, null)

    fun saveRegisterGoogleToken(googleToken: String?) =
        pref.edit { putString(PREF_REGISTER_GOOGLE_TOKEN, googleToken) }

    fun getRegisterGoogleToken(): String? =
        pref.getString(PREF_REGISTER_GOOGLE_TOKEN, null)
    // [Social Sign-In Attributes]
    // Wizard register ENDS

    fun saveAccessToken(accessToken: String) {
        // An empty token counts as signing out: clear() erases everything, the refresh token
        // included, and nothing is stored.
        if (accessToken.isEmpty()) {
            clear()
            return
        }
        pref.edit { putString(PREF_ACCESS_TOKEN, accessToken) }
        // With a token stored, the draft credentials are nulled. saveRegisterPassword(null) also
        // runs removeSocialSignInInfo, so the flow, names and social values go too, while the
        // draft country is kept.
        saveRegisterEmail(null)
        saveRegisterPassword(null)
        saveRegisterTempId(null)
        saveRegisterPhone(null)
        saveRegisterSkipToken(null)
    }

    fun getAccessToken(): String? =
        pref.getString(PREF_ACCESS_TOKEN, null)

    fun saveRefreshToken(refreshToken: String?) =
        pref.edit { putString(PREF_REFRESH_TOKEN, refreshToken) }

    fun getRefreshToken(): String? =
        pref.getString(PREF_REFRESH_TOKEN, null)

    /**
     * Returns 0 when no expiry was ever set.
     */
    fun getExpiryToken(): Long =
        pref.getLong(PREF_EXPIRY_TOKEN, 0L)

    fun setExpiryToken(expiry: Long) =
        pref.edit { putLong(PREF_EXPIRY_TOKEN, expiry) }

    fun saveUserInfo(userQuery: UserQuery?) {
        // A null profile gives a null string, and putString with null removes the key, so
        // getUserInfo then returns null.
        val user = userQuery?.let { gson.toJson(userQuery) }
        saveUserId(userQuery?.id)
        pref.edit { putString(PREF_USER_INFO, user) }
        // The profile carries the session's refresh token, which AuthenticationHelper sends.
        userQuery?.refreshToken?.let { saveRefreshToken(it) }
        // A null profile or null email stores "" rather than removing the key, so getUserEmail
        // returns an empty string, not null.
        saveUserEmail(userQuery?.email ?: "")
        saveUserFirstName(userQuery?.firstName)
        userQuery?.let {
            // The subscription flag is written only for a non-null profile; a null profile leaves
            // the previous value in place.
            val hasSubscription = it.hasSubscription()
            pref.edit {
                putBoolean(PREF_USER_HAS_SUBSCRIPTION, hasSubscription)
            }
            // The renewal-dialog flag is reset only for an active first subscription whose status
            // is not "past_due". For example, status "past_due" keeps whatever was stored, and a
            // missing first subscription also leaves it alone.
            if (it.firstSubscription != null && hasSubscription && "past_due" != it.firstSubscription!!.status) {
                saveRenewalDialogShown(false)
            }
        }
    }

    fun getUserInfo(): String? =
        pref.getString(PREF_USER_INFO, null)

    /**
     * commit() writes synchronously and returns false if the write failed. Passing null removes
     * the profile JSON.
     */
    fun userInfoSet(user: String?): Boolean {
        return pref.edit().putString(PREF_USER_INFO, user).commit()
    }

    fun setUnits(usesMetric: Boolean) =
        pref.edit { putBoolean(PREF_UNITS, usesMetric) }

    /**
     * A stored choice always wins; ConverterUtils.usesMetricSystem(context) supplies the answer
     * only while setUnits has never been called.
     */
    fun getUnits(context: Context?): Boolean =
        pref.getBoolean(PREF_UNITS, ConverterUtils.usesMetricSystem(context))

    /**
     * For example, lat 52.5 and lon 13.4 are stored as "52.5--:--13.4", which userLocation splits
     * back apart.
     */
    fun saveUserLocation(lat: Double, lon: Double) =
        pref.edit { putString(PREF_USER_LOCATION, lat.toString() + DIVIDER + lon) }

    fun saveUserEmail(email: String?) =
        pref.edit { putString(PREF_USER_EMAIL, email) }

    fun getUserEmail(): String? =
        pref.getString(PREF_USER_EMAIL, null)

    fun saveUserFirstName(firstName: String?) =
        pref.edit { putString(PREF_USER_FIRST_NAME, firstName) }

    fun getUserFirstName(): String? =
        pref.getString(PREF_USER_FIRST_NAME, null)

    fun hasSubscription(): Boolean =
        pref.getBoolean(PREF_USER_HAS_SUBSCRIPTION, false)

    val userLocation: Location?
        get() {
            // Returns null when no location was ever saved.
            val locationString = pref.getString(PREF_USER_LOCATION, null) ?: return null
            // Relies on the exact format written by saveUserLocation: the first part is the
            // latitude and the second is the longitude.
            val coordLatLon = locationString.split(DIVIDER).toTypedArray()
            // The provider string only labels the Location object; no location provider is
            // queried.
            val location = Location("UserPreferenceHelper")
            location.latitude = coordLatLon[0].toDouble()
            location.longitude = coordLatLon[1].toDouble()
            return location
        }

    /**
     * Draft email, password, phone, temporary id and country are not touched here; only the social
     * and name values are cleared.
     */
    private fun removeSocialSignInInfo() {
        registerFlow = null
        saveRegisterFirstName(null)
        saveRegisterLastName(null)
        saveRegisterFacebookToken(null)
        saveRegisterFacebookId(null)
        saveRegisterGoogleToken(null)
    }

    fun getCustomerServiceNumber(): String? =
        pref.getString(PREF_USER_CUSTOMER_SERVICE_NUMBER, null)

    fun saveCustomerServiceNumber(number: String?) =
        pref.edit { putString(PREF_USER_CUSTOMER_SERVICE_NUMBER, number) }

    fun saveRenewalDialogShown(isShown: Boolean) =
        pref.edit { putBoolean(PREF_USER_RENEWAL_DIALOG_SHOWN, isShown) }

    fun isRenewalDialogShown(): Boolean =
        pref.getBoolean(PREF_USER_RENEWAL_DIALOG_SHOWN, false)

    fun saveLicenseRequired(isRequired: Boolean) =
        pref.edit { putBoolean(PREF_USER_LICENSE_REQUIRED, isRequired) }

    fun isLicenseRequired(): Boolean =
        pref.getBoolean(PREF_USER_LICENSE_REQUIRED, false)

    fun saveMinimumAge(minAge: Int) =
        pref.edit { putInt(PREF_USER_MINIMUM_AGE, minAge) }

    /**
     * Defaults to 18 when no minimum age has been saved.
     */
    fun getMinimumAge(): Int =
        pref.getInt(PREF_USER_MINIMUM_AGE, 18)

    fun getMyTelrotraAddress(): String? =
        pref.getString(PREF_USER_MY_TELROTRA_ADDRESS, null)

    fun saveMyTelrotraAddress(address: String) =
        pref.edit { putString(PREF_USER_MY_TELROTRA_ADDRESS, address) }

    /**
     * saveAccessToken clears this value once a session token is stored.
     */
    fun saveRegisterSkipToken(firebaseToken: String?) =
        pref.edit { putString(PREF_REGISTER_SKIP_TOKEN, firebaseToken) }

    fun getRegisterSkipToken(): String? =
        pref.getString(PREF_REGISTER_SKIP_TOKEN, null)

    /**
     * Written only from saveUserInfo, so the id always matches the last saved profile, or is
     * removed for a null one.
     */
    private fun saveUserId(userId: String?) =
        pref.edit { putString(PREF_USER_ID, userId) }

    fun getUserId(): String? =
        pref.getString(PREF_USER_ID, null)

    fun saveGroupAccounts(account: String) =
        pref.edit { putString(GROUP_ACCOUNTS, account) }

    fun getGroupAccounts(): String? =
        pref.getString(GROUP_ACCOUNTS, null)

    /**
     * With the key absent, getString yields null, which Gson turns into a null Point.
     */
    fun getSimulatedPoint(): Point? =
        gson.fromJson(pref.getString(PREF_CL_SIMULATION_POINT, null), Point::class.java)

    /**
     * Gson writes a null point as the text "null", which getSimulatedPoint reads back as null.
     */
    fun saveSimulatedPoint(point: Point?) =
        pref.edit {  putString(PREF_CL_SIMULATION_POINT, gson.toJson(point)) }

    fun saveLocationSimulationEnabled(enabled: Boolean) =
        pref.edit { putBoolean(PREF_CL_SIMULATION_ENABLED, enabled) }

    fun getLocationSimulationEnabled() = false

    companion object {

        /**
         * These public keys can be read from this file name by code outside this class.
         */
        const val PREF_USER_ID = "telrotra_user_id"
        const val PREF_USER_CUSTOMER_SERVICE_NUMBER = "telrotra_pref_user_customer_service_number"
        private const val GROUP_ACCOUNTS = "group_accounts"

        /**
         * Opened with MODE_PRIVATE in the constructor, so only this app can read the stored
         * values.
         */
        const val PREF_FILE_NAME = "telrotra_user_pref_file"

        // Wizard register STARTS
        private const val PREF_REGISTER_FLOW = "telrotra_pref_register_flow"

        private const val PREF_REGISTER_EMAIL = "telrotra_pref_register_email"
        private const val PREF_REGISTER_COUNTRY = "telrotra_pref_register_country"
        private const val PREF_REGISTER_PASSWORD = "telrotra_pref_register_password"
        private const val PREF_REGISTER_TEMP_ID = "telrotra_pref_register_temp_id"
        private const val PREF_REGISTER_PHONE = "telrotra_pref_register_phone"
        private const val PREF_REGISTER_FIRST_NAME = "telrotra_pref_register_first_name"
        private const val PREF_REGISTER_LAST_NAME = "telrotra_pref_register_last_name"
        private const val PREF_REGISTER_FACEBOOK_TOKEN = "telrotra_pref_register_facebook_token"
        private const val PREF_REGISTER_FACEBOOK_ID = "telrotra_pref_register_facebook_id"
        private const val PREF_REGISTER_GOOGLE_TOKEN = "telrotra_pref_register_google_token"

        // Wizard register ENDS
        private const val PREF_USER_HAS_SUBSCRIPTION = "telrotra_user_has_subscription"
        private const val PREF_ACCESS_TOKEN = "telrotra_pref_access_token"
        private const val PREF_REFRESH_TOKEN = "telrotra_pref_refresh_token"
        private const val PREF_EXPIRY_TOKEN = "telrotra_pref_expiry_token"
        private const val PREF_USER_INFO = "telrotra_pref_user_info"
        private const val PREF_UNITS = "telrotra_units"
        const val PREF_USER_LOCATION = "telrotra_pref_user_location"

        private const val PREF_USER_EMAIL = "telrotra_pref_user_email"
        private const val PREF_USER_FIRST_NAME = "telrotra_pref_user_first_name"
        private const val PREF_REGISTER_SKIP_TOKEN = "telrotra_pref_register_skip_token"

        private const val PREF_USER_RENEWAL_DIALOG_SHOWN = "telrotra_pref_renewal_dialog_shown"
        private const val PREF_USER_LICENSE_REQUIRED = "telrotra_pref_user_license_required"
        private const val PREF_USER_MINIMUM_AGE = "telrotra_pref_user_minimum_age"
        private const val PREF_USER_MY_TELROTRA_ADDRESS = "telrotra_pref_user_my_telrotra_address"

        private const val PREF_CL_SIMULATION_POINT = "telrotra_pref_cl_simulation_point"
        private const val PREF_CL_SIMULATION_ENABLED = "telrotra_pref_cl_simulation_enabled"

        /**
         * Separator between latitude and longitude in the stored location string. A value
         * containing it would break the split in userLocation.
         */
        const val DIVIDER = "--:--"
    }
}
