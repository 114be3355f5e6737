/*
 * Implements CoreNavigator by building explicit Intents for the app's screens, adding extras, and
 * launching them from the given Activity or Fragment, either plainly or for a result keyed by
 * CoreNavigator's request codes. Every method does nothing when its host is null, or when a
 * Fragment has no activity. Several methods log a Firebase screen event through CoreAnalytics
 * before launching. User preferences feed two choices: the registration skip extra, and the user
 * handed to chat, which is decoded from stored JSON with Gson.
 */
package com.telrotra.android.core.common.helpers.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.ChatManager
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator.Companion.ADD_PAYMENT_METHOD_REQUEST_CODE
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator.Companion.INVITATION_CODE
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator.Companion.MANDATORY_FIELDS_REQUEST_CODE
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator.Companion.WEB_TERMS_REQUEST_CODE
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.attachedCodes.AttachedCodesActivity
import com.telrotra.android.core.presentation.groupAccount.AccountInvitationActivity
import com.telrotra.android.core.presentation.main.UpdateActivity
import com.telrotra.android.core.presentation.registration.CountryCodeActivity
import com.telrotra.android.core.presentation.registration.RegisterActivity
import com.telrotra.android.core.presentation.settings.SupportActivity
import com.telrotra.android.core.presentation.settings.WebTermsActivity
import com.telrotra.android.core.presentation.wallet.WalletActivity
import com.telrotra.android.core.presentation.webview.AgentWebViewActivity

import zendesk.support.guide.HelpCenterActivity

/**
 * The collaborators are public mutable properties and are read when each method runs, so a
 * navigation uses whatever instances they hold at that moment.
 */
