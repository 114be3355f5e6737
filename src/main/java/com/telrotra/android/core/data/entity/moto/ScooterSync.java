/*
 * Wraps the Sync object that Gson reads from the JSON key "result".
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScooterSync {

    @Expose
    @SerializedName("result")
    private Sync sync;

    public Sync getSync() {
        return sync;
    }

    public void setSync(Sync sync) {
        this.sync = sync;
    }
}
