/*
 * Shows the city rules screen by reading the saved rules list from PreferencesHelper, putting its
 * title in a header text and handing its entries to a RulesAdapter in a vertical RecyclerView. The
 * layout is inflated through data binding in initLayout. onCreate reads binding only after
 * super.onCreate returns, so binding must already be set by then. The screen has no presenter and
 * no network work; everything comes from stored preferences.
 */
package com.telrotra.android.core.presentation.rules;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotra.android.core.data.entity.rules.CityRulesList;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.databinding.ActivityRulesBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

import org.koin.java.KoinJavaComponent;

public class RulesActivity extends BaseActivity {

    private ActivityRulesBinding binding = null;

    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);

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
        setUpToolbar(binding.toolbar, true, false);
        setUpViews();
        // The padding is set in a posted runnable, so it runs after the toolbar is attached rather
        // than during onCreate. The top padding equals the stored status bar height, e.g. 72 px
        // pushes the toolbar content 72 px below the top edge.
        binding.toolbar.post(() -> binding.toolbar.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0));
    }

    private void setUpViews() {
        CityRulesList cityRulesList = preferencesHelper.getRulesScreens();
        // A null list, a null rules list or zero rules returns early, leaving the title text and
        // the RecyclerView without an adapter, so the screen stays empty.
        if(cityRulesList == null || cityRulesList.getCityRules() == null || cityRulesList.getCityRules().size() == 0) return;
        binding.titleText.setText(cityRulesList.getRulesTitle());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RulesAdapter(cityRulesList.getCityRules()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int layoutId() {
        return com.telrotra.android.core.R.layout.activity_rules;
    }

    @Override
    public BasePresenter<?> presenter() {
        // Returns no presenter because this screen takes its data straight from preferences.
        return null;
    }

    @Override
    protected void onDestroy() {
        // The binding is dropped before super.onDestroy so the activity no longer holds its views.
        binding = null;
        super.onDestroy();
    }

    @Override
    protected String getScreenLogName() {
        // The name that BaseActivity receives for logging this screen.
        return "INAPP_SCREEN_CITY_RULES";
    }
}
