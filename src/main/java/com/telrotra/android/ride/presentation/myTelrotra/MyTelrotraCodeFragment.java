/*
 * Collects a six-character code, uppercased as typed, and hands it to the host activity's waiting
 * screen once the last character is entered. The text watcher locks the field, waits briefly on
 * the main thread, then clears and re-enables it before navigating; onResume restores focus when
 * the user comes back.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraCodeBinding;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MyTelrotraCodeFragment extends BaseFragment {
  /**
   * LengthFilter caps input at this length and afterTextChanged submits only at exactly this
   * length, so the two must stay equal.
   */
  private static final int maxCodeLength = 6;
  private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);
  private FragmentMyTelrotraCodeBinding binding = null;

  public static MyTelrotraCodeFragment newInstance() {
    return new MyTelrotraCodeFragment();
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentMyTelrotraCodeBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.editCodeInput.setHintTextColor(getResources().getColor(R.color.colorMyTelrotraCode));
    InputFilter[] editFilters = new InputFilter[2];
    // AllCaps uppercases letters as they are typed, so entering ab12cd yields AB12CD.
    editFilters[0] = new InputFilter.AllCaps();
    editFilters[1] = new InputFilter.LengthFilter(maxCodeLength);
    binding.editCodeInput.setFilters(editFilters);
    binding.txtFindLink.setOnClickListener(v -> onFindCodeCLick());
    binding.editCodeInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        binding.editCodeInput.setCursorVisible(s.length() != 0);

        // Any shorter text just returns; five characters do nothing, and the sixth triggers
        // submission.
        if (s.length() != maxCodeLength)
          return;

        String code = s.toString();
        // Disabling the field stops further edits from starting a second submission during the
        // delay.
        binding.editCodeInput.setEnabled(false);

        Completable.timer(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
          .doOnComplete(() -> {
            // if we accidentally called this when fragment was detached
            if (getActivity() == null)
              return;

            // Clearing the text calls afterTextChanged again with length 0, which returns at the
            // length check; code was copied earlier, so it keeps the submitted value.
            binding.editCodeInput.setText("");
            binding.editCodeInput.setEnabled(true);

            ((MyTelrotraActivity) getActivity()).navigateToConnectingFragment(code);
          })
          .subscribe();
      }
    });
  }

  private void onFindCodeCLick() {
    coreNavigator.getValue().navigateToFAQScreenWithLabel(getActivity(), "MyTelrotra");
  }

  @Override
  public void onResume() {
    // Restores input state and focus whenever the screen becomes visible again, such as after
    // returning from the waiting screen.
    super.onResume();
    binding.editCodeInput.setEnabled(true);
    binding.editCodeInput.setFocusable(true);
    binding.editCodeInput.requestFocus();
  }

  @Override
  protected String getScreenLogName() {
    return "INAPP_SCREEN_MY_TELROTRA_ENTER_CODE";
  }
}
