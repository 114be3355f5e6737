/*
 * Hosts a full-screen web page in a single fragment and brokers the fragment's loading state and
 * camera access. onCreate builds the fragment from the URL_KEY intent extra and the stored access
 * token, then places it in content_layout. The fragment reports page loads through onPageLoading,
 * which swaps the progress view and the WebView. When a page asks for the camera, the fragment
 * stores the web PermissionRequest via setPermissionRequest and calls checkCameraPermission. The
 * Android permission result then grants video capture, or closes the screen on denial.
 */
package com.telrotra.android.core.presentation.webview;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.PermissionUtils;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.ActivityAgentWebViewBinding;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AgentWebViewActivity extends NavigationActivity implements WebViewFragmentListener {

    /**
     * Intent extra carrying the start URL that is passed unchanged into the fragment's arguments.
     */
    public static final String URL_KEY = "URL_KEY";

    /**
     * Boolean intent extra; when absent it defaults to false, and the requested orientation is
     * left as it was.
     */
    public static final String HAS_LANDSCAPE = "HAS_LANDSCAPE";

    private ActivityAgentWebViewBinding activityBinding;

    /**
     * Resolved lazily through Koin; it is read only once, in onCreate, to copy the access token
     * into the fragment's arguments.
     */
    private final Lazy<UserPreferencesHelper> userPreferencesHelper = KoinJavaComponent.inject(UserPreferencesHelper.class);

    /**
     * Holds the most recent web permission request, set by the fragment's chrome client, so
     * enableCamera can grant it after the Android permission dialog returns.
     */
    private PermissionRequest permissionRequest;

    @Override
    protected void initLayout() {
        super.initLayout();
        // The binding supplies the toolbar used in onCreate and the progress view used in
        // onPageLoading, so it must exist before either runs.
        activityBinding = DataBindingUtil.setContentView(this, layoutId());

        activityBinding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BasicActivityExtensionKt.asFullScreen(this);

        // The fragment receives the URL and token as arguments, which it reads when its view is
        // created to make the first request.
        setUpFragmentNavigation(savedInstanceState, R.id.content_layout,
                AgentWebViewFragment.newInstance(getIntent().getStringExtra(AgentWebViewActivity.URL_KEY), userPreferencesHelper.getValue().getAccessToken()));
        setUpToolbar(activityBinding.toolbar, true, false);

        if (getIntent().getBooleanExtra(HAS_LANDSCAPE, false)) {
            // The sensor setting lets the screen rotate with the device in both portrait and
            // landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }

    @Override
    public void onPageLoading(WebView view, boolean shouldLoad) {
        activityBinding.progress.setVisibility(shouldLoad ? View.VISIBLE : View.GONE);
        // INVISIBLE hides the WebView but keeps its layout space, so the page does not jump when
        // loading ends and it is shown again.
        view.setVisibility(shouldLoad ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {

    }

    @Override
    public void setPermissionRequest(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public void checkCameraPermission() {

        // Request code 1005 must match the case in onRequestPermissionsResult that grants or
        // refuses the pending web request.
        PermissionUtils.requestPermission(this, 1005, R.string.cameraAccess, new String[]{Manifest.permission.CAMERA}, true);
    }

    private void enableCamera() {
        // The grant is posted to the UI thread and covers only video capture, even if the stored
        // request asked for more resources.
        runOnUiThread(() -> permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1005:
                // An empty result array counts as a denial, so the screen closes just as it does
                // on an explicit refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enableCamera();
                } else {
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Drops the binding reference before the base class tears down.
        activityBinding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
