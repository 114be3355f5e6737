/*
 * Asks the user for Android runtime permissions from an AppCompatActivity and shows the dialogs
 * around that request. requestPermission either starts LocationPermissionActivity for request code
 * 1004, or walks the permission array: it shows RationaleDialog for the first permission the
 * system wants explained, and otherwise calls ActivityCompat.requestPermissions with the whole
 * array. RationaleDialog keeps its inputs in its arguments Bundle. Its OK button makes the same
 * system request, cancelling it can report a denial straight to the activity, and closing it can
 * finish the activity. The two check methods read either the live grant state or the arrays given
 * to onRequestPermissionsResult.
 */
package com.telrotra.android.core.common.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Arrays;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.permission.LocationPermissionActivity;

public abstract class PermissionUtils {

    /**
     * Shorthand that passes a rationale of 0, which makes RationaleDialog pick its message from
     * the permission name.
     */
    public static void requestPermission(AppCompatActivity activity, int requestCode, String[] rationalePermissions, boolean finish) {
        // Request code 1004 skips the array and the rationale flow; the outcome comes back through
        // onActivityResult with request code 224, not through onRequestPermissionsResult.
        if(requestCode == 1004) {
            activity.startActivityForResult(new Intent(activity, LocationPermissionActivity.class), 224);
        } else {
            requestPermission(activity, requestCode, 0, rationalePermissions, finish);
        }
    }

