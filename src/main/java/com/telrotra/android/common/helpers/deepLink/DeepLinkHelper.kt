package com.telrotra.android.common.helpers.deepLink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telrotra.android.common.helpers.navigation.AppNavigator

/**
 * Reads a deep link from the intent that opened the main screen (its data Uri, or the "deeplink"
 * extra that a push notification puts). A link to a plain screen (AppNavigator.handleDeepLink) or
 * the magic link opens at once; a link for the map or the kitchen is kept until the hub is ready,
 * and resolveDeepLink then hands it to their listener.
 *
 * The link's screen is its last path segment, or its host when there is no path
 * (e.g. telrotra://start?code=AB12 or https://host/x/promo?code=P).
 */
class DeepLinkHelper(private val appNavigator: AppNavigator) {

    interface OnMapDeepLinkListener {
        fun openQrCodeScannerView()
        fun startRide(code: String?)
        fun openGroupInvitation(groupName: String, token: String)
        fun enableKitchenAccess(token: String?)
        fun openPromoCodePopup(code: String?)
        fun addPromoCode(code: String?)
        fun onNonSilentPromoCode(code: String?)
    }

    interface OnKitchenLinkListener {
        fun openKitchenAndScrollToCategory(categoryId: String?)
    }

    private var pendingLink: Uri? = null
    private var mapListener: OnMapDeepLinkListener? = null
    private var kitchenListener: OnKitchenLinkListener? = null

    fun setOnMapDeepLinkListener(listener: OnMapDeepLinkListener?) {
        mapListener = listener
    }

    fun setOnKitchenLinkListener(listener: OnKitchenLinkListener?) {
        kitchenListener = listener
    }

    /**
     * Stores the intent's link for a later resolveDeepLink. A link that needs neither the map nor
     * the kitchen (magic link, plain screens) is consumed at once and not stored.
     */
    fun resolveDeepLinkConditions(intent: Intent, activity: Activity) {
        val link = intent.data ?: intent.getStringExtra(EXTRA_DEEP_LINK)?.let { Uri.parse(it) } ?: return
        // Once read, the link is taken off the intent so that a recreated screen does not repeat it.
        intent.data = null
        intent.removeExtra(EXTRA_DEEP_LINK)

        val screen = screenOf(link)
        if (screen == MAGIC_LINK) {
            val code = link.getQueryParameter("code") ?: return
            appNavigator.navigateToMagicLink(activity, code, link.getQueryParameter("id"), link.getQueryParameter("email"))
            return
        }
        if (screen !in HUB_SCREENS) {
            appNavigator.handleDeepLink(screen, activity)
            return
        }
        pendingLink = link
    }

    /**
     * Handles the stored link once; nothing happens when none is stored.
     */
    fun resolveDeepLink() {
        val link = pendingLink ?: return
        pendingLink = null
        val code = link.getQueryParameter("code")
        when (screenOf(link)) {
            "scan" -> mapListener?.openQrCodeScannerView()
            "start" -> mapListener?.startRide(code)
            "invitation" -> {
                val groupName = link.getQueryParameter("group") ?: return
                val token = link.getQueryParameter("token") ?: return
                mapListener?.openGroupInvitation(groupName, token)
            }
            "kitchen_access" -> mapListener?.enableKitchenAccess(link.getQueryParameter("token"))
            "promo" -> mapListener?.openPromoCodePopup(code)
            "promo_silent" -> mapListener?.addPromoCode(code)
            "promo_message" -> mapListener?.onNonSilentPromoCode(code)
            "kitchen" -> kitchenListener?.openKitchenAndScrollToCategory(link.getQueryParameter("category"))
        }
    }

    private fun screenOf(link: Uri): String = link.lastPathSegment ?: link.host ?: ""

    companion object {
        const val EXTRA_DEEP_LINK = "deeplink"
        const val MAGIC_LINK = "magic_link"

        /** The screens that the map or the kitchen listener opens, once the hub is ready. */
        private val HUB_SCREENS = setOf("scan", "start", "invitation", "kitchen_access", "promo", "promo_silent", "promo_message", "kitchen")
    }
}
