/*
 * Callbacks through which a web view screen asks for camera permission, passes on permission
 * requests and reports page loading.
 */
package com.telrotra.android.core.presentation.webview

import android.webkit.PermissionRequest
import android.webkit.WebView

interface WebViewFragmentListener {

    fun checkCameraPermission()
    fun setPermissionRequest(permissionRequest: PermissionRequest?)
    fun onPageLoading(view: WebView?, showLoader: Boolean)

}
