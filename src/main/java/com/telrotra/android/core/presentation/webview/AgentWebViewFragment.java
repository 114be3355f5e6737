/*
 * Loads a web page through AgentWeb and keeps the navigation inside trusted hosts carrying an
 * access-token header. createAgentWebView builds the WebView, installs a WebViewClient and a
 * WebChromeClient, and loads the start URL from the arguments. The WebViewClient closes the host
 * on a close-webview URL, and it re-issues trusted-host navigations with the extra headers. It
 * also reports loading to the host listener and, when a page finishes, looks for a compressed
 * payment payload. A valid payload opens a payment dialog whose result returns to
 * onActivityResult, which then loads the accepted callback URL. Camera requests from the page are
 * routed to the host activity for Android permission handling.
 */
package com.telrotra.android.core.presentation.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog;
import com.telrotra.android.core.common.utils.EncodeUtils;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.PartnerOffer;
import com.telrotra.android.core.databinding.FragmentAgentWebviewBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.stripe.android.model.PaymentIntent;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
public class AgentWebViewFragment extends BaseFragment {

    private FragmentAgentWebviewBinding fragmentBinding;

    /**
     * Assigned in onAttach from the host context; it receives loading state, the pending web
     * permission request and the camera check.
     */
    private WebViewFragmentListener fragmentListener;

    private static final String TAG = "AgentWebViewFragment";

    private static final String URL = "URL";

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    /**
     * Sent with every load this fragment starts itself: the start URL, re-issued trusted-host
     * navigations and the accepted callback URL.
     */
    private Map<String, String> extraHeaders;

