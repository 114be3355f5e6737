/*
 * Builds AlertDialog instances from a context, title and message. They come with either one OK
 * button or a positive and a negative button. Button clicks are passed to optional callback
 * interfaces, and a null callback only lets the button close the dialog.
 */
package com.telrotra.android.core.common.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain alert dialogs with one or two buttons. The caller shows the returned dialog.
 */
public class DialogFactory {

    /**
     * Both buttons of a two-option dialog.
     */
    public interface OnDialogClickListener {
        /**
         * Called when the positive button of a dialog from the cancelable createTwoOptionDialog
         * overload is tapped; the dialog closes as usual afterwards.
         */
        void onDialogPositiveButtonClick();

        /**
         * Called when the negative button is tapped; unlike the other two-option overload, this
         * gives the caller a hook for that button.
         */
        void onDialogNegativeButtonClick();
    }

    /**
     * The single action of a dialog: its positive button.
     */
    public interface OnPositiveClickListener {
        /**
         * Runs on a tap of the positive button, after which the AlertDialog closes itself.
         */
        void onClick();
    }

    private DialogFactory() {
    }

    /**
     * A null click listener on the OK button means the tap only dismisses the dialog.
     */
    public static AlertDialog createSimpleOkDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * With cancelable false, back presses and taps outside the dialog no longer close it, so the
     * OK button is the only way out.
     */
    public static AlertDialog createOneOptionDialog(Context context, String title, String message,
                                                    boolean cancelable, OnPositiveClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) listener.onClick();
                })
                .create();
    }

    /**
     * The negative button only closes the dialog.
     */
    public static AlertDialog createTwoOptionDialog(Context context, String title, String message,
                                                    String positiveText, String negativeText,
                                                    OnPositiveClickListener listener) {
        // Cancelability is not set here, so the AlertDialog.Builder default, cancelable, applies.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (listener != null) listener.onClick();
                })
                .setNegativeButton(negativeText, null)
                .create();
    }

    public static AlertDialog createTwoOptionDialog(Context context, String title, String message,
                                                    String positiveText, String negativeText,
                                                    boolean cancelable, OnDialogClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (listener != null) listener.onDialogPositiveButtonClick();
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (listener != null) listener.onDialogNegativeButtonClick();
                })
                .create();
    }
}
