/*
 * Declares the navigation contract that screens use to open registration, terms, country picking,
 * web pages, payments, support, FAQ, chat, codes, updates, mandatory fields and group invitations.
 * Every method takes a nullable Activity or Fragment as the launch host. The request codes in the
 * companion tell which launch a returned result belongs to.
 */
package com.telrotra.android.core.common.helpers.navigation

import android.app.Activity

import androidx.fragment.app.Fragment

interface CoreNavigator {
    /**
     * These request codes are passed to startActivityForResult and compared in onActivityResult.
     * Every value listed here is distinct, so a returned request code matches exactly one constant
     * name.
     */
    companion object {
        const val REQUEST_CHECK_SETTINGS = 100
        const val CHANGE_SETTINGS_REQUEST_CODE = 101
        const val CHANGE_LANGUAGE_REQUEST_CODE = 102
        const val SCOOTER_START_RIDE_CODE = 201
        const val SCOOTER_END_RIDE_CODE = 202
        const val PAYMENT_DEBT_CODE = 203
        const val TERMS_REQUEST_CODE = 204
        const val RIDE_REVIEWED = 205
        const val SCOOTER_TERMS_REQUEST_CODE = 206
        const val WEB_TERMS_REQUEST_CODE = 207
        const val HOW_TO_UNLOCK_REQUEST_CODE = 212
        const val PARK_OUTSIDE_ZONE_END_RIDE_REQUEST_CODE = 213
        const val ADD_PAYMENT_METHOD_REQUEST_CODE = 214
        const val SUBSCRIPTION_SCREEN_REQUEST_CODE = 215
        const val SCOOTER_RIDE_STARTED_REQUEST_CODE = 216
        const val SCAN_VEHICLE_FOR_REPORT_REQUEST_CODE = 218
        const val ADD_COMMENT_FOR_REPORT_REQUEST_CODE = 219
        const val TAKE_IMAGE_FOR_REPORT_REQUEST_CODE = 220
        const val VEHICLE_PAUSE_CODE = 221
        const val PARK_OUTSIDE_ZONE_PAUSE_RIDE_REQUEST_CODE = 222
        const val DELIVERY_ADDRESS_REQUEST_CODE = 223
        const val LOCATION_PERMISSION_REQUEST_CODE = 224
        const val KITCHEN_ACCESS_CODE_REQUEST = 225
        const val KITCHEN_ZIP_CODE_REQUEST = 226
        const val DISH_ACTIVITY_REQUEST_CODE = 227
        const val MANDATORY_FIELDS_REQUEST_CODE = 228
        const val INVITATION_CODE = 230
        const val HELMET_VALIDATION_CODE = 231
        const val REACTION_TEST_CODE = 232
        const val QUIZ_CODE = 233
    }

    fun navigateToRegisterScreen(activity: Activity?)
    fun navigateToWebTermsScreen(fragment: Fragment?, licenceRequired: Boolean)
    fun navigateToCountryPickerScreen(activity: Activity?, showCallingCode: Boolean)
    fun navigateToWebViewScreen(activity: Activity?, url: String?)
    /**
     * The default landscape = false is declared here and inherited by implementations, so a
     * two-argument call such as navigateToWebViewScreenWithHistory(activity, url) opens the page
     * in portrait.
     */
    fun navigateToWebViewScreenWithHistory(activity: Activity?, url: String?, landscape: Boolean = false)
    fun navigateToBrowser(activity: Activity?, url: String?)
    /**
     * The Activity and Fragment overloads differ only in which host receives onActivityResult. A
     * Fragment launch delivers the result to that fragment.
     */
    fun navigateToAddPaymentScreen(activity: Activity?)
    fun navigateToAddPaymentScreen(fragment: Fragment?)
    /**
     * Holds shared extra keys. ACCOUNT_NAME has the same value as the literal "account_name" extra
     * put by CoreNavigatorHelper.navigateToGroupInvitation.
     */
    interface Params {
        companion object {
            const val ERROR_TITLE = "error_title"
            const val ERROR_MESSAGE = "error_message"
            const val ACCOUNT_NAME = "account_name"
        }
    }

    fun navigateToSupportScreen(activity: Activity?)
    fun navigateToFAQScreen(activity: Activity?)
    fun navigateToFAQScreenWithLabel(activity: Activity?, label:String)

    fun navigateToChatScreen(activity: Activity?)
    fun navigateToCodesScreen(activity: Activity?, voucher: Boolean)

    fun navigateToPaymentScreen(context: Activity?)

    fun navigateToUpdateScreen(activity: Activity?)
    fun navigateToMandatoryScreenForResult(activity: Activity?, url: String)

    fun navigateToMandatoryScreenForResult(fragment: Fragment?, url: String)

    fun navigateToAddPromoCodeScreen(activity: Activity?, code: String?)

    fun navigateToGroupInvitation(activity: Activity?, groupName: String, token: String)
}
