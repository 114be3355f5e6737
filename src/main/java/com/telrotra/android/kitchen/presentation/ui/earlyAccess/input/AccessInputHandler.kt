/*
 * Submit callback the fragment binds into its layout as handler.
 */
package com.telrotra.android.kitchen.presentation.ui.earlyAccess.input

interface AccessInputHandler {
    fun onSubmitClick(codeInputType: CodeInputType)
}
