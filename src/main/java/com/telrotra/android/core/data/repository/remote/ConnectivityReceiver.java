/*
 * Turns each connectivity broadcast it receives into one connected-or-not flag for a single
 * listener. The listener is fixed at construction, and each call asks ConnectivityManager afresh,
 * so nothing is kept between broadcasts.
 */
package com.telrotra.android.core.data.repository.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Broadcast form of {@link NetworkStatusCallback}: on each connectivity change it tells the
 * listener whether a network is connected now.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private final ConnectivityInterface connectivityInterface;

    public ConnectivityReceiver(ConnectivityInterface connectivityInterface) {
        this.connectivityInterface = connectivityInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both count as not connected.
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // With a null listener the broadcast is read and then dropped.
        if (connectivityInterface != null) {
            connectivityInterface.onChangedConnectivity(activeNetwork != null && activeNetwork.isConnected());
        }
    }
}
