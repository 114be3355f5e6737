package app.ui

import app.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.util.DefaultLifecycleObserver

/** Holds the navigator of the screen that is on now: attached while it can show screens, else detached. */
interface LifecycleScreenObserver : DefaultLifecycleObserver {
    fun attach(navigator: Navigator)

    fun detach()
}
