/*
 * Shows a five-option rating row and a comment field, and handles the submit button. setupViews
 * styles each radio button from the Feedback enum and records the chosen score in rating. The
 * comment watcher reads rating to decide whether clearing the text should disable submit.
 * Submitting opens the report-submitted screen, then pops this fragment from the host
 * NavigationActivity's navigation stack shortly after.
 */
package com.telrotra.android.ride.presentation.feedback;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.R;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.databinding.FragmentSendFeedbackBinding;
import com.telrotra.android.ride.presentation.report.ReportSubmittedActivity;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SendFeedbackFragment extends BaseFragment {

    /**
     * Assigned in inflateView; every later listener reaches views through it, so it is valid only
     * once the view has been inflated.
     */
    private FragmentSendFeedbackBinding binding = null;
    private final Lazy<RideNavigator> rideNavigator = KoinJavaComponent.inject(RideNavigator.class);
    /**
     * Zero means no option has been checked yet. Checked options hold values 1 to 5, taken from
     * the button tag.
     */
    private int rating = 0;

    public static SendFeedbackFragment newInstance() {
        Bundle args = new Bundle();
        SendFeedbackFragment fragment = new SendFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentSendFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
    }

    private void setupListeners(){
        binding.btnSubmit.setOnClickListener(v -> {
            onSubmitClick();
        });
    }

    /**
     * Navigation happens first; the pop waits 300 ms. onFinish checks getActivity again because
     * the fragment may have been detached while the timer ran.
     */
    private void onSubmitClick(){
        if(getActivity() != null ){
            rideNavigator.getValue().navigateToReportSubmittedActivity(getActivity(), ReportSubmittedActivity.Type.FEEDBACK);
            // Only onFinish matters here: it fires once, 300 ms after start. The 100 ms ticks are
            // ignored.
            new CountDownTimer(300, 100) {
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    if(getActivity() != null)
                        ((NavigationActivity) getActivity()).getNavController().popFragment();
                }
            }.start();
        }
    }

    @Override
    protected boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * The loop assumes feedbackGroup holds at least five RadioButton children. It pairs child i
     * with Feedback.values()[i] in declaration order, so child 2 gets GOOD, tag 3, and the
     * good-face icon above its text. An empty StateListDrawable hides the default radio circle.
     */
    private void setupViews(){
        for(int i = 0; i < 5;i++) {
            RadioButton feedback = (RadioButton) binding.feedbackGroup.getChildAt(i);
            feedback.setButtonDrawable(new StateListDrawable());
            Feedback feedbackItem = Feedback.values()[i];
            feedback.setTag(feedbackItem.evaluation_value);
            feedback.setCompoundDrawablesWithIntrinsicBounds(0, feedbackItem.reaction_icon, 0, 0);
        }

        // Any check turns submit on. The chosen button stays fully opaque and its tag becomes
        // rating; every other button drops to half opacity.
        binding.feedbackGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            binding.btnSubmit.setEnabled(true);
            for (int i = 0; i < binding.feedbackGroup.getChildCount(); i++) {
                final RadioButton feedback = (RadioButton) binding.feedbackGroup.getChildAt(i);
                if(feedback.getId() != checkedId){
                    feedback.setAlpha(0.5f);
                } else {
                    // The tag was stored as an autoboxed int from evaluation_value, so this cast
                    // unboxes it back.
                    rating = (int) feedback.getTag();
                    feedback.setAlpha(1f);
                }
            }
        });

        binding.fieldComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Pressing Done runs this fragment's back handling. Returning false leaves the event
        // unconsumed so default editor handling still runs.
        binding.fieldComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onBackPressed();
            }
            return false;
        });

        binding.fieldComment.setRawInputType(InputType.TYPE_CLASS_TEXT);

        binding.fieldComment.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Typed text always enables submit. Clearing the text disables it only when no rating
            // is chosen. For example, with rating 4, deleting the comment leaves submit enabled;
            // with rating 0 it turns submit off.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if(!s.toString().isEmpty()){
                    binding.btnSubmit.setEnabled(true);
                } else {
                    if(rating == 0){
                        binding.btnSubmit.setEnabled(false);
                    }
                }
            }
        });

        // When the finger lifts, the scroll view jumps to its bottom after 200 ms. Returning false
        // lets the text field still process the touch normally.
        binding.fieldComment.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.scrollView.postDelayed(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN), 200);
            }
            return false;
        });
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_APP_FEEDBACK";
    }

    /**
     * Declaration order matters: setupViews indexes values() by child position, so reordering
     * constants would change which icon and score each button gets.
     */
    enum Feedback{
        VERY_BAD(R.drawable.ic_feedback_very_bad, 1),
        BAD(R.drawable.ic_feedback_bad, 2),
        GOOD(R.drawable.ic_feedback_good, 3),
        VERY_GOOD(R.drawable.ic_feedback_very_good, 4),
        EXCELLENT(R.drawable.ic_feedback_excellent, 5);

        private final int reaction_icon;
        private final int evaluation_value;

        Feedback(int reaction_icon, int evaluation_value) {
            this.reaction_icon = reaction_icon;
            this.evaluation_value = evaluation_value;
        }
    }
}
