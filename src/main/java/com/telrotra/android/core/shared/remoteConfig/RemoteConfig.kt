/*
 * Reads boolean flags from the Firebase Remote Config instance an implementer supplies; any
 * exception during a read yields false.
 */
package com.telrotra.android.core.shared.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface RemoteConfig {

    val firebaseRemoteConfig: FirebaseRemoteConfig

    fun getValue(key: String): Boolean {
        var result = false
        try {
            result = firebaseRemoteConfig.getBoolean(key)
        } catch (e: Exception) { }
        return result
    }
}
