/*
 * A dialog fragment that shows a message inside a custom layout with a single OK button.
 * newInstance() stores the message in the arguments, and onCreateDialog() reads it back and builds
 * the dialog. onStart() writes it into the txt_message view, which exists only after the dialog
 * has been shown.
 */
package com.telrotra.android.core.common.custom;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.telrotra.android.core.R;

public class RideFinishedDialog extends DialogFragment {

    private String message = null;
    private static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";

    public static RideFinishedDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_MESSAGE, message);

        RideFinishedDialog fragment = new RideFinishedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Kept in a field because the text view can only be filled in onStart().
        message = args.getString(ARGUMENT_MESSAGE);
        return new AlertDialog.Builder(getActivity())
                .setView(R.layout.fragment_ride_finished)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();

        Button positiveBtn = dialog.getButton(Dialog.BUTTON_POSITIVE);
        // Replaces the themed button font with the default typeface; the button exists only after
        // super.onStart().
        positiveBtn.setTypeface(Typeface.DEFAULT);

        TextView txtMessage = (TextView) ((AlertDialog) getDialog()).findViewById(R.id.txt_message);

        // Skipped when the layout has no txt_message view.
        if (txtMessage != null)
            txtMessage.setText(message);
    }
}
