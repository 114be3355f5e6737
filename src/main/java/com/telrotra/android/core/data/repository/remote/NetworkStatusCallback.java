/*
 * Turns ConnectivityManager network callbacks into one availability flag for a
 * ConnectivityInterface listener: onAvailable reports true, while onLost and onUnavailable report
 * false. Each event is logged and then posted to the main looper, so the listener runs on the main
 * thread rather than on the thread that delivered the callback.
 */
package com.telrotra.android.core.data.repository.remote;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.telrotra.android.core.common.utils.LogUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkStatusCallback extends ConnectivityManager.NetworkCallback {

    /**
     * May be null, in which case each callback only logs.
     */
    private final ConnectivityInterface connectivityInterface;

    public NetworkStatusCallback(ConnectivityInterface connectivityInterface) {
        this.connectivityInterface = connectivityInterface;
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        LogUtils.debugLog("NetworkStatusCallback", "Unavailable internet connection");
        if (connectivityInterface != null) {
            // Posts to the same main looper keep their order, so the listener sees the events in
            // the sequence they arrived.
            new Handler(Looper.getMainLooper()).post(() -> {
                connectivityInterface.onChangedConnectivity(false);
            });
        }
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        LogUtils.debugLog("NetworkStatusCallback", "Connected to internet");
        if (connectivityInterface != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                connectivityInterface.onChangedConnectivity(true);
            });
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        LogUtils.debugLog("NetworkStatusCallback", "Lost internet connection");
        if (connectivityInterface != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                connectivityInterface.onChangedConnectivity(false);
            });
        }
    }
}
