/*
 * Registers the login navigator and login analytics in Koin as singletons. Each is bound to its
 * interface, so callers ask for the interface type.
 */
package com.telrotra.android.login.common.di.module

import com.telrotra.android.login.common.analytics.LoginAnalytics
import com.telrotra.android.login.common.analytics.LoginAnalyticsHelper
import com.telrotra.android.login.helpers.navigation.LoginNavigator
import com.telrotra.android.login.helpers.navigation.LoginNavigatorHelper
import org.koin.dsl.module

val loginHelperModule = module {
    single<LoginNavigator> { LoginNavigatorHelper() }
    // get() resolves CoreAnalytics from whichever loaded module provides it.
    single<LoginAnalytics> { LoginAnalyticsHelper(coreAnalytics = get()) }
}
