/*
 * Shows the support options and acts on the one tapped. initViews builds a SupportAdapter, showing
 * the call row only when a non-blank customer service number is stored, and registers this
 * fragment as its listener. onItemClick switches on the action code of the tapped Support to open
 * screens, send email, place a call, open social pages or push the feedback fragment.
 * userTriedLiveChat ties the live-chat flow together: it is set when a result with request code
 * 100 arrives, used once by onLiveChatUpdated to open the chat screen, and reset in onStop.
 */
package com.telrotra.android.core.presentation.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.Support;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentSupportSectionsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SupportListFragment extends BaseFragment implements SupportAdapter.SupportListener {

    private FragmentSupportSectionsBinding binding = null;
    private String customerServiceNumber;

    private SupportAdapter adapter;
    public static String FEEDBACK_FRAGMENT = "send_feedback_fragment";
    /**
     * Resolved from Koin when the fragment is constructed; coreNavigator below is resolved only on
     * its first getValue().
     */
    private final UserPreferencesHelper userPreferencesHelper = (UserPreferencesHelper) KoinJavaComponent.get(UserPreferencesHelper.class);
    private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);
    private boolean userTriedLiveChat = false;

    public static SupportListFragment newInstance() {
        // The arguments are an empty Bundle; no value is passed in.
        Bundle args = new Bundle();
        SupportListFragment fragment = new SupportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the title that SupportActivity reads through getFragmentTitle for its toolbar.
        setFragmentTitle(getString(R.string.support));
        binding = FragmentSupportSectionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void initViews() {
        // Kept in a field because the ACTION_CUSTOMER_SERVICE case dials it later. Example: null,
        // "" or "  " hide the call row, and any other text shows it.
        customerServiceNumber = userPreferencesHelper.getCustomerServiceNumber();
        adapter = new SupportAdapter(getActivity(), customerServiceNumber != null && !customerServiceNumber.trim().isEmpty());
        adapter.setSupportListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerSupport.setLayoutManager(layoutManager);
        binding.recyclerSupport.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 records a live-chat attempt; other results are ignored here.
        if (requestCode == 100) {
            userTriedLiveChat = true;
        }
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_SUPPORT";
    }

    @Override
    public void onItemClick(Support support) {
        // Every branch needs a host activity, so nothing happens without one.
        if (getActivity() == null) return;

        switch (support.getAction()) {
            case SupportAdapter.ACTION_FAQ:
                coreNavigator.getValue().navigateToFAQScreen(getActivity());
                break;
            case SupportAdapter.ACTION_CHAT:
                coreNavigator.getValue().navigateToChatScreen(getActivity());
                break;
            case SupportAdapter.ACTION_EMAIL:
                if (getActivity() != null) {
                    UiUtils.sendEmail(getActivity(), userPreferencesHelper.getUserEmail());
                }
                break;
            case SupportAdapter.ACTION_CUSTOMER_SERVICE:
                UiUtils.makeCall(getActivity(), customerServiceNumber);
                break;
            case SupportAdapter.ACTION_TWITTER:
                // If the package is installed, the first URL is opened. Otherwise a second URL
                // goes to any activity that handles it, and if none does,
                // ActivityNotFoundException leads to the in-app web view.
                if (checkIfAppExist("com.twitter.android")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=@ExampleHelpDesk")));
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleHelpDesk")));
                    } catch (ActivityNotFoundException anf) {
                        coreNavigator.getValue().navigateToWebViewScreen(getActivity(), "https://twitter.com/intent/tweet?text=@ExampleHelpDesk");
                    }
                }
                break;
            case SupportAdapter.ACTION_FACEBOOK:
                // Uses the same three-step fallback as the ACTION_TWITTER case, with the presence
                // check on a different package.
                if (checkIfAppExist("com.facebook.orca")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/examplepage")));
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage")));
                    } catch (ActivityNotFoundException anf) {
                        coreNavigator.getValue().navigateToWebViewScreen(getActivity(), "https://www.facebook.com/examplepage");
                    }
                }
                break;
            // The cast requires the host to be SupportActivity. The fragment comes from Koin, with
            // FEEDBACK_FRAGMENT supplied through the lambda, and is pushed onto the activity's
            // navigation stack.
            case SupportAdapter.ACTION_GIVE_FEEDBACK:
                ((SupportActivity) getActivity()).getNavController()
                        .pushFragment((Fragment) KoinJavaComponent.get(Fragment.class, () -> FEEDBACK_FRAGMENT));
                break;
        }
    }

    @Override
    public void onLiveChatUpdated() {
        // Opens chat only when a live-chat attempt was recorded, then clears the flag so that a
        // later permission notice does not reopen it.
        if (userTriedLiveChat) {
            coreNavigator.getValue().navigateToChatScreen(getActivity());
            userTriedLiveChat = false;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter stays null until initViews runs from onViewCreated, which is why this method
        // and onDestroy check it.
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    public void onStop() {
        // Resetting the flag before super means that leaving the screen cancels any pending chat
        // reopening.
        userTriedLiveChat = false;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Treats its argument as a package name. Returns true only if the package manager knows that
     * package; a missing activity or a NameNotFoundException yields false.
     */
    private boolean checkIfAppExist(String uri) {
        if (getActivity() != null) {
            PackageManager packageManager = getActivity().getPackageManager();
            try {
                packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
