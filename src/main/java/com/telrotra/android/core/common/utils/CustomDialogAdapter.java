/*
 * Turns a list of DialogItem values into icon-and-text rows for an Android list view. Each new row
 * inflates item_custom_dialog and caches its two child views in a ViewHolder stored as the row's
 * tag. The listener set through setOnItemClickListener is attached to every row whose item is
 * non-null and receives the clicked row view.
 */
package com.telrotra.android.core.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.DialogItem;

import java.util.List;

public class CustomDialogAdapter extends BaseAdapter {

    private final Context context;
    private final List<DialogItem> items;
    private OnItemClickListener onItemClickListener;

    public CustomDialogAdapter(Context context, List<DialogItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * Each position is its own view type, so a recycled view is only handed back for the same
     * position; Math.max keeps the count at 1 for an empty list, because the list view rejects a
     * count below 1.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        final DialogItem item = items.get(position);

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.item_custom_dialog, parent, false);
            viewHolder.featureImageView = convertView.findViewById(R.id.image_view);
            viewHolder.featureName = convertView.findViewById(R.id.text_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (item != null) {
            viewHolder.featureImageView.setImageResource(item.featureIcon());
            viewHolder.featureName.setText(item.featureName());

            // The lambda reads the field at click time, so a listener set after the rows were
            // built still gets clicks, and a null listener means clicks are ignored.
            convertView.setOnClickListener(view -> {
                OnItemClickListener listener = onItemClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            });
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView featureImageView;
        private TextView featureName;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view);
    }
}
