/*
 * Lists countries with flag, name and an optional calling code, and filters them from a search
 * query. showCountries sets the full list. updateCountries keeps the names that contain the query,
 * ignoring case. Taps report the row position together with its country.
 */
package com.telrotra.android.core.presentation.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.country.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean showCallingCode;
    private OnItemClickListener onItemClickListener;

    /**
     * Stays empty until showCountries runs. Filtering before that shows nothing, even if the
     * constructor was given countries.
     */
    private List<Country> allCountries = new ArrayList<>();
    /**
     * Reused across queries; it is cleared and refilled on each non-empty search.
     */
    private final List<Country> filteredList = new ArrayList<>();
    /**
     * The list currently on screen. It points at the constructor list, at allCountries, or at
     * filteredList.
     */
    private List<Country> countryModels;

    public CountryAdapter(List<Country> countryModels, boolean showCallingCode) {
        this.showCallingCode = showCallingCode;
        this.countryModels = countryModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_picker, parent, false);
        return new CountryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Country country = countryModels.get(position);
        final CountryHolder countryHolder = (CountryHolder) holder;
        countryHolder.render(country);
        // The captured position is the row's index in the list on screen, which may be the
        // filtered one, not its index in the full list.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, country);
        });
    }

    @Override
    public int getItemCount() {
        return countryModels.size();
    }

    /**
     * Both fields receive the same reference, so no copy is made and the full list is the caller's
     * list.
     */
    public void showCountries(final List<Country> countries) {
        this.countryModels = countries;
        allCountries = countries;
        notifyDataSetChanged();
    }

    /**
     * An empty query brings back the full list. Otherwise each name is matched as a lower-cased
     * substring, so "an" matches both "Japan" and "Andorra".
     */
    public void updateCountries(final String countryName) {
        filteredList.clear();
        if (countryName.length() == 0) {
            countryModels = allCountries;
        } else {
            for (Country country : allCountries) {
                if (country.getCountryName().toLowerCase().contains(countryName.toLowerCase())) {
                    filteredList.add(country);
                }
            }

            countryModels = filteredList;
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Country country);
    }

    class CountryHolder extends RecyclerView.ViewHolder {
        private final ImageView flagImage;
        private final TextView countryName, countryCode;

        public CountryHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.img_country_flag);
            countryName = itemView.findViewById(R.id.txt_country_name);
            countryCode = itemView.findViewById(R.id.txt_country_code);
        }

        private void render(final Country countryModel) {
            // Only ever hides the code view, never shows it again. This holds because
            // showCallingCode is fixed for the adapter's lifetime. The code text is still set, for
            // example "( +44 )".
            if (!showCallingCode) countryCode.setVisibility(View.GONE);
            flagImage.setImageResource(countryModel.getCountryFlag());
            countryName.setText(countryModel.getCountryName());

            String countryCodeText = "( +" + countryModel.getCountryCode() + " )";
            countryCode.setText(countryCodeText);
        }
    }
}
