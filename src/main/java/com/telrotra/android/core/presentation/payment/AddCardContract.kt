/*
 * Pairs presenter and view interfaces for adding a card: the Token reported through
 * stripeTokenCreated has the same type that addCreditCard accepts, and the view also handles
 * setup-intent confirmation with a payment method id and client secret.
 */
package com.telrotra.android.core.presentation.payment

import com.telrotra.android.core.presentation.base.BaseView
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

class AddCardContract {
    interface Presenter {
        fun addCreditCard(stripeToken: Token?)
        fun updateCreditCards(cardId: String?)
        fun getStripeToken(stripe: Stripe?, cardParams: CardParams?)
    }

    interface View : BaseView {
        fun creditCardAdded()
        fun stripeTokenCreated(stripeToken: Token?)
        fun confirmSetupIntent(paymentMethodId: String, clientSecret: String)
    }
}
