package app.navigation

import com.ixsafen.android.sdk.orchestration.internal.navigation.CommandQueue

/** What the orchestration's logic calls to move between screens; the commands wait in the queue. */
internal class Router(private val commandQueue: CommandQueue) {

    fun navigateTo(screen: Screen) = commandQueue.navigate(NavigationCommand.Forward(screen))

    fun exitCurrentScreen() = commandQueue.navigate(NavigationCommand.Back)
}
