// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
// A plain row of EditTexts: card number, expiry (MM/YY), CVC and postal code. The card number and
// CVC fields carry the app's ids card_number_edit_text and cvc_edit_text (the app looks them up).
// Validity is a simple form check (digits and lengths, a future expiry), not a card-network check.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import java.util.Calendar

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val numberField = field(appId("card_number_edit_text"), "1234 1234 1234 1234", 3f)
    private val expiryField = field(generateViewId(), "MM/YY", 1.2f)
    private val cvcField = field(appId("cvc_edit_text"), "CVC", 1f)
    private val postalCodeField = field(generateViewId(), "ZIP", 1.2f)

    private var cardInputListener: CardInputListener? = null
    private var cardValidCallback: CardValidCallback? = null

    init {
        orientation = HORIZONTAL
        numberField.inputType = InputType.TYPE_CLASS_NUMBER
        expiryField.inputType = InputType.TYPE_CLASS_DATETIME
        cvcField.inputType = InputType.TYPE_CLASS_NUMBER
        listOf(numberField to CardInputListener.FocusField.CardNumber,
            expiryField to CardInputListener.FocusField.ExpiryDate,
            cvcField to CardInputListener.FocusField.Cvc,
            postalCodeField to CardInputListener.FocusField.PostalCode).forEach { (f, focus) ->
            f.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) cardInputListener?.onFocusChange(focus) }
            f.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onFieldChanged(focus)
            })
        }
    }

    /** The app's id of that name (the app looks these fields up by its own R.id), or a new one. */
    private fun appId(name: String): Int =
        context.resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 } ?: generateViewId()

    private fun field(id: Int, hint: String, weight: Float) = EditText(context).also {
        it.id = id
        it.hint = hint
        it.isSingleLine = true
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }

    fun setPostalCodeEnabled(enabled: Boolean) {
        postalCodeField.visibility = if (enabled) VISIBLE else GONE
        notifyValidity()
    }

    fun setCardInputListener(listener: CardInputListener?) {
        cardInputListener = listener
    }

    fun setCardValidCallback(callback: CardValidCallback?) {
        cardValidCallback = callback
        notifyValidity()
    }

    /** The entered card, or null while a field is invalid. */
    val cardParams: CardParams?
        get() {
            if (invalidFields().isNotEmpty()) return null
            val (month, year) = expiry()!!
            return CardParams(digits(numberField), month, year, cvcField.text.toString())
        }

    private fun onFieldChanged(field: CardInputListener.FocusField) {
        val invalid = invalidFields()
        when (field) {
            CardInputListener.FocusField.CardNumber ->
                if (CardValidCallback.Fields.Number !in invalid) cardInputListener?.onCardComplete()
            CardInputListener.FocusField.ExpiryDate ->
                if (CardValidCallback.Fields.Expiry !in invalid) cardInputListener?.onExpirationComplete()
            CardInputListener.FocusField.Cvc ->
                if (CardValidCallback.Fields.Cvc !in invalid) cardInputListener?.onCvcComplete()
            CardInputListener.FocusField.PostalCode -> {}
        }
        notifyValidity()
    }

    private fun notifyValidity() {
        val invalid = invalidFields()
        cardValidCallback?.onInputChanged(invalid.isEmpty(), invalid)
    }

    private fun digits(f: EditText) = f.text.toString().filter { it.isDigit() }

    /** (month, 4-digit year) of "MM/YY" or "MM/YYYY", or null. */
    private fun expiry(): Pair<Int, Int>? {
        val parts = expiryField.text.toString().split("/")
        if (parts.size != 2) return null
        val month = parts[0].trim().toIntOrNull() ?: return null
        var year = parts[1].trim().toIntOrNull() ?: return null
        if (year < 100) year += 2000
        return if (month in 1..12) month to year else null
    }

    private fun invalidFields(): Set<CardValidCallback.Fields> {
        val invalid = mutableSetOf<CardValidCallback.Fields>()
        if (digits(numberField).length !in 14..19) invalid += CardValidCallback.Fields.Number
        val exp = expiry()
        val now = Calendar.getInstance()
        if (exp == null || exp.second * 12 + exp.first < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            invalid += CardValidCallback.Fields.Expiry
        }
        if (digits(cvcField).length !in 3..4) invalid += CardValidCallback.Fields.Cvc
        if (postalCodeField.visibility == VISIBLE && postalCodeField.text.isBlank()) invalid += CardValidCallback.Fields.Postal
        return invalid
    }
}
