package com.telrotra.android.core.common.helpers;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.moto.CriticalErrorModel;
import com.telrotra.android.core.data.entity.moto.Region;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Decides what blocks the map: critical errors (no internet, terms not accepted; see
 * {@link CriticalErrorModel}) and a full-screen overlay for a region that carries a message. When
 * several critical errors are open, the one with the highest priority is shown.
 */
public class MapErrorHandler {

    private final Context context;
    private final Set<CriticalErrorModel> openErrors = new LinkedHashSet<>();

    private String errorTitle;
    private String errorMessage;
    private boolean mapOverlayShown;

    public MapErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Opens (isError true) or closes the critical error with the given id, e.g. INTERNET_ERROR.
     * Unknown ids change nothing.
     *
     * @return whether a critical error is still open
     */
    public boolean isErrorPrepared(String errorTypeName, boolean isError) {
        CriticalErrorModel model = CriticalErrorModel.getModel(errorTypeName);
        if (model != null) {
            if (isError) openErrors.add(model);
            else openErrors.remove(model);
        }
        return isCriticalError();
    }

    public boolean isCriticalError() {
        return !openErrors.isEmpty();
    }

    /**
     * The open critical error with the highest priority, or null.
     */
    public CriticalErrorModel getCriticalErrorModel() {
        CriticalErrorModel top = null;
        for (CriticalErrorModel model : openErrors) {
            if (top == null || model.getPriority() > top.getPriority()) top = model;
        }
        return top;
    }

    /**
     * Prepares the texts of the region error screen. Only a region with a message takes over the
     * map; a reason alone (e.g. a vehicle problem) is shown in a dialog by the caller.
     */
    public void prepareRegionErrorScreen(String reason, Region region) {
        if (region != null && region.getMessage() != null) {
            errorTitle = region.getDisplayName() != null ? region.getDisplayName() : region.getName();
            errorMessage = region.getMessage();
            mapOverlayShown = true;
        } else {
            errorTitle = context.getString(R.string.warning);
            errorMessage = reason;
            mapOverlayShown = false;
        }
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The image of the shown critical error, else the region placeholder.
     */
    @DrawableRes
    public int getErrorImage() {
        CriticalErrorModel model = getCriticalErrorModel();
        return model != null ? model.getImage() : R.drawable.region_placeholder;
    }

    public boolean isMapOverlayShown() {
        return mapOverlayShown;
    }
}
