/*
 * Renders each InfoScreen as one pager page and chooses among four holder kinds in
 * getItemViewType: video, Lottie, blob or photo. onCreateViewHolder inflates the layout for the
 * chosen kind, and onBindViewHolder casts the holder back to that kind and calls its render. The
 * list is kept by reference, so pages reflect whatever the owner puts in it as of the next bind.
 * The dynamic flag is only stored here; the activity reads it to decide whether page changes
 * animate.
 */
package com.telrotra.android.core.presentation.info;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.data.entity.info.InfoScreen;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int VIEW_TYPE_PHOTO = 1;
    private static final int VIEW_TYPE_VIDEO = 2;
    private static final int VIEW_TYPE_LOTTIE = 3;
    private static final int VIEW_TYPE_BLOB = 4;

    /**
     * Prefix a blob must start with for the page to get the blob view type.
     */
    private static final String lottiePrefix = "lottie:";

    private final Context context;
    /**
     * Not copied; this is the caller's list.
     */
    private final List<InfoScreen> infoScreens;

    private boolean dynamic = false;

    InfoAdapter(Context context, List<InfoScreen> infoScreens) {
        this.context = context;
        this.infoScreens = infoScreens;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case (VIEW_TYPE_VIDEO):
                return new InfoVideoHolder(LayoutInflater.from(context).inflate(R.layout.fragment_info_video, parent, false));

            case (VIEW_TYPE_LOTTIE):
                return new InfoLottieHolder(LayoutInflater.from(context).inflate(R.layout.fragment_info_lottie, parent, false));

            case (VIEW_TYPE_BLOB):
                // Blob pages reuse the Lottie layout, so InfoBlobHolder finds the same view ids as
                // InfoLottieHolder.
                return new InfoBlobHolder(LayoutInflater.from(context).inflate(R.layout.fragment_info_lottie, parent, false));

            default:
                // Photo pages and any unknown type land here.
                return new InfoPhotoHolder(LayoutInflater.from(context).inflate(R.layout.fragment_info_photo, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position must be within the shared list; the holder type was already fixed by
        // getItemViewType for this same position.
        final InfoScreen infoScreen = infoScreens.get(position);
        switch (holder.getItemViewType()) {
            case (VIEW_TYPE_VIDEO):
                ((InfoVideoHolder) holder).render(infoScreen);
                break;

            case (VIEW_TYPE_LOTTIE):
                ((InfoLottieHolder) holder).render(infoScreen);
                break;

            case (VIEW_TYPE_BLOB): {
                ((InfoBlobHolder) holder).render(infoScreen);
                break;
            }

            default:
                ((InfoPhotoHolder) holder).render(infoScreen);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        /* If the resource string ends with 'mp4', use a video view */
        final InfoScreen infoScreen = infoScreens.get(position);
        String drawableTypeString = null;
        try {
            final TypedValue value = new TypedValue();
            // Looks the photo string up as a resource name. A string that names no resource throws
            // NotFoundException, which leaves drawableTypeString null and so rules out video.
            context.getResources().getValue(infoScreen.getPhoto(), value, true);
            drawableTypeString = value.string != null ? value.string.toString() : null;
        } catch (Resources.NotFoundException e) {
            /* Ignore exceptions, not a resource */
        }
        boolean shouldUseBlob = infoScreen.getBlob() != null && infoScreen.getBlob().startsWith(lottiePrefix);
        boolean shouldUseVideo = drawableTypeString != null && drawableTypeString.endsWith("mp4");
        // getPhoto must not be null here, because equalsIgnoreCase is called on it.
        boolean shouldUseLottie = infoScreen.getPhoto().equalsIgnoreCase("verify-id");
        // Priority runs video, then Lottie, then blob, then photo. A "verify-id" page with a
        // "lottie:" blob therefore still gets the Lottie type.
        return shouldUseVideo ? VIEW_TYPE_VIDEO : shouldUseLottie ? VIEW_TYPE_LOTTIE : shouldUseBlob ? VIEW_TYPE_BLOB : VIEW_TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return infoScreens.size();
    }

    boolean isDynamic() {
        return dynamic;
    }

    void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    class InfoPhotoHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView subTitle;
        private final TextView description;
        private final ImageView imgInfo;

        InfoPhotoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            subTitle = itemView.findViewById(R.id.txt_sub_title);
            description = itemView.findViewById(R.id.txt_description);
            imgInfo = itemView.findViewById(R.id.img_info);
        }

        private void render(InfoScreen infoScreen) {
            title.setText(infoScreen.getTitle());
            subTitle.setText(infoScreen.getSubtitle() != null ? infoScreen.getSubtitle() : "");
            description.setText(infoScreen.getBody() != null ? infoScreen.getBody() : "");
            GlideApp.with(context)
                    .load(infoScreen.getPhoto().matches("-?\\d+") ? (Object) Integer.parseInt(infoScreen.getPhoto()) : (Object) infoScreen.getPhoto())
                    .into(imgInfo);
        }
    }

    class InfoVideoHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView subTitle;
        private final TextView description;
        private final VideoView vidInfo;

        InfoVideoHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            subTitle = itemView.findViewById(R.id.txt_sub_title);
            description = itemView.findViewById(R.id.txt_description);
            vidInfo = itemView.findViewById(R.id.vid_info);
        }

        private void render(InfoScreen infoScreen) {
            title.setText(infoScreen.getTitle());
            subTitle.setText(infoScreen.getSubtitle() != null ? infoScreen.getSubtitle() : "");
            description.setText(infoScreen.getBody() != null ? infoScreen.getBody() : "");

            // Finds a raw resource by the photo name, giving 0 when none exists. The id is then
            // put into an android.resource URI for the package.
            final int drawableId = context.getResources().getIdentifier(infoScreen.getPhoto(), "raw", context.getPackageName());
            final Uri videoUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + drawableId);

            vidInfo.setVideoURI(videoUri);
            // Looping can only be set on the MediaPlayer once it is prepared, so it goes in the
            // prepared listener; start is requested right away.
            vidInfo.setOnPreparedListener(mp -> mp.setLooping(true));
            vidInfo.start();
        }
    }

    class InfoLottieHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView subTitle;
        private final TextView description;
        private final LottieAnimationView imgLottie;

        InfoLottieHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            subTitle = itemView.findViewById(R.id.txt_sub_title);
            description = itemView.findViewById(R.id.txt_description);
            imgLottie = itemView.findViewById(R.id.img_lottie);
        }

        private void render(InfoScreen infoScreen) {
            title.setText(infoScreen.getTitle());
            subTitle.setText(infoScreen.getSubtitle() != null ? infoScreen.getSubtitle() : "");
            description.setText(infoScreen.getBody() != null ? infoScreen.getBody() : "");

            // A null task means nothing is loaded, and the text set above is all this page shows.
            LottieTask<LottieComposition> result = LottieHelper.fromId(context, infoScreen.getPhoto());
            if (result == null) {
                return;
            }

            result.addListener(composition -> {

                int lottieWidth = composition.getBounds().width();
                int viewWidth = itemView.getWidth();

                imgLottie.setComposition(composition);

                // We can have different composition size than the container LottieAnimationView, we scale here to keep the aspect ratio of the animation
                float scale = (lottieWidth != 0 && viewWidth != 0) ? (float) viewWidth / lottieWidth : 1.f;
                imgLottie.setScale(scale);

                imgLottie.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // The animation repeats without end once the composition arrives.
                imgLottie.setRepeatCount(LottieDrawable.INFINITE);
                imgLottie.playAnimation();
            });
        }
    }

    class InfoBlobHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView subTitle;
        private final TextView description;
        private final LottieAnimationView imgLottie;

        InfoBlobHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            subTitle = itemView.findViewById(R.id.txt_sub_title);
            description = itemView.findViewById(R.id.txt_description);
            imgLottie = itemView.findViewById(R.id.img_lottie);
        }

        private void render(InfoScreen infoScreen) {
            // Title and subtitle are swapped here: the title view shows the subtitle and the
            // subtitle view shows the title. Each view is hidden when its text is null or empty.
            title.setVisibility(infoScreen.getSubtitle() != null && !infoScreen.getSubtitle().isEmpty() ? View.VISIBLE : View.GONE);
            subTitle.setVisibility(infoScreen.getTitle() != null && !infoScreen.getTitle().isEmpty() ? View.VISIBLE : View.GONE);
            title.setText(infoScreen.getSubtitle() != null ? infoScreen.getSubtitle() : "");
            subTitle.setText(infoScreen.getTitle());
            description.setText(infoScreen.getBody() != null ? infoScreen.getBody() : "");
            // Any drawable left from an earlier bind is cleared and a grey background is shown
            // instead; no animation is loaded for blob pages.
            imgLottie.setImageDrawable(null);
            imgLottie.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBtnLightGrey));
        }
    }
}