    public static void requestPermission(AppCompatActivity activity, int requestCode, int rationale, String[] rationalePermissions, boolean finish) {
        // A non-empty array ends in exactly one outcome: a rationale dialog for the first
        // permission that needs one, or one system request for the whole array once the last index
        // is reached. Example: for [CAMERA, STORAGE] where only STORAGE needs a rationale, index 0
        // does nothing and index 1 shows the dialog. An empty array does nothing.
        for (int i=0; i < rationalePermissions.length; i++) {
            String permission = rationalePermissions[i];
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // The dialog gets the full array, so tapping OK asks for every permission, not
                // only the one explained.
                PermissionUtils.RationaleDialog.newInstance(requestCode, rationale, permission, rationalePermissions, finish).show(activity.getSupportFragmentManager(), "dialog");
                break;
            } else {
                //Last dialog request it only if no more rationale
                if(i == rationalePermissions.length - 1) {
                    ActivityCompat.requestPermissions(activity, rationalePermissions, requestCode);
                }
            }
        }
    }

    /**
     * Explains why a permission is needed before the system prompt; OK makes the request, Cancel
     * leaves it unrequested.
     */
    public static class RationaleDialog extends DialogFragment {
        private static final String ARGUMENT_PERMISSION_REQUEST_CODE = "requestCode";
        private static final String ARGUMENT_PERMISSION_MESSAGE = "message";
        private static final String ARGUMENT_PERMISSION_NAME = "requestPermission";
        private static final String ARGUMENT_PERMISSIONS = "requestPermissions";
        private static final String ARGUMENT_FINISH_ACTIVITY = "finish";

        /**
         * These are filled from the arguments in onCreateDialog. The OK button clears
         * finishActivity, so only a close without OK finishes the activity.
         */
        private boolean finishActivity = false;
        private int requestCode;
        private String specificPermission;
        private String[] permissions;

        /**
         * Everything goes into the arguments Bundle rather than fields so the framework can
         * rebuild the dialog after recreation; rationale is a string resource id, or 0 to choose
         * by permission.
         */
        public static PermissionUtils.RationaleDialog newInstance(int requestCode, int rationale, String specificPermission, String[] permissions, boolean finishActivity) {
            Bundle arguments = new Bundle();
            arguments.putInt(ARGUMENT_PERMISSION_REQUEST_CODE, requestCode);
            arguments.putInt(ARGUMENT_PERMISSION_MESSAGE, rationale);
            arguments.putString(ARGUMENT_PERMISSION_NAME, specificPermission);
            arguments.putStringArray(ARGUMENT_PERMISSIONS, permissions);
            arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity);
            PermissionUtils.RationaleDialog dialog = new PermissionUtils.RationaleDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle arguments = getArguments();

            this.requestCode = arguments.getInt(ARGUMENT_PERMISSION_REQUEST_CODE);
            this.specificPermission = arguments.getString(ARGUMENT_PERMISSION_NAME);
            this.permissions = arguments.getStringArray(ARGUMENT_PERMISSIONS);
            this.finishActivity = arguments.getBoolean(ARGUMENT_FINISH_ACTIVITY);

            int message = arguments.getInt(ARGUMENT_PERMISSION_MESSAGE);

            // Only storage write, camera and fine location have a default message.
            if (message == 0 && specificPermission != null) {
                switch (specificPermission) {
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        message = R.string.requiredStorage;
                        break;
                    case Manifest.permission.CAMERA:
                        message = R.string.cameraRequired;
                        break;
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        message = R.string.permission_rationale_location;
                        break;
                }
            }

            // Any other permission with no explicit rationale fails here, when the dialog is
            // created, not when newInstance is called.
            if (message == 0) {
                throw new IllegalArgumentException(
                        "This Permission doesn't have a matching message for the rationale dialog. Permission: "
                                +      (specificPermission       == null ? "unknown" : specificPermission));
            }

            final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                        // Clearing the flag before the dialog dismisses itself stops onDismiss
                        // from finishing the activity while the system prompt is pending.
                        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
                        finishActivity = false;
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog1, which) -> dialog1.cancel())
                    .create();
            // Taps outside the dialog are ignored, so a stray touch cannot cancel it and trigger
            // onCancel.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // True only when the dialog was created with finish set and closed without OK, for
            // example via Cancel.
            if (finishActivity) {
                getActivity().finish();
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            //Dialog cancelled: inform the activity that the location permission is not granted
            if(specificPermission != null && specificPermission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && getActivity() != null) {
                // Reports a denial as if the system had answered. One PERMISSION_DENIED result is
                // passed for each permission in the array.
                int[] results = new int[permissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                getActivity().onRequestPermissionsResult(requestCode, permissions, results);
            }
        }

        @Override
        public void onStart() {
            // Buttons exist only once the dialog is shown, which super.onStart does, so the
            // typeface is set after it and not in onCreateDialog.
            super.onStart();
            ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(Typeface.DEFAULT);
            ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            // Commits allowing state loss so the dialog can be shown even after the activity has
            // saved its state, where a plain commit would throw; a dialog shown then may be
            // dropped when the activity is restored.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * True when the context does not currently hold the permission.
     */
    public static boolean isPermissionNotGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Looks up a permission in the arrays from onRequestPermissionsResult. The first matching name
     * decides. A missing name, or the empty arrays of an interrupted request, give false.
     */
    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "SameParameterValue"})
    public static boolean isPermissionGranted(String[] grantPermissions, int[] grantResults, String permission) {
        for (int i = 0; i < grantPermissions.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /**
     * Tells the user a permission was refused, using a plain text message; OK only closes it.
     */
    public static class PermissionDeniedDialog extends DialogFragment {

        private static final String ARGUMENT_FINISH_ACTIVITY = "finish";
        private static final String ARGUMENT_MESSAGE = "message";

        private boolean finishActivity = false;
        private String message = null;

        public static PermissionDeniedDialog newInstance(String message, boolean finishActivity) {
            Bundle arguments = new Bundle();
            arguments.putString(ARGUMENT_MESSAGE, message);
            arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity);
            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            message = getArguments().getString(ARGUMENT_MESSAGE);
            finishActivity = getArguments().getBoolean(ARGUMENT_FINISH_ACTIVITY);

            return new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);

            // Any close shows a toast and finishes the activity when the dialog was created with
            // finish set.
            if (finishActivity) {
                Toast.makeText(getActivity(), R.string.permission_required_toast,
                        Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }
    }
}
