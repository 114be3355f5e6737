/*
 * Full-screen prompt to update the app. It inflates its layout through data binding, plays a
 * looping animation, and has one button that opens this app's store listing. The bindings must be
 * set before the views are read, and the views must be read before the toolbar and animation use
 * them.
 */
package com.telrotra.android.core.presentation.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.databinding.ActivityUpdateBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class UpdateActivity extends BaseActivity {

    /**
     * Resolved from Koin on the first getValue() call in onCreate, not when the activity is
     * constructed.
     */
    private final Lazy<LottieHelper> lottieHelper =
            KoinJavaComponent.inject(LottieHelper.class);

    private ActivityUpdateBinding binding;

    Toolbar toolbar;

    LottieAnimationView lottieAnimationView;

    @Override
    protected int layoutId() {
        return com.telrotra.android.core.R.layout.activity_update;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_UPDATE_APP";
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Sets binding, which setupViews reads in onCreate, so this must run before setupViews or
        // binding is null.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BasicActivityExtensionKt.asFullScreen(this);
        setupViews();

        // Needs toolbar to be assigned by setupViews, so this call stays after it.
        setUpToolbar(toolbar,false,false);

        // Also depends on setupViews, which takes lottieAnimationView from the binding.
        lottieHelper.getValue().startFromId(this, lottieAnimationView, "update-app-light", true);
    }

    private void setupViews() {
        toolbar = binding.toolbar;
        lottieAnimationView = binding.coverImage;
        binding.btnAction.setOnClickListener(view->onClickBtnAction());
    }

    /**
     * Picks the store link. If the com.android.vending package is installed, getPackageInfo
     * returns and the market scheme is used. Otherwise it throws NameNotFoundException, which is
     * caught here, and the https store page is used instead. Both links carry this app's own
     * package name as the id.
     */
    private void onClickBtnAction(){
        final String appPackageName = getPackageName();
        String link;
        try{
            getPackageManager().getPackageInfo("com.android.vending",0);
            link = "market://details?id=" +appPackageName;
        }catch (Exception e){
            link = "https://play.google.com/store/apps/details?id="+appPackageName;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Opens the store in its own task and document instead of on top of this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    protected void onDestroy() {
        // Drops the binding so its views are not held after the activity is destroyed.
        binding = null;
        super.onDestroy();
    }

    @Override
    public BasePresenter<?> presenter() {
        // This screen uses no presenter.
        return null;
    }
}
