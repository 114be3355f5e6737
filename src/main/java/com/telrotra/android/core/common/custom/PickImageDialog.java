/*
 * A dialog fragment that lets the user choose camera or gallery as an image source and reports the
 * choice to the hosting activity. newInstance() puts a custom layout id and a list of items into
 * the arguments. onCreateDialog() builds either a custom-view dialog or an adapter list from them.
 * onStart() wires the camera and gallery rows to the callback, and onDismiss() turns any close
 * without a pick into a cancel callback. The host must implement OnImageOptionDialogDismissed,
 * because onAttach() casts the context to it.
 */
package com.telrotra.android.core.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.CustomDialogAdapter;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.DialogItem;
import com.telrotra.android.core.presentation.base.BaseDialogFragment;

import java.util.ArrayList;

/**
 * Picture choice dialog with CAMERA and GALLERY options.
 */
public class PickImageDialog extends BaseDialogFragment {

    /**
     * Option codes passed to onPictureOptionClick().
     */
    public static final int CAMERA = 0;
    public static final int GALLERY = 1;

    private static final String ARGUMENT_CUSTOM_LAYOUT = "ARGUMENT_CUSTOM_LAYOUT";
    private static final String ARGUMENT_DIALOG_ITEMS = "ARGUMENT_DIALOG_ITEMS";

    /**
     * Callback interface for option picked in the dialog.
     */
    public interface OnImageOptionDialogDismissed {
        void onPictureOptionClick(int option, View callerView);
        void onPickImageCancelClick();
    }

    /**
     * Set in onAttach() from the host context. It stays null if the host does not implement the
     * interface.
     */
    protected OnImageOptionDialogDismissed onImageOptionDialogDismissed;

    /**
     * Set before each option callback so that the dismiss() that follows it is not also reported
     * as a cancel.
     */
    private boolean optionPicked;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged. onDismiss() checks for null before calling the cancel
            // callback.
            onImageOptionDialogDismissed = (OnImageOptionDialogDismissed) context;
        } catch (ClassCastException ex) {
            LogUtils.errorLog("Error", getClass().getSimpleName() + ", calling View must implement OnDialogDismissed");
        }
    }

    public static PickImageDialog newInstance(int customLayoutId, ArrayList<DialogItem> dialogItems) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_CUSTOM_LAYOUT, customLayoutId);
        args.putParcelableArrayList(ARGUMENT_DIALOG_ITEMS, dialogItems);
        PickImageDialog fragment = new PickImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        // getInt returns 0 when the key is absent, so 0 selects the adapter branch.
        int customLayoutId = args.getInt(ARGUMENT_CUSTOM_LAYOUT);
        ArrayList<DialogItem> items = args.getParcelableArrayList(ARGUMENT_DIALOG_ITEMS);
        final CustomDialogAdapter customDialogAdapter = new CustomDialogAdapter(getActivity(), items);

        if (customLayoutId != 0) {

            return new AlertDialog.Builder(getActivity())
                    .setView(customLayoutId)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();

        } else {
            return new AlertDialog.Builder(getActivity())
                    .setAdapter(customDialogAdapter, (dialog, which) -> {})
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // The buttons and content views exist only after super.onStart() has shown the dialog, so
        // these lookups must follow it.
        AlertDialog dialog = (AlertDialog) getDialog();

        Button negativeButton = dialog.getButton(Dialog.BUTTON_NEGATIVE);
        // Overrides the themed button font with the default typeface.
        negativeButton.setTypeface(Typeface.DEFAULT);

        View cameraLayout = ((AlertDialog) getDialog()).findViewById(R.id.camera_layout);
        View galleryLayout = ((AlertDialog) getDialog()).findViewById(R.id.gallery_layout);

        //noinspection ConstantConditions
        if (cameraLayout != null) {
            cameraLayout.setOnClickListener(clicked -> {
                optionPicked = true;
                onImageOptionDialogDismissed.onPictureOptionClick(CAMERA, clicked);
                dismiss();
            });
        }

        if (galleryLayout != null) {
            galleryLayout.setOnClickListener(clicked -> {
                optionPicked = true;
                onImageOptionDialogDismissed.onPictureOptionClick(GALLERY, clicked);
                dismiss();
            });
        }


    }

    // Dismissal without an option picked is reported to the caller as a cancel.
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!optionPicked && onImageOptionDialogDismissed != null) {
            onImageOptionDialogDismissed.onPickImageCancelClick();
        }
    }

}
