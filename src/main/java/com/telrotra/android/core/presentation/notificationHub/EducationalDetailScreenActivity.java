/*
 * Detail screen for one education card passed in the intent under PARAM_EDUCATIONAL_CARD. onCreate
 * reads the parcelable card and, when it is present, setUpViews fills the texts and branches on
 * the card's runtime type. A CardEducation shows either a looping raw video or a drawable. A
 * DynamicCardEducation shows a Glide image or a grey fill. Without the extra, the inflated layout
 * is left unfilled. The toolbar's home item acts as back.
 */
package com.telrotra.android.core.presentation.notificationHub;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.data.entity.cards.CardEducation;
import com.telrotra.android.core.data.entity.cards.DynamicCardEducation;
import com.telrotra.android.core.data.entity.cards.types.TypeEducation;
import com.telrotra.android.core.databinding.ActivityEducationalDetailScreenBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class EducationalDetailScreenActivity extends BaseActivity {

    public static final String PARAM_EDUCATIONAL_CARD = "PARAM_EDUCATIONAL_CARD";

    private ActivityEducationalDetailScreenBinding binding;

    Toolbar toolbar;
    TextView title;
    TextView subTitle;
    TextView description;

    LottieAnimationView imgLottie;
    VideoView videoView;
    ImageView imageView;

    private TypeEducation typeEducation;

    @Override
    protected int layoutId() {
        return com.telrotra.android.core.R.layout.activity_educational_detail_screen;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already have been set by initLayout during super.onCreate, or this line
        // throws.
        setUpToolbar(binding.toolbar, true, true);

        if(getIntent() != null && getIntent().hasExtra(PARAM_EDUCATIONAL_CARD)){
            typeEducation= getIntent().getParcelableExtra(PARAM_EDUCATIONAL_CARD);
            // A null card leaves the views as inflated.
            if(typeEducation!= null) setUpViews(typeEducation);
        }
    }

    private void setUpViews(TypeEducation typeEducation) {
        toolbar = binding.toolbar;
        title = binding.txtTitle;
        subTitle = binding.txtSubTitle;
        description = binding.txtDescription;

        imgLottie = binding.imgLottie;
        videoView = binding.videoView;
        imageView = binding.imageView;

        // The title view shows the card's subTitle and the subTitle view shows its title. Each
        // view is hidden when the text it shows is null or empty.
        title.setVisibility((typeEducation.subTitle() != null && !typeEducation.subTitle().isEmpty()) ? View.VISIBLE : View.GONE);
        subTitle.setVisibility(typeEducation.title() != null && !typeEducation.title().isEmpty() ? View.VISIBLE : View.GONE);
        title.setText(typeEducation.subTitle());
        subTitle.setText(typeEducation.title());
        description.setText(typeEducation.description());

        if (typeEducation instanceof CardEducation) {
            setScreenAsLocal();
        } else if (typeEducation instanceof DynamicCardEducation) {
            setScreenAsLottie((DynamicCardEducation) typeEducation);
        }
    }

    private void setScreenAsLocal() {
        // The cast holds because setUpViews calls this only for a CardEducation.
        CardEducation cardEducation = (CardEducation) typeEducation;

        if (cardEducation.getVideo() == null) {
            // Without a video, imageRes must be a decimal drawable id, since a non-numeric value
            // makes parseInt throw.
            imageView.setImageResource(Integer.parseInt(cardEducation.imageRes()));
            imageView.setVisibility(View.VISIBLE);
        } else {
            // Looks up a raw resource by the video name. getIdentifier returns 0 when no such
            // resource exists.
            final int resourceId = getResources().getIdentifier(cardEducation.getVideo(), "raw", getPackageName());
            // Builds an android.resource URI from the package and id, which VideoView plays.
            final Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + resourceId);
            videoView.setVideoURI(video);
            // Looping is set once the player is prepared, because the MediaPlayer is passed in
            // only then.
            videoView.setOnPreparedListener(mp -> mp.setLooping(true));
            videoView.setVisibility(View.VISIBLE);
            videoView.start();
        }
    }

    private void setScreenAsLottie(final DynamicCardEducation cardEducation) {
        // The Lottie view is used here only as an image target, and no animation is played.
        if(cardEducation.imageRes() != null)
            GlideApp.with(this).load(cardEducation.imageRes()).centerCrop().into(imgLottie);
        else {
            imgLottie.setImageDrawable(null);
            imgLottie.setBackgroundColor(ContextCompat.getColor(this, com.telrotra.android.core.R.color.colorBtnLightGrey));
        }

        // Made visible in both branches, including the grey fill.
        imgLottie.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and is handled as a back press.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Drops the binding so its views are not held after the activity is destroyed.
        binding = null;
        super.onDestroy();
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }
}
