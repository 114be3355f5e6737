/*
 * Lets the rider type a vehicle code by hand and passes it to MotoQRCodeActivity. inflateView sets
 * up the code field filters and a flash button whose checked state mirrors the flash of the
 * scanner returned by the activity's getQRCodeScanner. onViewCreated wires a text watcher that
 * enables the unlock button and registers for keyboard changes. When the keyboard closes, the
 * fragment asks the activity to pop it. The click, text and keyboard listeners check the binding
 * before use, since it is cleared in onDestroy.
 */
package com.telrotra.android.ride.presentation.motoCamera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.CheckableFab;
import com.telrotra.android.core.common.custom.RxKeyboardManager;
import com.telrotra.android.core.common.custom.camera.ZXingScannerView;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.databinding.FragmentMotoCodeBinding;

public class MotoCodeFragment extends BaseFragment implements RxKeyboardManager.OnKeyboardChangedListener {

  private FragmentMotoCodeBinding binding = null;

  public static MotoCodeFragment newInstance() {
    return new MotoCodeFragment();
  }

  @Override
  protected View inflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    binding = FragmentMotoCodeBinding.inflate(inflater, container, false);
    if (getActivity() != null) {
      binding.btnFlash.setCheckedBackground(ContextCompat.getColor(getActivity(), R.color.md_black_1000));
      binding.btnFlash.setDefaultBackground(ContextCompat.getColor(getActivity(), R.color.colorPrimaryBackground));
      // AllCaps upper-cases typed letters and LengthFilter drops input past 8 characters. For
      // example, typing "ab12cd34x" leaves "AB12CD34".
      binding.scooterCodeField.setFilters(new InputFilter[]{
          new InputFilter.AllCaps(),
          new InputFilter.LengthFilter(8)
      });
      if (getActivity() != null) {
        ZXingScannerView scannerView = ((MotoQRCodeActivity) getActivity()).getQRCodeScanner();
        if (scannerView != null) {
          // The flash state lives in the scanner and is read only when the activity returns one.
          // getQRCodeScanner does that only while its current fragment is the scanner fragment.
          binding.btnFlash.setChecked(scannerView.getFlash());
        }
      }
    }
    binding.btnFlash.setCheckedIcon(R.drawable.flash_button_white);
    binding.btnFlash.setDefaultIcon(R.drawable.flash_button_black);
    binding.scooterCodeField.setHintTextColor(getResources().getColor(R.color.neutral_N700));
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupListeners();
    new RxKeyboardManager(binding.lytRoot, this);
  }

  private void setupListeners() {

    binding.scooterCodeField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (binding != null) {
          // The cursor is hidden while the field is empty. Unlock needs at least 4 characters:
          // "AB1" keeps it disabled, and "AB12" enables it.
          binding.scooterCodeField.setCursorVisible(editable.length() != 0);
          binding.btnUnlock.setEnabled(editable.length() >= 4
              && !binding.scooterCodeField.getText().toString().isEmpty());
        }
      }
    });

    binding.btnCode.setOnClickListener(view -> onClickBtnCode());
    binding.btnFlash.setOnClickListener(this::onClickBtnFlash);
    binding.btnUnlock.setOnClickListener(this::onClickBtnUnlock);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() == null) {
      return;
    }
    ZXingScannerView scannerView = ((MotoQRCodeActivity) getActivity()).getQRCodeScanner();
    if (scannerView != null) {
      binding.btnFlash.setChecked(scannerView.getFlash());
    }

    // Posting with zero delay runs showSoftInput after the current message is handled, so the
    // focus request has already taken effect; SHOW_FORCED asks for the keyboard to open.
    binding.scooterCodeField.requestFocus();
    binding.scooterCodeField.postDelayed(() -> {
      if (getActivity() != null) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.showSoftInput(binding.scooterCodeField, InputMethodManager.SHOW_FORCED);
        }
      }
    }, 0);
  }

  private void onClickBtnCode() {
    if (binding == null || getActivity() == null) {
      return;
    }
    // Hides the unlock button and closes the keyboard.
    binding.btnUnlock.setVisibility(View.INVISIBLE);
    UiUtils.hideSoftKeyboard(getActivity());
  }

  private void onClickBtnFlash(final View view) {
    if (binding != null && getActivity() != null) {
      ZXingScannerView scannerView = ((MotoQRCodeActivity) getActivity()).getQRCodeScanner();
      if (scannerView != null) {
        // A RuntimeException from toggleFlash or the cast shows the no_flash_found toast instead
        // of propagating; the button state is then left unchanged.
        try {
          scannerView.toggleFlash();
          CheckableFab fab = (CheckableFab) view;
          fab.setChecked(scannerView.getFlash());
        } catch (RuntimeException ex) {
          Toast.makeText(getActivity(), getString(R.string.no_flash_found), Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  public void onClickBtnUnlock(View view) {
    if (binding != null && getActivity() != null) {
      // Hiding the button stops it being tapped again while handleQrCode returns the typed code
      // and finishes the activity.
      view.setVisibility(View.INVISIBLE);
      final String code = binding.scooterCodeField.getText().toString();
      ((MotoQRCodeActivity) getActivity()).handleQrCode(code);
    }
  }

  @Override
  public void onDestroyView() {
    if (binding != null) {
      // If a target fragment was set, it is told RESULT_OK with no data under its target request
      // code.
      if (getActivity() != null && getTargetFragment() != null) {
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
      }
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // The binding is cleared only here rather than in onDestroyView, and listeners check it for
    // null afterwards.
    binding = null;
    super.onDestroy();
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_ENTER_QR_CODE";
  }

  @Override
  public void keyboardVisible() {
  }

  @Override
  public void keyboardInvisible() {
    // When the keyboard closes, the scanner is laid out again for the restored space, and this
    // fragment is popped through the activity's back handling.
    if (binding != null && getActivity() != null) {
      ZXingScannerView scannerView = ((MotoQRCodeActivity) getActivity()).getQRCodeScanner();
      if (scannerView != null) {
        scannerView.requestLayout();
      }
      ((MotoQRCodeActivity) getActivity()).popQrCodeFragment();
    }
  }
}