    private AgentWeb agentWebView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the listener fails at attach time, not later when the
            // first callback fires.
            fragmentListener = (WebViewFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    context + " must implement MotoHomeFragment.FragmentListener");
        }
    }

    /**
     * Kept so that onActivityResult can forward results it does not handle itself to the dialog.
     */
    private BottomPaymentDialog paymentDialog;

    public AgentWebViewFragment() {}

    /**
     * The URL and token are stored as arguments so they are available again when the fragment is
     * recreated.
     */
    public static AgentWebViewFragment newInstance(String url, String accessToken) {

        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(ACCESS_TOKEN, accessToken);
        AgentWebViewFragment fragment = newInstance();
        fragment.setArguments(args);
        return fragment;
    }

    public static AgentWebViewFragment newInstance() {
        return new AgentWebViewFragment();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        fragmentBinding = FragmentAgentWebviewBinding.inflate(inflater, container, false);

        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        createAgentWebView();
    }

    private void createAgentWebView() {

        // Without arguments or an activity there is nothing to load, so the host screen is closed.
        if (getArguments() != null && getActivity() != null) {

            String startUrl;
            String accessToken;

            startUrl = getArguments().getString(URL);
            accessToken = getArguments().getString(ACCESS_TOKEN);

            // Starts as an empty string so the app_version header still has a value if the package
            // lookup fails.
            String appVersion = "";

            try {
                appVersion =
                        getActivity().getApplicationContext().getPackageManager().getPackageInfo(
                                getActivity().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            extraHeaders = new HashMap<>();
            extraHeaders.put("x-access-token", accessToken);
            extraHeaders.put("app_name", "exampleco");
            extraHeaders.put("app_version", appVersion);

            // AgentWeb creates the WebView inside contentLayout, filling it on both axes, with its
            // default progress indicator.
            agentWebView = AgentWeb.with(this)
                    .setAgentWebParent(fragmentBinding.contentLayout,
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .get();

            agentWebView.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    Uri uri = request.getUrl();

                    // The close markers are matched as substrings anywhere in the URL. On a match
                    // the activity is finished, and the navigation is left to the default
                    // handling.
                    if (uri.toString().contains("exampleco.example/close-webview") || uri.toString()
                            .contains("examplefood.example/close-webview")) {
                        if (getActivity() != null) getActivity().finish();
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    // A trusted URL is reloaded with the extra headers, and returning true cancels
                    // the original navigation, so only the header-carrying load happens. Any other
                    // URL falls through to the default handling, without the headers.
                    if (uri.getHost() != null) {
                        if (isTrustedHost(uri)) {
                            fragmentListener.onPageLoading(view, true);

                            view.loadUrl(uri.toString(), extraHeaders);
                            return true;
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    fragmentListener.onPageLoading(view, true);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // onPageFinished can fire before all resources are done; the spinner is hidden
                    // and the payload checked only at full progress.
                    if (view.getProgress() == 100) {
                        fragmentListener.onPageLoading(view, false);
                        checkIfPayloadPresent(url);
                    }

                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Any load error clears the spinner so the user is not left on an endless
                    // loading state.
                    fragmentListener.onPageLoading(view, false);
                }
            });

            agentWebView.getWebCreator()
                    .getWebView()
                    .setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onPermissionRequestCanceled(PermissionRequest request) {
                            if (getActivity() != null) getActivity().finish();
                        }

                        @Override
                        public void onPermissionRequest(final PermissionRequest request) {

                            // Every request is stored with the host, but only video-capture
                            // requests go on to the camera permission check.
                            fragmentListener.setPermissionRequest(request);

                            if (Arrays.asList(request.getResources())
                                    .contains("android.webkit.resource.VIDEO_CAPTURE")) {

                                // JavaScript and media playback without a user gesture are enabled
                                // so the page can start the camera stream once access is granted.
                                agentWebView.getWebCreator()
                                        .getWebView()
                                        .getSettings()
                                        .setJavaScriptEnabled(true);
                                agentWebView.getWebCreator()
                                        .getWebView()
                                        .getSettings()
                                        .setMediaPlaybackRequiresUserGesture(false);

                                fragmentListener.checkCameraPermission();
                            }
                        }
                    });

            // The first load also carries the token, app name and version headers.
            agentWebView.getWebCreator().getWebView().loadUrl(startUrl, extraHeaders);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Compares the last two labels of the host. For example, "pay.exampleco.example" splits into
     * [pay, exampleco, example], so it passes, while "exampleco.example.other" ends in "other" and
     * fails. A single-label host such as "localhost" is rejected by the length check.
     */
    private static boolean isTrustedHost(Uri uri) {
        String host = uri.getHost();
        if (host == null) return false;
        String[] hostLabels = host.split("\\.");
        if (hostLabels.length < 2) return false;
        String hostName = hostLabels[hostLabels.length - 2];
        return URL_CONSTANTS.TELROTRA_TLD.equals(hostLabels[hostLabels.length - 1])
                && (URL_CONSTANTS.TELROTRA_HOST.equals(hostName)
                || URL_CONSTANTS.TELROTRA_SCOOTERS_HOST.equals(hostName));
    }

    /**
     * Acts only on a trusted URL whose last path segment is "payload". The payload query value is
     * Base64-decoded, decompressed, parsed as JSON and turned into a Stripe PaymentIntent.
     */
    private void checkIfPayloadPresent(String url) {
        Uri uri = Uri.parse(url);
        if (!isTrustedHost(uri)) return;
        if (URL_CONSTANTS.PAYLOAD_PARAM.equals(uri.getLastPathSegment())) {

            String payload = uri.getQueryParameter(URL_CONSTANTS.PAYLOAD_PARAM);
            if (payload == null) return;
            String callbackUrl = uri.getQueryParameter(URL_CONSTANTS.CALLBACK_PARAM);
            // The callback URL must also pass the host check; otherwise the payload is ignored.
            if (callbackUrl == null || !isTrustedHost(Uri.parse(callbackUrl))) return;
            byte[] decodedBase64 = EncodeUtils.Companion.decodeBase64(payload);
            try {
                String jsonString = EncodeUtils.Companion.decompress(decodedBase64);
                JSONObject jsonObject = new JSONObject(jsonString);
                PaymentIntent paymentIntent = PaymentIntent.Companion.fromJson(jsonObject);
                // The payload carries the payment client secret, so only its arrival is logged
                LogUtils.debugLog(TAG, "Payment payload received");
                openPartnerOffer(paymentIntent, callbackUrl);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void openPartnerOffer(PaymentIntent paymentIntent, String callbackUrl) {
        if (getActivity() == null || paymentIntent == null) return;

        paymentDialog = BottomPaymentDialog.newInstance(
                new PartnerOffer(paymentIntent.getDescription(), paymentIntent.getClientSecret(),
                        paymentIntent.getAmount(), paymentIntent.getCurrency(), callbackUrl));

        // Code 11117 with the current fragment as target routes the dialog's result back to
        // onActivityResult.
        paymentDialog.setTargetFragment(
                ((AgentWebViewActivity) getActivity()).getNavController().getCurrentFrag(),
                11117);

        ((AgentWebViewActivity) getActivity()).getNavController()
                .showDialogFragmentWithTarget(paymentDialog);
    }

    @Override
    public void onDestroyView() {
        // Releases the AgentWeb WebView along with the fragment's view.
        agentWebView.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the payment dialog loads the URL returned under
        // "partner_offer_accepted"; when no data is returned, nothing is loaded.
        if (requestCode == 11117
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String callbackUrl =
                        data.getStringExtra("partner_offer_accepted");

                // Open offer make payment
                agentWebView.getWebCreator().getWebView().loadUrl(callbackUrl, extraHeaders);
            }
        } else {
            // All other request codes and results are handed to the payment dialog to resolve.
            paymentDialog.resolvePaymentDialogResult(requestCode, resultCode, data);
        }
    }

    /**
     * Values compared against whole host labels and query parameter names by isTrustedHost and
     * checkIfPayloadPresent.
     */
    private static class URL_CONSTANTS {
        protected static final String TELROTRA_HOST = "exampleco";
        protected static final String TELROTRA_SCOOTERS_HOST = "examplerides";
        protected static final String TELROTRA_TLD = "example";
        protected static final String PAYLOAD_PARAM = "payload";
        protected static final String CALLBACK_PARAM = "callback";
    }
}
