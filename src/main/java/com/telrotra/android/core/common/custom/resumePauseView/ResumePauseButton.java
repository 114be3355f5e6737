/*
 * A compound view switches between a MaterialButton styled from a State entry and an indeterminate
 * spinner shown in its place. setState restyles the button and tints the spinner only when the
 * state's label differs from the text shown now. showProgress toggles which of the two views is
 * visible. Clicks on the button are passed to an optional OnClick callback.
 */
package com.telrotra.android.core.common.custom.resumePauseView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.R;

public class ResumePauseButton extends LinearLayout implements ButtonProgressCallback {
  private ProgressBar progressBar;
  private LinearLayout holder;
  private MaterialButton btnState;
  private OnClick onClickCallback;

  public ResumePauseButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_resume_pause_ride, this);

    btnState = findViewById(R.id.btn_state);
    progressBar = findViewById(R.id.progress_bar);
    holder = findViewById(R.id.holder);

    // Clicks are dropped while no callback is set.
    btnState.setOnClickListener(v -> {
      if (this.onClickCallback != null) {
        onClickCallback.onClick();
      }
    });
  }

  public void setState(State state) {
    // Restyling is skipped when the button already shows this state's label, so repeated calls
    // with the same state change nothing.
    if (!this.btnState.getText()
        .toString()
        .equals(getContext().getString(state.stateTxt))) {
      this.progressBar.setIndeterminate(true);
      // The spinner takes the state's text colour, applied with SRC_IN.
      this.progressBar.getIndeterminateDrawable()
          .setColorFilter(getResources().getColor(state.txtColor), PorterDuff.Mode.SRC_IN);
      this.btnState.setText(getContext().getString(state.stateTxt));
      this.btnState.setTextColor(getResources().getColor(state.txtColor));
      this.btnState.setIconResource(state.txtColor);
      this.btnState.setIconResource(state.stateIcon);
      // The icon is tinted with the state's text colour.
      this.btnState.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(getContext(), state.txtColor)));
      // The outline uses the state's background colour for both states.
      this.btnState.setStrokeColorResource(state.background);
      // RESUMED keeps a white fill inside its outline, while PAUSED is filled with its own
      // background colour.
      if (state == State.RESUMED) {
        this.btnState.setBackgroundColor(getContext().getResources().getColor(R.color.white));
      } else {
        this.btnState.setBackgroundColor(getContext().getResources().getColor(state.background));
      }
    }
  }

  @Override
  public void showProgress(boolean show) {
    // Exactly one of the spinner and the button is visible, and GONE removes the hidden one from
    // layout.
    if (show) {
      this.progressBar.setVisibility(VISIBLE);
      this.btnState.setVisibility(GONE);

    } else {
      this.progressBar.setVisibility(GONE);
      this.btnState.setVisibility(VISIBLE);
    }
  }

  public void setOnClickCallback(OnClick onClickCallback) {
    this.onClickCallback = onClickCallback;
  }

  public interface OnClick {
    void onClick();
  }

  /**
   * Each constant holds resource ids, in this order: text colour, icon, background colour and
   * label string. setState reads all four.
   */
  public enum State {
    PAUSED(R.color.white, R.drawable.ic_resume, R.color.colorBaseBlue, R.string.resume_ride),
    RESUMED(R.color.black, R.drawable.ic_pause, R.color.black, R.string.pause_ride);

    int txtColor;
    int stateIcon;
    int background;
    int stateTxt;

    State(int txtColor, int stateIcon, int background, int stateTxt) {
      this.txtColor = txtColor;
      this.stateIcon = stateIcon;
      this.background = background;
      this.stateTxt = stateTxt;
    }
  }
}
