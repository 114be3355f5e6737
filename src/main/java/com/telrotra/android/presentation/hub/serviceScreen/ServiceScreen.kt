/*
 * Groups the drawable and string resource ids that describe one hub service screen.
 */
package com.telrotra.android.presentation.hub.serviceScreen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ServiceScreen(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val buttonTitle: Int,
)
