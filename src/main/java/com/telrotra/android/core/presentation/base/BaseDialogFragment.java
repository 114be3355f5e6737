package com.telrotra.android.core.presentation.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's own dialogs; subclasses build their dialog in onCreateDialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
