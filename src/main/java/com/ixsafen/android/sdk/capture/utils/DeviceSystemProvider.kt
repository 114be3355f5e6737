package com.ixsafen.android.sdk.capture.utils

/** Gives the SDK the device's system facts. */
class DeviceSystemProvider
