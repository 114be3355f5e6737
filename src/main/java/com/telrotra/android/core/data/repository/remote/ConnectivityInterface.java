/*
 * Receives a single boolean each time network availability changes.
 */
package com.telrotra.android.core.data.repository.remote;

public interface ConnectivityInterface {
    void onChangedConnectivity(boolean availability);
}
