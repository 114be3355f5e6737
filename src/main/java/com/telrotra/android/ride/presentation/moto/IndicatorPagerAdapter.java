/*
 * Builds one walkthrough page for each WalkThroughModel constant, in declaration order, and fills
 * the page's image, title and message from that constant. The last page also shows an extra note
 * about staying in the active area. The adapter adds each page to the container itself and removes
 * it there on destroy.
 */
package com.telrotra.android.ride.presentation.moto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.moto.WalkThroughModel;

public class IndicatorPagerAdapter extends PagerAdapter {
    private final Context context;

    public IndicatorPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return WalkThroughModel.values().length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_scooter_walkthrough, container, false);

        WalkThroughModel thisItem = WalkThroughModel.values()[position];

        ImageView imageView = view.findViewById(R.id.walk_through_image);
        TextView title = view.findViewById(R.id.walk_through_title);
        TextView message = view.findViewById(R.id.walk_through_message);
        TextView extra = view.findViewById(R.id.walk_through_extra);

        imageView.setImageResource(thisItem.getImage());
        title.setText(thisItem.getTitle());
        message.setText(thisItem.getMessage());

        // Only the last position shows the extra line; for example, with four constants that is
        // position 3. Other pages keep the visibility set in the layout.
        if (position == getCount() - 1) {
            extra.setText(R.string.stayInActiveArea3);
            extra.setVisibility(View.VISIBLE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the item layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