class CoreNavigatorHelper(
    var preferencesHelper: PreferencesHelper,
    var gson: Gson,
    var analyticsHelper: CoreAnalytics,
    var userPreferencesHelper: UserPreferencesHelper
) : CoreNavigator {


    /**
     * Starts registration as the root of a new task, which clears the existing back stack.
     * COMING_FROM_SKIP is true only when both checks hold; for example, a SKIP register flow whose
     * skip token is null sends false.
     */
    override fun navigateToRegisterScreen(activity: Activity?) {
        activity?.let {
            val intent = Intent(activity,RegisterActivity::class.java)
                .apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    // A skipped sign-up with a stored skip token goes straight to the phone page.
                    putExtra("COMING_FROM_SKIP", userPreferencesHelper.registerFlow == SocialAccount.SKIP.name && userPreferencesHelper.getRegisterSkipToken() != null)
                }
            it.startActivity(intent)
        }
    }

    override fun navigateToWebTermsScreen(fragment: Fragment?, licenceRequired : Boolean) {
        fragment?.let {
            // The host activity is needed only as the Intent context, but a fragment without one
            // skips the whole call, including the analytics event.
            it.activity?.let { activity ->
                val intent = Intent(activity, WebTermsActivity::class.java)
                analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_TERMS_AND_CONDITIONS")
                intent.apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a WebTermsActivity already in the task and
                    // drops the screens above it, instead of stacking a second copy.
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP

                    putExtra("licenceRequired",licenceRequired)
                }
                // Because the launch goes through the Fragment, the WEB_TERMS_REQUEST_CODE result
                // returns to that fragment and not only to its activity.
                it.startActivityForResult(intent,WEB_TERMS_REQUEST_CODE)
            }
        }
    }

    override fun navigateToCountryPickerScreen(activity: Activity?, showCallingCode: Boolean) {
        activity?.let {
            val intent = Intent(activity, CountryCodeActivity::class.java)
            intent.putExtra("showCallingCode", showCallingCode)
            // NO_HISTORY keeps the picker out of the back stack once the user leaves it. Its
            // result comes back under CountryCodeActivity.COUNTRY_REQUEST_CODE.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            activity.startActivityForResult(intent, CountryCodeActivity.COUNTRY_REQUEST_CODE)
            // This must follow startActivity so that the slide-in animation applies to this
            // transition.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
        }
    }

    override fun navigateToAddPaymentScreen(activity: Activity?) {
        activity?.let {
            val intent = Intent(it, WalletActivity::class.java)
            // The true flag sets this apart from navigateToPaymentScreen, which opens the same
            // WalletActivity with false and expects no result.
            intent.putExtra("NavigateToAddPayment",true)
            activity.startActivityForResult(intent, ADD_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    override fun navigateToAddPaymentScreen(fragment: Fragment?) {
        fragment?.let {
            val activity = fragment.activity
            activity?.let {
                val intent = Intent(it, WalletActivity::class.java)
                intent.putExtra("NavigateToAddPayment",true)
                fragment.startActivityForResult(intent, ADD_PAYMENT_METHOD_REQUEST_CODE)
            }
        }
    }

    /**
     * Opens WalletActivity with a possibly null promo code. This launch uses
     * ADD_PAYMENT_METHOD_REQUEST_CODE, like the add-payment launches, so all of their results
     * arrive under one request code.
     */
    override fun navigateToAddPromoCodeScreen(activity: Activity?,code: String?) {
        activity?.let {
                val intent = Intent(it, WalletActivity::class.java)
                intent.putExtra("PromoCode",code)
                activity.startActivityForResult(intent, ADD_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    override fun navigateToFAQScreen(activity: Activity?) {
        activity?.let {
            analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_FAQ")
            // The help center opens with its contact-us button hidden. Unlike the labelled variant
            // below, this path logs INAPP_SCREEN_FAQ first.
            HelpCenterActivity.builder()
                    .withContactUsButtonVisible(false)
                    .show(activity)
        }
    }

    /**
     * Same help center, with its articles narrowed by the given label name. This variant sends no
     * analytics event.
     */
    override fun navigateToFAQScreenWithLabel(activity: Activity?, label: String) {
        activity?.let {
            HelpCenterActivity.builder()
                    .withContactUsButtonVisible(false)
                    .withLabelNames(label)
                    .show(activity)
        }
    }

    override fun navigateToChatScreen(activity: Activity?) {
        activity?.let {
            analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_LIVE_CHAT")
            // getUser may return null when no user info is stored, and the chat is opened with
            // that null user.
            ChatManager.openChat(activity, getUser(), activity.applicationContext)
        }
    }

    /**
     * Reads the stored user JSON and returns null when none exists. Otherwise Gson decodes it into
     * UserQuery, and a malformed string throws out through navigateToChatScreen.
     */
    private fun getUser(): UserQuery? {
        val user = userPreferencesHelper.getUserInfo()
        if (user == null) return null else return gson.fromJson(
            user,
            UserQuery::class.java
        )
    }

    override fun navigateToUpdateScreen(activity: Activity?) {
        activity?.let {
            val intent = Intent(activity, UpdateActivity::class.java)
            it.startActivity(intent)
        }
    }

    override fun navigateToWebViewScreen(activity: Activity?, url: String?) {
        activity?.let {
            val intent = Intent(activity, AgentWebViewActivity::class.java)
            intent.putExtra("URL_KEY", url)
            intent.putExtra("HAS_LANDSCAPE", false)
            // NO_HISTORY removes the web view from the back stack as soon as the user leaves it.
            // Landscape is always off here.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            activity.startActivity(intent)
        }
    }

    /**
     * Unlike navigateToWebViewScreen, this sets no NO_HISTORY flag, so the page stays in the back
     * stack. The landscape value comes from the caller.
     */
    override fun navigateToWebViewScreenWithHistory(activity: Activity?, url: String?, landscape: Boolean) {
        activity?.let {
            val intent = Intent(activity, AgentWebViewActivity::class.java)
            intent.putExtra("URL_KEY", url)
            intent.putExtra("HAS_LANDSCAPE", landscape)
            activity.startActivity(intent)
        }
    }

    override fun navigateToBrowser(activity: Activity?, url: String?) {
        // A null, empty or blank URL returns before any Intent is built.
        if (url.isNullOrBlank()) return
        activity?.let {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }catch (e : ActivityNotFoundException){
                navigateToWebViewScreenWithHistory(activity,url)
            }
        }
    }

    /**
     * Opens the URL in the web view for MANDATORY_FIELDS_REQUEST_CODE without an analytics event.
     * The Fragment overload below logs INAPP_SCREEN_MANDATORY_FIELDS first.
     */
    override fun navigateToMandatoryScreenForResult(activity: Activity?, url: String) {
        activity?.let {
            val intent = Intent(activity, AgentWebViewActivity::class.java)
            intent.putExtra("URL_KEY", url)
            intent.putExtra("HAS_LANDSCAPE", false)
            it.startActivityForResult(intent, MANDATORY_FIELDS_REQUEST_CODE)
        }
    }

    override fun navigateToMandatoryScreenForResult(fragment: Fragment?, url: String) {
       fragment?.let {
           fragment.activity?.let {
               val intent = Intent(it, AgentWebViewActivity::class.java)
               intent.putExtra("URL_KEY", url)
               intent.putExtra("HAS_LANDSCAPE", false)
               analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_MANDATORY_FIELDS")
               fragment.startActivityForResult(intent, MANDATORY_FIELDS_REQUEST_CODE)
           }
        }
    }

    override fun navigateToGroupInvitation(activity: Activity?, groupName: String, token: String) {
        activity?.let {
            val intent = Intent(it, AccountInvitationActivity::class.java)
            // The "account_name" key matches CoreNavigator.Params.ACCOUNT_NAME. The
            // "account_token" key has no shared constant, so readers must use the same literal.
            intent.putExtra("account_name", groupName)
            intent.putExtra("account_token", token)
            activity.startActivityForResult(intent, INVITATION_CODE)
        }

    }

    override fun navigateToPaymentScreen(context: Activity?) {
        context?.let {
            val intent = Intent(context, WalletActivity::class.java)
            // The false flag opens the wallet without going to add-payment, and it is started
            // without a result.
            intent.putExtra("NavigateToAddPayment",false)
            it.startActivity(intent)
        }
    }

    override fun navigateToSupportScreen(activity: Activity?) {
        // The null check sits inside let instead of using ?., but the effect is the same: a null
        // activity starts nothing.
        activity.let {
            if (it != null){
                val intent = Intent(it, SupportActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun navigateToCodesScreen(activity: Activity?, voucher: Boolean) {
        // Inside run, this is the non-null activity. The code_type extra carries the voucher
        // Boolean as it is.
        activity?.run {
            val intent = Intent(this, AttachedCodesActivity::class.java)
            intent.putExtra("code_type",voucher)
            activity.startActivity(intent)
        }
    }


}
