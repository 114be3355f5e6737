/*
 * Shows a notice dialog that cannot be cancelled, with an image, a title, a body text and a
 * Continue button, all chosen by a DialogTypes constant. newInstance stores the constant in the
 * fragment arguments. onViewCreated reads it back to fill the views, while onCreateDialog,
 * onCreateView and onResume style and size the window. Pressing Continue calls the listener given
 * to setOnClickListener. The listener is a plain field and is not part of the arguments.
 */
package com.telrotra.android.core.presentation.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telrotra.android.core.R;
import com.telrotra.android.core.databinding.DialogGooglePayNoticeBinding;

public class NoticeDialogFragment extends DialogFragment {
  private static final String DIALOG_TYPE_ENUM_KEY = "DIALOG_TYPE_ENUM_KEY";

  private DialogGooglePayNoticeBinding binding = null;
  private OnClickListener onClickListener;

  public static NoticeDialogFragment newInstance(final DialogTypes dialogTypes) {
    final NoticeDialogFragment fragment = new NoticeDialogFragment();

    final Bundle bundle = new Bundle();
    // The enum goes into the arguments bundle so the fragment can restore it when it is recreated.
    bundle.putSerializable(DIALOG_TYPE_ENUM_KEY, dialogTypes);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Cancelling by the back button or by an outside touch is turned off only when the window
    // exists.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setDimAmount(0.3f);
      setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
    }
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogGooglePayNoticeBinding.inflate(inflater, container, false);
    binding.setLifecycleOwner(this);
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog_fragment);
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final String continueText = getString(R.string.continueCaps);
    // Turns the string into sentence case, for example "CONTINUE" into "Continue". The string must
    // be non-empty, or substring(0, 1) throws.
    final String modifiedContinueText =
        continueText.substring(0, 1).toUpperCase()
            + continueText.substring(1).toLowerCase();
    binding.btnContinue.setText(modifiedContinueText);
    binding.btnContinue.setOnClickListener(view1 -> onContinueClick());

    final Bundle args = getArguments();
    if (args != null && args.containsKey(DIALOG_TYPE_ENUM_KEY)) {
      final DialogTypes dialogTypes =
          (DialogTypes) args.getSerializable(DIALOG_TYPE_ENUM_KEY);
      if (dialogTypes != null) {
        // Inserts a line break before the first "Google Pay" in the title, for example "Now
        // accepting Google Pay" becomes "Now accepting \nGoogle Pay". If the title lacks that
        // phrase, indexOf returns -1 and substring throws.
        if (dialogTypes == DialogTypes.GOOGLE_PAY) {
          final String googlePayText = getString(dialogTypes.title);
          final int splitIndex = googlePayText.indexOf("Google Pay");
          final String firstHalf = googlePayText.substring(0, splitIndex);
          final String secondHalf = googlePayText.substring(splitIndex);
          final String result = firstHalf + "\n" + secondHalf;
          binding.txtTitle.setText(result);
        } else {
          binding.txtTitle.setText(dialogTypes.title);
        }
        binding.txtContent.setText(dialogTypes.content);
        // The drawable is set as the background, not the image source.
        binding.imgDialog.setBackgroundResource(dialogTypes.image);
      }
    }
  }

  private void onContinueClick() {
    if (onClickListener != null) {
      onClickListener.onNoticeDialogButtonClick();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sizes the window to 85% of the screen width, for example 1080 px gives 918 px. The title
    // padding is given in raw pixels, not dp.
    if (getDialog().getWindow() != null) {
      final int scaledSize =
          (int) ((float) getResources().getDisplayMetrics().widthPixels * 0.85);
      getDialog().getWindow().setLayout(scaledSize, ViewGroup.LayoutParams.WRAP_CONTENT);
      binding.txtTitle.setPadding(32, 0, 32, 0);
    }
  }

  @Override
  public void onDestroyView() {
    // The binding is cleared so the destroyed views are not kept alive. Code that uses binding
    // after this point gets a NullPointerException.
    binding = null;
    super.onDestroyView();
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  public interface OnClickListener {
    void onNoticeDialogButtonClick();
  }

  /**
   * Each constant bundles three resource ids: a drawable, a title string and a content string.
   */
  public enum DialogTypes {
    GOOGLE_PAY(
        R.drawable.google_pay_mark_non_vector,
        R.string.now_accepting_google_pay,
        R.string.google_pay_text_notice),
    TINABA(
        R.drawable.ic_tinaba_card_big,
        R.string.cashback,
        R.string.tinabaCashbackExplanation);

    private final int image;
    private final int title;
    private final int content;

    DialogTypes(int image, int title, int content) {
      this.image = image;
      this.title = title;
      this.content = content;
    }

    public int getImage() {
      return image;
    }

    public int getTitle() {
      return title;
    }

    public int getContent() {
      return content;
    }
  }
}
