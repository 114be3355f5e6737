package app.navigation

import androidx.fragment.app.Fragment

/** A screen the orchestration shows in its container; screens with the same key are the same screen. */
interface Screen {
    val screenKey: String
        get() = this::class.java.name

    fun createFragment(): Fragment
}
