/*
 * Feeds a RecyclerView with education cards built from InfoScreen entries and chooses one of two
 * row layouts by each card's runtime type. The constructor turns the screens into
 * DynamicCardEducation items once. getItemViewType, onCreateViewHolder and onBindViewHolder then
 * share the type codes, so each holder gets the card class it casts to. A dynamic row shows a
 * Lottie animation looked up by the card's blob key in the shared lottieMap, otherwise a Glide
 * image, otherwise a grey fill. Taps on any row go to the one listener set with
 * setOnItemClickListener.
 */
package com.telrotra.android.core.presentation.notificationHub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.data.entity.cards.CardEducation;
import com.telrotra.android.core.data.entity.cards.DynamicCardEducation;
import com.telrotra.android.core.data.entity.cards.types.TypeEducation;
import com.telrotra.android.core.data.entity.info.InfoScreen;
import com.telrotra.android.core.data.entity.lottie.LottieFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EducationalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Any code
     * other than VIEW_TYPE_DYNAMIC gets the local layout.
     */
    private static final int VIEW_TYPE_LOCAL = 1;
    private static final int VIEW_TYPE_DYNAMIC = 2;

    public interface OnItemClickListener {
        void onEducationalItemClick(TypeEducation typeEducation);
    }

    private final List<TypeEducation> educationList = new ArrayList<>();

    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Keyed by card blob. If it is null, no dynamic row plays an animation.
     */
    private final Map<String, LottieFile> lottieMap;

    public EducationalAdapter(Context context, List<InfoScreen> geofenceSpecificInfoScreens, Map<String, LottieFile> lottieMap) {
        this.context = context;
        this.lottieMap = lottieMap;
        setUpEducationalCards(geofenceSpecificInfoScreens);
    }

    @Override
    public int getItemViewType(int position) {
        TypeEducation item = educationList.get(position);
        // DynamicCardEducation maps to the dynamic type and every other TypeEducation to the local
        // type. The casts in onBindViewHolder rely on this pairing.
        return (item instanceof DynamicCardEducation)? VIEW_TYPE_DYNAMIC: VIEW_TYPE_LOCAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType != VIEW_TYPE_DYNAMIC){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_education_card_local, parent, false);
            return new LocalHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_education_card, parent, false);
            return new DynamicHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeEducation item = educationList.get(position);
        // Switches on the holder's own view type, which was taken from the item at this position,
        // so the casts below line up.
        switch (holder.getItemViewType()){
            case VIEW_TYPE_LOCAL:
                ((LocalHolder)holder).render((CardEducation) item);
                break;

            case VIEW_TYPE_DYNAMIC:
                ((DynamicHolder)holder).render((DynamicCardEducation) item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return educationList.size();
    }

    class LocalHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView txtTitle;

        LocalHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }

        public void render(CardEducation item) {
            txtTitle.setText(item.subTitle());
            // A placeholder made only of digits, with an optional leading minus, is loaded as an
            // int resource id, so "123" becomes 123. Any other string is passed to Glide as it is.
            // A digit string beyond int range makes parseInt throw.
            GlideApp.with(context).load(item.placeholder().matches("-?\\d+") ? Integer.parseInt(item.placeholder()) : item.placeholder()).into(image);

            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onEducationalItemClick(item);
                }
            });
        }
    }

    class DynamicHolder extends RecyclerView.ViewHolder {

        private final LottieAnimationView lottieAnimationView;
        private final TextView txtTitle;
        /**
         * The item last bound to this holder, checked in the asynchronous Lottie callback.
         */
        private DynamicCardEducation boundItem;

        DynamicHolder(View itemView) {
            super(itemView);

            lottieAnimationView = itemView.findViewById(R.id.lottie_view);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }

        public void render(DynamicCardEducation item) {
            boundItem = item;
            txtTitle.setText(item.title());
            // Grey fill shown while the animation loads.
            lottieAnimationView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBtnLightGrey));
            if(lottieMap!=null
                    && lottieMap.containsKey(item.getBlob())){

                // Folder from which the composition's image assets are read.
                lottieAnimationView.setImageAssetsFolder("images/");

                final LottieFile lottieFile = lottieMap.get(item.getBlob());
                if(lottieFile != null){
                    LottieHelper.fromJson(lottieFile.getData().toString(), lottieFile.getId()).addListener(composition -> {
                        // Holders are recycled. If this one was rebound before parsing finished,
                        // the old composition is dropped so it does not overwrite the newer row.
                        if (boundItem != item) {
                            return;
                        }
                        int lottieWidth = composition.getBounds().width();
                        int viewWidth = itemView.getWidth();
                        lottieAnimationView.setComposition(composition);
                        float scale;
                        // Scales the composition to the row width: a 1080 px row and a 360 px
                        // composition give a scale of 3.0. If either width is zero, for example
                        // before layout, the scale stays at 1.
                        if (lottieWidth == 0 || viewWidth == 0) {
                            scale = 1f;
                        } else {
                            scale = (float) viewWidth / lottieWidth;
                        }
                        lottieAnimationView.setScale(scale);
                        lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                        lottieAnimationView.playAnimation();
                    });
                }

            } else if(item.imageRes() != null){
                GlideApp.with(context).load(item.imageRes()).centerCrop().into(lottieAnimationView);
            } else{
                // Clears any image left over from a recycled row.
                lottieAnimationView.setImageDrawable(null);
                lottieAnimationView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBtnLightGrey));
            }

            // Each bind replaces the click handler, so a tap sends the item currently shown.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onEducationalItemClick(item);
                }
            });
        }
    }

    /**
     * Rows read this field when clicked, so a listener set after binding still receives taps.
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null or empty input leaves the list empty. Otherwise each screen becomes one dynamic card in
     * input order, built from its blob, title, subtitle, body and photo.
     */
    private void setUpEducationalCards(List<InfoScreen> list) {
        if (list != null && !list.isEmpty()) {
            for (InfoScreen infoScreen : list) {
                educationList.add(new DynamicCardEducation(infoScreen.getBlob(),infoScreen.getTitle(), infoScreen.getSubtitle(), infoScreen.getBody(), infoScreen.getPhoto()));
            }
        }
    }
}
