/*
 * Turns a formatted legal disclaimer into text with three tappable phrases. setupTermsSpannable
 * formats the disclaimer around the terms, privacy and city-rules strings and finds each phrase
 * with indexOf. It then gives each phrase's range a secondary-text color and the caller's
 * ClickableSpan, and finally enables link movement on the TextView. createSpannable builds such a
 * span from a lambda, so callers can produce the three spans passed in. The three constants hold
 * hyphenated keys named after the same three documents.
 */
package com.telrotra.android.core.common.extnFunctions

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrotra.android.core.R
import com.telrotra.android.core.presentation.registration.NoUnderlineSpannable
import android.content.Context

fun TextView.setupTermsSpannable(
    termsClickableSpan: ClickableSpan,
    privacyClickableSpan: ClickableSpan,
    cityRulesClickableSpan: ClickableSpan,
) {
    val termsModified = context.getString(R.string.termsConditions)
    val privacyModified = context.getString(R.string.privacyPolicy)
    val cityRulesModified = context.getString(R.string.city_rules)

    val termsAndCondition = context.getString(
        R.string.legal_disclaimer,
        termsModified,
        privacyModified,
        cityRulesModified
    )

    // Each phrase must appear in the formatted disclaimer; otherwise indexOf returns -1 and
    // setSpan rejects that negative start. Only the first occurrence is found, so if a phrase's
    // text also appears earlier, the span lands there.
    val termsAndConditionStartingPosition = termsAndCondition.indexOf(termsModified)
    val privacyPolicyStartingPosition = termsAndCondition.indexOf(privacyModified)
    val cityRulesStartingPosition = termsAndCondition.indexOf(cityRulesModified)

    val spannable = SpannableString(termsAndCondition)

    spannable.setSpannableStyle(
        context, termsAndConditionStartingPosition, termsAndConditionStartingPosition + termsModified.length
    )
    spannable.setSpannableStyle(
        context, privacyPolicyStartingPosition, privacyPolicyStartingPosition + privacyModified.length
    )
    spannable.setSpannableStyle(
        context,
        cityRulesStartingPosition,
        cityRulesStartingPosition + cityRulesModified.length
    )

    spannable.setSpan(
        termsClickableSpan,
        termsAndConditionStartingPosition,
        termsAndConditionStartingPosition + termsModified.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        privacyClickableSpan,
        privacyPolicyStartingPosition,
        privacyPolicyStartingPosition + privacyModified.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        cityRulesClickableSpan,
        cityRulesStartingPosition,
        cityRulesStartingPosition + cityRulesModified.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick handlers.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Colors the range from startPosition up to endPosition, exclusive, with colorSecondaryText; each
 * caller passes the end as start plus the phrase length.
 */
private fun SpannableString.setSpannableStyle(ctx: Context, startPosition: Int, endPosition: Int) {
    val colorSpan =
        ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.colorSecondaryText))
    this.setSpan(colorSpan, startPosition, endPosition, 0)
}

fun String.createSpannable(action: () -> Unit): ClickableSpan {
    // Each click on the returned span just runs action.
    return object : NoUnderlineSpannable() {
        override fun onClick(textView: View) {
            action.invoke()
        }
    }
}

const val TERMS_OF_SERVICE = "terms-of-service"
const val PRIVACY_POLICY = "privacy-policy"
const val CITY_RULES = "city-rules"
