/*
 * Shows three fixed switch rows (email, push notifications and text messages), each paired with
 * the on/off state given to the constructor. settingsList holds Pair<Setting, Boolean>. Binding
 * renders the name, dividers and switch state. A switch change writes the new state back into the
 * list and reports the Setting and its value to an optional listener. The ACTION_ constants are
 * the codes stored in each Setting, so a listener can tell rows apart.
 */
package com.telrotra.android.core.presentation.settings;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.Setting;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These codes also match the rows' positions, since populateSettings adds email, push and text
     * in that order.
     */
    public static final int ACTION_EMAIL = 0;
    public static final int ACTION_NOTIFICATIONS = 1;
    public static final int ACTION_TEXT = 2;

    private OnItemClickListener onItemClickListener;
    /**
     * Pairs cannot be edited, so a change replaces the entry at its position instead.
     */
    private final List<Pair<Setting, Boolean>> settingsList = new ArrayList<>();


    public NotificationsAdapter(boolean shouldEmail, boolean shouldPush, boolean shouldText) {
        populateSettings(shouldEmail, shouldPush, shouldText);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notifications, parent, false);
        return new SettingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The old change listener is removed before render calls setChecked. Otherwise a recycled
        // holder would fire the listener of the row it last showed and write this state into that
        // other position.
        Pair<Setting, Boolean> setting = settingsList.get(position);
        ((SettingHolder) holder).toogle.setOnCheckedChangeListener(null);
        ((SettingHolder)holder).render(setting);

        ((SettingHolder) holder).toogle.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Keeps the row's Setting and replaces only the Boolean. For example, turning push off
            // at position 1 stores (push, false).
            settingsList.set(position, new Pair<>(setting.first, checked));
            if (onItemClickListener != null){
                // The listener is told. The Boolean in settingsList is updated too,
                // so a rebind shows the new value.
                onItemClickListener.onSettingsChanged(setting.first, checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return settingsList.size();
    }

    /**
     * May be null; it is checked on each change.
     */
    void setOnSettingChangeListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SettingHolder extends RecyclerView.ViewHolder {

        /**
         * The row container whose background shows or hides the bottom border.
         */
        private final LinearLayout holder;
        private final TextView settingName;
        private final View topDivider;
        private final View bottomDivider;
        private final SwitchCompat toogle;

        SettingHolder(@NonNull View itemView) {
            super(itemView);
            holder = itemView.findViewById(R.id.holder_setting);
            settingName = itemView.findViewById(R.id.txt_setting);
            topDivider = itemView.findViewById(R.id.top_divider);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
            toogle = itemView.findViewById(R.id.toogle);
        }

        public void render(Pair<Setting, Boolean> setting) {
            // getName is a string resource id; the resolved text is trimmed before display.
            String settingNameString = settingName.getContext().getString(setting.first.getName()).trim();
            settingName.setText(settingNameString);
            boolean shouldTopDivider = setting.first.isTopDivider();
            boolean shouldBottomDivider = setting.first.isBottomDivider();
            boolean shouldDivider = setting.first.isDividerVisible();

            // Both branches set a visibility, because holders are recycled between rows with
            // different flags.
            if (shouldTopDivider) {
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

            // Runs while no change listener is attached, as arranged in onBindViewHolder.
            toogle.setChecked(setting.second);
        }

        private void showDivider(boolean shouldDivider) {
            if(shouldDivider) {
                holder.setBackgroundResource(R.drawable.bottom_border);
            } else {
                holder.setBackground(null);
            }
        }

    }

    private void populateSettings(boolean shouldEmail, boolean shouldPush, boolean shouldText) {
        Setting emailSetting = new Setting(R.string.email,ACTION_EMAIL);
        Setting pushSetting = new Setting(R.string.push_notifications,ACTION_NOTIFICATIONS);
        Setting textMessageSetting = new Setting(R.string.text_messages,ACTION_TEXT);
        // Only the text row is set to show no border. Email and push keep whatever Setting uses by
        // default.
        textMessageSetting.setDividerVisible(false);

        settingsList.add(new Pair<>(emailSetting, shouldEmail));
        settingsList.add(new Pair<>(pushSetting, shouldPush));
        settingsList.add(new Pair<>(textMessageSetting, shouldText));
    }

    public interface OnItemClickListener {
        void onSettingsChanged(Setting setting, boolean enabled);
    }
}
