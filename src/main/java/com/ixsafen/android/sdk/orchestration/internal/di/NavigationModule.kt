/*
 * Builds the navigation pair: a CommandQueue that runs its work on the main-thread executor of the
 * given context, and a Router that sends its commands through that queue.
 */
package com.ixsafen.android.sdk.orchestration.internal.di

import android.content.Context
import androidx.core.content.ContextCompat
import app.navigation.Router
import com.ixsafen.android.sdk.orchestration.internal.navigation.CommandQueue

internal abstract class NavigationModule {

    companion object factory {

        fun provideNavigator(commandBuffer: CommandQueue): Router {
            return Router(commandBuffer)
        }

        fun provideCommandQueue(context: Context): CommandQueue {
            return CommandQueue(ContextCompat.getMainExecutor(context))
        }
    }
}
