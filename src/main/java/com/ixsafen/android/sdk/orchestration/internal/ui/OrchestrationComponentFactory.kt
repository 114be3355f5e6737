package com.ixsafen.android.sdk.orchestration.internal.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.orchestration.internal.di.OrchestrationComponent

/** Builds the orchestration component for the flow the host started (SdkController's context and config). */
internal class OrchestrationComponentFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val controller = SdkController.getInstance()
        return OrchestrationComponent(controller.applicationContext!!, controller.ixsafenConfig!!) as T
    }
}
