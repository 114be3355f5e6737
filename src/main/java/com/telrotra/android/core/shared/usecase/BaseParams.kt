package com.telrotra.android.core.shared.usecase

/**
 * use BaseParams as a marker interface in your parameter classes definition
 */
interface BaseParams
