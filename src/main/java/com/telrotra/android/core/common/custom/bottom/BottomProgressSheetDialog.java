/*
 * A bottom sheet dialog that locks itself while its subclass's progress button is running. onStart
 * registers the dialog as the button's listener. Starting progress makes the dialog
 * non-cancelable, and stopping it makes the dialog cancelable again and dismisses it unless
 * hideOnStopProgress was set to false. Subclasses provide the button through getProgressButton,
 * which must return a non-null button by the time onStart runs.
 */
package com.telrotra.android.core.common.custom.bottom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;

public abstract class BottomProgressSheetDialog extends BottomSheetDialog implements ProgressButton.Listener {

    protected boolean hideOnStopProgress = true;

    public BottomProgressSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart, which runs each time the dialog is shown, so the progress
        // callbacks reach the dialog before the user can start a progress.
        getProgressButton().setListener(this);
    }

    public void showProgress(boolean show) {
        getProgressButton().showProgress(show);
    }

    public boolean isProgressRunning() {
        return getProgressButton().isProgressRunning();
    }

    public void setHideOnStopProgress(boolean hideOnStopProgress) {
        this.hideOnStopProgress = hideOnStopProgress;
    }

    @Override
    public void onProgressStart() {
        setCancelable(false);
    }

    @Override
    public void onProgressStop() {
        setCancelable(true);
        if (hideOnStopProgress)
            dismiss();
    }

    protected abstract ProgressButton getProgressButton();
}
