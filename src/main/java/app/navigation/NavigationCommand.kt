package app.navigation

/** One step of navigation: show a screen on top, or leave the current one. */
sealed class NavigationCommand {
    data class Forward(val screen: Screen) : NavigationCommand()
    object Back : NavigationCommand()
}
