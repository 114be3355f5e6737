/*
 * Builds the main settings menu as a fixed list of Setting rows, each a button whose tap passes
 * its Setting to an OnItemClickListener. populateSettings sets the order and divider flags once,
 * from the constructor. render shows the row name from its string resource, toggles the top and
 * bottom divider views and sets or clears the bottom border background. The rider insurance row is
 * included only when the constructor flag is true.
 */
package com.telrotra.android.core.presentation.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.Setting;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The codes skip 1. RIDER_INSURANCE uses 6, between privacy (5) and about (7), which is also
     * where that row is inserted.
     */
    public static final int ACTION_ACCOUNT = 0;
    public static final int ACTION_SERVICES = 2;
    public static final int ACTION_UNITS = 3;
    public static final int ACTION_TERMS = 4;
    public static final int ACTION_PRIVACY = 5;
    public static final int ACTION_ABOUT = 7;
    public static final int ACTION_SIGN_OUT = 8;
    public static final int RIDER_INSURANCE = 6;

    /**
     * Must be set before any row is tapped, because the button handler calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;
    private final List<Setting> settingsList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(Setting setting);
    }

    /**
     * The flag is unboxed in populateSettings, so passing null throws a NullPointerException.
     */
    public SettingsAdapter(Boolean shouldRiderInsurance) {
        populateSettings(shouldRiderInsurance);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_settings, parent, false);
        return new SettingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Setting setting = settingsList.get(position);
        ((SettingHolder)holder).render(setting);
    }

    @Override
    public int getItemCount() {
        return settingsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class SettingHolder extends RecyclerView.ViewHolder {

        private final FrameLayout holder;
        private final MaterialButton settingNameButton;
        private final View topDivider;
        private final View bottomDivider;

        SettingHolder(@NonNull View itemView) {
            super(itemView);
            holder = itemView.findViewById(R.id.holder_setting);
            settingNameButton = itemView.findViewById(R.id.btn_setting);
            topDivider = itemView.findViewById(R.id.top_divider);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
        }

        public void render(Setting setting) {
            String settingName = settingNameButton.getContext().getString(setting.getName()).trim();
            settingNameButton.setText(settingName);
            boolean shouldTopDivider = setting.isTopDivider();
            boolean shouldBottomDivider = setting.isBottomDivider();
            boolean shouldDivider = setting.isDividerVisible();

            if(shouldTopDivider){
                topDivider.setVisibility(View.VISIBLE);
            } else {
                topDivider.setVisibility(View.GONE);
            }

            if(shouldBottomDivider) {
                bottomDivider.setVisibility(View.VISIBLE);
            } else {
                bottomDivider.setVisibility(View.GONE);
            }

            showDivider(shouldDivider);

            // Each bind replaces the button's listener with one holding this row's Setting; the
            // adapter listener is read at tap time.
            settingNameButton.setOnClickListener(view -> onItemClickListener.onItemClick(setting));
        }

        private void showDivider(boolean shouldDivider) {
            if(shouldDivider) {
                holder.setBackgroundResource(R.drawable.bottom_border);
            } else {
                holder.setBackground(null);
            }
        }
    }

    private void populateSettings(Boolean shouldRiderInsurance) {
        Setting account = new Setting(R.string.account, ACTION_ACCOUNT);
        Setting services = new Setting(R.string.services, ACTION_SERVICES);
        Setting units = new Setting(R.string.units, ACTION_UNITS);
        Setting termsOfService = new Setting(R.string.terms_of_service, ACTION_TERMS);
        Setting privacyPolicy = new Setting(R.string.privacyPolicy, ACTION_PRIVACY);
        Setting about = new Setting(R.string.about_app, ACTION_ABOUT);
        Setting signOut = new Setting(R.string.signout, ACTION_SIGN_OUT);

        Setting riderInsurance = null;

        // A top divider above account and bottom dividers under units and about split the menu
        // into groups. Sign out alone has no bottom border.
        account.setTopDivider(true);
        units.setBottomDivider(true);
        about.setBottomDivider(true);

        signOut.setDividerVisible(false);

        settingsList.add(account);
        settingsList.add(services);
        settingsList.add(units);
        settingsList.add(termsOfService);
        settingsList.add(privacyPolicy);

        // With the flag true there are eight rows: account, services, units, terms, privacy, rider
        // insurance, about and sign out. Without it there are seven.
        if (shouldRiderInsurance) {
            riderInsurance = new Setting(R.string.rider_insurance_aus, RIDER_INSURANCE);
            settingsList.add(riderInsurance);
        }

        settingsList.add(about);
        settingsList.add(signOut);
    }

}
