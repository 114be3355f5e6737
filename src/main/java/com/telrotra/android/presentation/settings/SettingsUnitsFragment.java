/*
 * Lists unit choices from UserPreferencesHelper and writes the user's selection straight back
 * through onUnitsChanged. initViews builds the adapter from the stored setting when the view is
 * created and registers this fragment as its listener, so each change is saved at once.
 */
package com.telrotra.android.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotra.android.R;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentSettingsUnitsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.settings.UnitsAdapter;

import org.koin.java.KoinJavaComponent;

public class SettingsUnitsFragment extends BaseFragment implements UnitsAdapter.OnItemClickListener {

    private FragmentSettingsUnitsBinding binding = null;
    /**
     * Resolved eagerly from Koin when the fragment is constructed, unlike the Lazy injections on
     * the other settings screens.
     */
    private final UserPreferencesHelper userPreferencesHelper =
            KoinJavaComponent.<UserPreferencesHelper>get(UserPreferencesHelper.class);

    public static SettingsUnitsFragment newInstance() {
        return new SettingsUnitsFragment();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsUnitsBinding.inflate(inflater, container, false);
        setFragmentTitle(getString(R.string.units));
        return binding.getRoot();
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_SELECT_UNITS";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        if (getContext() == null) return;
        // Seeds the list with the stored units setting; with no context the method returns early
        // and the list stays empty.
        UnitsAdapter unitsAdapter = new UnitsAdapter(userPreferencesHelper.getUnits(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        unitsAdapter.setOnSettingChangeListener(this);
        binding.recyclerUnits.setLayoutManager(linearLayoutManager);
        binding.recyclerUnits.setAdapter(unitsAdapter);
    }

    @Override
    public void onUnitsChanged(boolean isMiles) {
        userPreferencesHelper.setUnits(isMiles);
    }
}
