/*
 * Maps each parking-photo stage to the string resource shown for it, read through getMessageRes.
 */
package com.telrotra.android.core.data.entity;

import androidx.annotation.StringRes;

import com.telrotra.android.core.R;

public enum ParkingState {
    UPLOADING_PHOTO(R.string.uploadingPhoto),
    PROCESSING_PHOTO(R.string.parkingProcessing),
    ANALYZING_PHOTO(R.string.analyzingParking);

    private final int messageRes;

    ParkingState(@StringRes int messageRes) {
        this.messageRes = messageRes;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
