/*
 * Lists LanguageModel entries as rows that show a flag image and a name. The row whose language
 * code equals primaryLanguageCode also gets a "current" label. A tap is forwarded with the row's
 * position and model to an optional OnItemClickListener. All rows share one layout and one holder
 * type.
 */
package com.telrotra.android.core.presentation.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.LanguageModel;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final List<LanguageModel> languageModels;
    /**
     * Compared with equals against each model's code in render, so it must not be null.
     */
    private final String primaryLanguageCode;
    /**
     * May stay null or be set after rows are bound; it is read at tap time, so setting it later
     * still reaches bound rows.
     */
    private OnItemClickListener onItemClickListener;


    public LanguageAdapter(String primaryLanguageCode, List<LanguageModel> languageModels) {
        this.primaryLanguageCode = primaryLanguageCode;
        this.languageModels = languageModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_item_layout, parent, false);
        return new LanguageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageModel languageModel = languageModels.get(position);
        ((LanguageHolder)holder).render(languageModel);
        // The listener is rebuilt on every bind and captures the position and model of that bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, languageModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageModels.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class LanguageHolder extends RecyclerView.ViewHolder {


        private final ImageView flagImage;
        private final TextView languageName;
        private final TextView currentLanguage;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.language_image);
            languageName = itemView.findViewById(R.id.language_name);
            currentLanguage = itemView.findViewById(R.id.language_current);

        }

        private void render(LanguageModel languageModel) {
            flagImage.setImageResource(languageModel.getFlagImage());
            languageName.setText(languageModel.getName());
            // With a primary code "en", only the row whose model code is "en" shows the current
            // label. Every other row is cleared, so a recycled holder never keeps an old label.
            if (primaryLanguageCode.equals(languageModel.getLanguageCode())) {
                currentLanguage.setText(R.string.current);
            } else {
                currentLanguage.setText("");
            }
        }
    }

    /**
     * Receives the adapter position and the model of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, LanguageModel language);
    }
}
