package com.ixsafen.android.sdk.orchestration

import java.io.Serializable

/** Runs the capture flow as a backend workflow run: the SDK polls the run and does its tasks. */
data class OrchestrationConfig(val workflowRunId: String) : Serializable
