/*
 * Shows a two-row, single-choice list for picking kilometers or miles, with a check mark on the
 * chosen row. The constructor fills a list of Setting-to-selected pairs from the current unit
 * choice. onBindViewHolder renders each pair through SettingHolder and installs a click handler.
 * That handler reports the choice to the registered listener, moves the selected flag to the
 * tapped row and rebinds every row. The list is the only shared state, and the click handler
 * mutates it in place.
 */
package com.telrotra.android.core.presentation.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.Setting;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Action codes stored in each Setting; the click handler reports metric for ACTION_KILOMETERS
     * and imperial for any other action.
     */
    private static final int ACTION_KILOMETERS = 0;
    private static final int ACTION_MILES = 1;

    /**
     * Holds exactly two entries after construction, kilometers first. The Boolean says whether
     * that row shows the check mark, and the click handler keeps only one of them true.
     */
    private final List<Map.Entry<Setting, Boolean>> settingsList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onUnitsChanged(boolean isMetric);
    }

    public UnitsAdapter(boolean usesMetric) {
        populateSettings(usesMetric);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_units, parent, false);
        return new SettingHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Map.Entry<Setting, Boolean> entry = this.settingsList.get(position);
        SettingHolder myHolder = ((SettingHolder) holder);
        myHolder.render(entry);
        // The entry is captured per bind, so a tap always acts on the pair that was bound to that
        // row.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // This runs before the flags change, and it also runs when the already-selected
                // row is tapped again. Without a listener the callback is skipped, but the
                // selection still moves.
                onItemClickListener.onUnitsChanged(entry.getKey().getAction() == ACTION_KILOMETERS);
            }

            // Clearing every flag before setting the tapped one keeps the choice exclusive;
            // notifyDataSetChanged then rebinds both rows so the check mark moves.
            for (Map.Entry<Setting, Boolean> stringBooleanEntry : this.settingsList) {
                stringBooleanEntry.setValue(false);
            }
            entry.setValue(true);

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.settingsList.size();
    }

    public void setOnSettingChangeListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void populateSettings(boolean usesMetric) {
        final Setting kilometers = new Setting(R.string.kilometers, ACTION_KILOMETERS);
        final Setting miles = new Setting(R.string.miles, ACTION_MILES);

        // Miles is the last row, so it gets no bottom border background.
        miles.setDividerVisible(false);

        // Example: usesMetric true yields [kilometers=true, miles=false]; false yields the
        // reverse.
        if (usesMetric) {
            this.settingsList.add(new AbstractMap.SimpleEntry<>(kilometers, true));
            this.settingsList.add(new AbstractMap.SimpleEntry<>(miles, false));
        } else {
            this.settingsList.add(new AbstractMap.SimpleEntry<>(kilometers, false));
            this.settingsList.add(new AbstractMap.SimpleEntry<>(miles, true));
        }
    }

    /**
     * Caches the row's views once so render can run cheaply on every rebind.
     */
    class SettingHolder extends RecyclerView.ViewHolder {
        private final TextView settingName;
        private final ImageView imgCheck;
        private final LinearLayout holder;
        private final View topDivider;
        private final View bottomDivider;

        SettingHolder(View itemView){
            super(itemView);
            this.holder = itemView.findViewById(R.id.holder_setting);
            this.settingName = itemView.findViewById(R.id.txt_setting);
            this.topDivider = itemView.findViewById(R.id.top_divider);
            this.bottomDivider = itemView.findViewById(R.id.bottom_divider);
            this.imgCheck = itemView.findViewById(R.id.img_check);
        }

        public void render(Map.Entry<Setting, Boolean> entry) {
            final Setting setting = entry.getKey();
            // getName holds a string resource id; it is resolved here and trimmed of surrounding
            // whitespace.
            final String name =  this.settingName.getContext().getString(setting.getName()).trim();
            this.settingName.setText(name);

            final boolean showTopDivider = setting.isTopDivider();
            final boolean showBottomDivider = setting.isBottomDivider();
            final boolean showDivider = setting.isDividerVisible();

            if (showTopDivider) {
                this.topDivider.setVisibility(View.VISIBLE);
            }  else {
                this.topDivider.setVisibility(View.GONE);
            }

            if (showBottomDivider) {
                this.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                this.bottomDivider.setVisibility(View.GONE);
            }

            showDivider(showDivider);

            // INVISIBLE rather than GONE keeps the check mark's space, so the label doesn't shift
            // when the selection changes.
            this.imgCheck.setVisibility(entry.getValue() ? View.VISIBLE: View.INVISIBLE);
        }

        /**
         * The row border is a background drawable; clearing the background removes it, as for the
         * miles row.
         */
        private void showDivider(boolean show) {
            if (show) {
                this.holder.setBackgroundResource(R.drawable.bottom_border);
            } else {
                this.holder.setBackground(null);
            }
        }
    }
}
