package app.navigation

/** Carries out navigation commands on a real screen container. */
interface Navigator {
    fun navigate(commands: List<NavigationCommand>)
}
