/*
 * Shows a success screen after a report or feedback is submitted, taking its title and subtitle
 * from the Type passed in the TYPE extra. Reading the type also records the matching analytics
 * screen; without the extra the layout's own texts stay and nothing is tracked. The Done button
 * finishes the activity, and the toolbar home button goes back.
 */
package com.telrotra.android.ride.presentation.report;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.ActivityReportSubmitedBinding;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ReportSubmittedActivity extends BaseActivity {

    /**
     * Extra key for the Type to display.
     */
    public static final String TYPE = "TYPE";
    private final Lazy<CoreAnalytics> analyticsHelper = KoinJavaComponent.inject(CoreAnalytics.class);
    private final PreferencesHelper preferencesHelper =
            KoinJavaComponent.get(PreferencesHelper.class);
    private ActivityReportSubmitedBinding binding = null;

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
        // binding is read right after super.onCreate, so initLayout must have set it by then.
        setUpToolbar(binding.toolbar, true, false);
        setupViews();
        setupListeners();
        // Posted to run after onCreate; pads the toolbar down by the stored status bar height.
        binding.toolbar.post(() -> binding.toolbar.setPadding(0,
                preferencesHelper.getStatusBarHeight(),
                0, 0));
    }

    private void setupListeners() {
        binding.btnDone.setOnClickListener(v -> finish());
    }

    private void setupViews() {
        // Enum constants are Serializable, so the type travels as a serializable extra.
        Type type = (Type)getIntent().getSerializableExtra(TYPE);
        if (type != null) {
            binding.txtTitle.setText(type.title);
            binding.txtSubtitle.setText(type.subtitle);
            // Only REPORT and FEEDBACK exist, so each type tracks exactly one screen.
            switch (type) {
                case REPORT:
                    analyticsHelper.getValue().trackScreen("INAPP_SCREEN_REPORT_ISSUE_SUCCESS");
                    break;
                case FEEDBACK:
                    analyticsHelper.getValue().trackScreen("INAPP_SCREEN_APP_FEEDBACK_SUBMIT_SUCCESS");
                    break;
            }
        }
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
        return R.layout.activity_report_submited;
    }

    @Override
    public BasePresenter<?> presenter() {
        // No presenter backs this screen.
        return null;
    }

    /**
     * Each constant pairs the string resource ids for the title and subtitle that setupViews
     * shows.
     */
    public enum Type {
        REPORT(R.string.report_sent_successfully, R.string.thank_you_for_being_responsible_member),
        FEEDBACK(R.string.submitted_succesfully, R.string.your_opinion_means_a_lot_to_us);

        int title;
        int subtitle;

        Type(int title, int subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
