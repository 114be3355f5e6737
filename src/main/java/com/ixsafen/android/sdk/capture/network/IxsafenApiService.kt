package com.ixsafen.android.sdk.capture.network

/** The identity backend's v4 API (built by IxsafenFetcher). */
interface IxsafenApiService
