/*
 * Declares what payment screens ask of their host: reaching the add-funds, card, promo-code,
 * country-picker and top-up summary screens, reporting errors or an added card, and showing
 * dialogs or a loader.
 */
package com.telrotra.android.core.presentation.payment

import androidx.fragment.app.DialogFragment

interface PaymentNavigator {
    fun navigateToAddFunds( message: String?)
    fun navigateToAddCardFragment()
    fun returnToPayments()

    fun onPaymentError(message: String?)
    fun onCardAdded()
    fun navigateTopUpSummery(id: String, info: String, amount: String, currency: String)
    fun removeDebt()
    fun showDialogFragment(dialog : DialogFragment)
    fun showProgressLoader(isEnabled: Boolean)
    fun navigateToAddPromoCode()
    fun navigateToCountryPickerScreen()
}
