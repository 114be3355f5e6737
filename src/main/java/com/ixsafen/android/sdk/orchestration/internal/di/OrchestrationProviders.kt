/*
 * Supplies the workflow run service that IxsafenFetcher creates from the WorkflowRunService
 * interface, and the orchestration settings held in IxsafenConfig.
 */
package com.ixsafen.android.sdk.orchestration.internal.di

import app.workflow.WorkflowRunService
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig
import com.ixsafen.api.client.IxsafenFetcher

internal interface OrchestrationProviders {

    companion object providers {
        fun provideFetcher(ixsafenFetcher: IxsafenFetcher): WorkflowRunService =
            ixsafenFetcher.api(WorkflowRunService::class.java)

        /**
         * requireNotNull throws IllegalArgumentException when orchestrationConfig was never set.
         */
        fun provideOrchestrationConfig(ixsafenConfig: IxsafenConfig): OrchestrationConfig =
            requireNotNull(ixsafenConfig.orchestrationConfig)
    }
}
