package app.ui

import androidx.fragment.app.FragmentManager
import app.navigation.NavigationCommand
import app.navigation.Navigator

/** Shows screens as fragments in one container, each on the back stack under its screen key. */
internal class FragmentNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator {

    override fun navigate(commands: List<NavigationCommand>) {
        commands.forEach { command ->
            when (command) {
                is NavigationCommand.Forward -> fragmentManager.beginTransaction()
                    .replace(containerId, command.screen.createFragment(), command.screen.screenKey)
                    .addToBackStack(command.screen.screenKey)
                    .commit()
                NavigationCommand.Back -> fragmentManager.popBackStack()
            }
        }
    }
}
