/*
 * Lets the user type a free-text issue comment and hands it back to the caller as an activity
 * result. An existing comment arrives in the COMMENT extra and pre-fills the field, and the field
 * gets focus and the soft keyboard at start. The keyboard's Done action, the toolbar home button
 * and back all run onBackPressed. That method always returns RESULT_OK with the current text under
 * ReportIssueActivity.COMMENT_INTENT_CODE, so clearing the field sends back an empty string rather
 * than a cancel.
 */
package com.telrotra.android.ride.presentation.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.ActivityReportCommentBinding;

import org.koin.java.KoinJavaComponent;

public class ReportCommentActivity extends BaseActivity {

    /**
     * Extra key for the comment to pre-fill; the result comes back under a different key,
     * ReportIssueActivity.COMMENT_INTENT_CODE.
     */
    public static final String COMMENT = "comment";
    private ActivityReportCommentBinding binding = null;
    private final PreferencesHelper preferencesHelper =
            KoinJavaComponent.get(PreferencesHelper.class);

    @Override
    protected void initLayout() {
        super.initLayout();
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);
        // binding is first read right after super.onCreate, so initLayout must have set it by
        // then.
        setUpToolbar(binding.toolbar, true, false);
        setUpViews();

        // Posted so it runs after onCreate returns; the top padding equals the stored status bar
        // height, offsetting the holder's content in the full-screen layout.
        binding.reportCommentHolder.post(() -> binding.reportCommentHolder.setPadding(0,
                preferencesHelper.getStatusBarHeight(),
                0,
                0));
    }

    private void setUpViews() {
        if (getIntent() != null && getIntent().getStringExtra(COMMENT) != null) {
            String comment = getIntent().getStringExtra(COMMENT);
            // A null or empty extra leaves the field blank.
            if (comment != null && !comment.isEmpty()) {
                binding.commentInputField.setText(comment);
            }
        }
        binding.commentInputField.requestFocus();
        binding.commentInputField.setFocusable(true);
        binding.commentInputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.commentInputField.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.commentInputField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onBackPressed();
            }
            // Returning false does not consume the event, so the field's default Done handling
            // still runs after the screen starts closing.
            return false;
        });
        UiUtils.showSoftKeyboard(binding.commentInputField);
    }

    @Override
    public void onBackPressed() {
        // Every exit path lands here, so the result is set before super.onBackPressed finishes the
        // activity.
        Intent intent = new Intent();
        intent.putExtra(ReportIssueActivity.COMMENT_INTENT_CODE,
                binding.commentInputField.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_report_comment;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_WRITE_ISSUE_COMMENT";
    }

    @Override
    public BasePresenter<?> presenter() {
        // No presenter backs this screen.
        return null;
    }
}
