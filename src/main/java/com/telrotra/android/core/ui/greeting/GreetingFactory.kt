/*
 * Builds a Greeting from the current hour and the stored first name, reading both again on each
 * access of greetingMessage.
 */
package com.telrotra.android.core.ui.greeting

import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper

class GreetingFactory(private val userPreferencesHelper: UserPreferencesHelper) {

    /** get your message to welcome user */
    val greetingMessage: Greeting
        get() {
            return Greeting(greetingMessageRes, userNameText)
        }

    private val greetingMessageRes: Int
        get() {
            val currentHour = DateUtils.getCurrentHour()



            // Hours 4–11 give morning and 12–17 give afternoon; every other hour, including 0–3,
            // gives evening, so hour 18 or hour 2 both return good_evening.
            return when (currentHour) {
                in 4..11 -> {
                    R.string.good_morning
                }
                in 12..17 -> {
                    R.string.good_afternoon
                }
                else -> {
                    R.string.good_evening
                }
            }
        }

    private val userNameText: String
        get() {
            val userFirstName = userPreferencesHelper.getUserFirstName()
            // A null or empty name gives an empty suffix; otherwise a comma and line break come
            // first, so the name sits on its own line after the greeting.
            return when (userFirstName.isNullOrEmpty()) {
                true -> {
                    ""
                }
                false -> {
                    ",\n" + userFirstName
                }
            }
        }
}
