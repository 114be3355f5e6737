/*
 * Hosts the login and registration flow as a ViewPager of fragments, addressed by the indices in
 * PageNumbers. These indices follow the position order in RegisterPagerAdapter.getItem. A single
 * toolbar next action is routed to the current fragment: sign-up fragments handle it themselves,
 * and verification fragments go through verifyPhoneNumber. onPageSelected sets the next-button and
 * toolbar state for each page and primes the fragment just shown, while onBackPressed turns back
 * presses on some pages into a jump to the welcome page. An intent flag starts the flow directly
 * on the phone-verification page.
 */
package com.telrotra.android.core.presentation.registration;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.navigation.RootNavigator;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.ActivityRegisterBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.ViewPagerActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class RegisterActivity extends ViewPagerActivity implements ViewPagerActivity.OnFragmentChanged {
    /**
     * Koin resolves these dependencies lazily, on the first getValue call.
     */
    private final Lazy<CoreAnalytics> coreAnalytic = KoinJavaComponent.inject(CoreAnalytics.class);
    private final Lazy<RootNavigator> rootNavigator = KoinJavaComponent.inject(RootNavigator.class);
    private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);
    private final Lazy<UserPreferencesHelper> userPreferencesHelper = KoinJavaComponent.inject(UserPreferencesHelper.class);

    private ActivityRegisterBinding binding = null;
    private MenuItem btnNext = null;
    /**
     * Item id of the next action added to the options menu.
     */
    private static final int NEXT_BTN = 0x2710;
    /**
     * True while the activity was launched with the COMING_FROM_SKIP extra. onBackPressed clears
     * it when the user backs out of phone verification.
     */
    private boolean comingFromSkip = false;
    private static final String COMING_FROM_SKIP = "COMING_FROM_SKIP";

    @Override
    protected void initLayout() {
        super.initLayout();
        // binding is set here because viewPager(), onCreate and every navigation method
        // dereference it.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected ViewPager viewPager() {
        return binding.viewPager;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_WELCOME";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);

        final Bundle b = getIntent().getExtras();
        // Missing extras or a missing key both give false.
        comingFromSkip = (b != null) && b.getBoolean(COMING_FROM_SKIP);
        setUpViewPagerNavigation(PageNumbers.WELCOME);
        setUpToolbar(binding.toolbar, false, false);
        setOnFragmentChangedListener(this);

        // Posted so the jump to phone verification runs after onCreate has finished setting up the
        // pager.
        binding.viewPager.post(() -> {
            if(comingFromSkip) navigateToAuthPhoneScreen();
        });

        // Shifts the warning layout and the navigation layout down by the status bar height stored
        // in preferences.
        binding.navigationMainLayout.post(() -> {
            int statusBarHeight = preferencesHelper.getValue().getStatusBarHeight();

            binding.warningLayout.setTopPadding(statusBarHeight);
            binding.navigationMainLayout.setPadding(0, statusBarHeight, 0, 0);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        setUpNextButton(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setUpNextButton(Menu menu) {
        btnNext = menu.add(Menu.NONE, NEXT_BTN, Menu.NONE, R.string.next);
        btnNext.setActionView(R.layout.action_bar_next_layout);
        btnNext.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The next action starts hidden for the welcome page and is shown only when the flow
        // starts on phone verification.
        btnNext.setVisible(comingFromSkip);
        updateToolbar(btnNext.isVisible());
        btnNext.getActionView().setOnClickListener(v -> {
            // Routes the click by the type of the fragment on the current page. The keyboard is
            // hidden after every click.
            Fragment fragment = getNavController().getRegisteredFragment(binding.viewPager.getCurrentItem());
            if(fragment instanceof SignUpFragment) ((SignUpFragment) fragment).nextBtnClicked();
            if(fragment instanceof VerifyRegistrationFragment) verifyPhoneNumber();
            UiUtils.hideSoftKeyboard(v, this);
        });
    }

    public void navigateToNextFragment() {
        // Moves forward one page without animation and ignores the request on the last page. For
        // example, from position 8 the target is 9, getCount() is 9, and 9 > 9 fails.
        int nextFragmentpPosition = binding.viewPager.getCurrentItem() + 1;
        if(getNavController().getCount() > nextFragmentpPosition) {
            binding.viewPager.setCurrentItem(nextFragmentpPosition, false);
            LogUtils.debugLog(this, "Viewpager next page: " + nextFragmentpPosition);
        }
    }

    /**
     * finishAffinity closes this activity and those below it in the task before the root screen is
     * opened.
     */
    public void navigateToMainScreen() {
        finishAffinity();
        rootNavigator.getValue().navigateToRoot(this);
    }

    /**
     * Only finishes the task's activities; no new screen is started here.
     */
    public void navigateToSplashActivity() {
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // While an EditText has focus, the first home press only dismisses the keyboard and clears
        // focus. A later press goes back.
        if(id == android.R.id.home) {
            View view = getCurrentFocus();
            if(view instanceof EditText) {
                UiUtils.hideSoftKeyboard(view, this);
                view.clearFocus();
            }else onBackPressed();
        }
        // Reports every item as handled, so none reach the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        int currentPosition = binding.viewPager.getCurrentItem();

        // In the skip flow, backing out of the phone page (when isHardProgress is false) resets
        // the root to WELCOME and shows it.
        if (comingFromSkip) {
            if(((VerifyRegistrationFragment) getNavController().getRegisteredFragment(currentPosition))
                    .fragmentType().equalsIgnoreCase("VERIFY_PHONE_LAYOUT") && !isHardProgress()) {
                // Clearing the flag lets later back presses take the branches below.
                comingFromSkip = false;
                resetRootPosition(PageNumbers.WELCOME);
                navigateToWelcome();
            }
            else super.onBackPressed();
        } else if (getNavController().getRegisteredFragment(currentPosition) instanceof VerifyRegistrationFragment) {
            String fragment = ((VerifyRegistrationFragment) getNavController().getRegisteredFragment(currentPosition)).fragmentType();
            // Back on the phone page or the re-verify page returns to welcome. The code page, or
            // any page while isHardProgress is true, uses the default back handling.
            if(fragment.equalsIgnoreCase("VERIFY_PHONE_LAYOUT") && !isHardProgress()) {
                navigateToWelcome();
            } else if(fragment.equalsIgnoreCase("RE_VERIFY_CODE_LAYOUT") && !isHardProgress()) {
                navigateToWelcome();
            } else {
                super.onBackPressed();
            }
        } else if (getNavController().getRegisteredFragment(currentPosition) instanceof SignUpFragment) {
            // Back on the login page returns to welcome. The reset, email and password pages use
            // the default back handling.
            if(((SignUpFragment) getNavController().getRegisteredFragment(currentPosition))
                    .getFragmentType().equalsIgnoreCase("LOGIN_LAYOUT") && !isHardProgress()) {
                navigateToWelcome();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Social login, email and reset password switch with animation; the other navigate methods
     * jump without it.
     */
    public void navigateToWelcome() {
        binding.viewPager.setCurrentItem(PageNumbers.WELCOME, false);
    }

    public void navigateToSocialLogIn() {
        binding.viewPager.setCurrentItem(PageNumbers.SOCIAL_LOGIN, true);
    }

    public void navigateToRegister() {
        binding.viewPager.setCurrentItem(PageNumbers.EMAIL, true);
    }

    public void navigateToReverificationFragment() { binding.viewPager.setCurrentItem(PageNumbers.RE_VERIFY_PHONE, false); }

    public void navigateToLogin() {
        binding.viewPager.setCurrentItem(PageNumbers.LOGIN, false);
    }

    public void navigateToResetPassword() {
        binding.viewPager.setCurrentItem(PageNumbers.RESET_PASSWORD, true);
    }

    public void navigateToPhoneScreen() {
        binding.viewPager.setCurrentItem(PageNumbers.VERIFY_PHONE, false);
    }

    public void navigateToAuthPhoneScreen() {
        // After the switch, the fragment now registered at VERIFY_PHONE is checked. The
        // unverified-user event is sent only for the phone layout, and the stored register email
        // is attached only when it is non-null.
        binding.viewPager.setCurrentItem(PageNumbers.VERIFY_PHONE, false);
        //send analytic when comes from auth
        Fragment fragment = getNavController().getRegisteredFragment(binding.viewPager.getCurrentItem());
        if(fragment instanceof VerifyRegistrationFragment) {
            VerifyRegistrationFragment currentFragment = (VerifyRegistrationFragment) fragment;
            if("VERIFY_PHONE_LAYOUT".equals(currentFragment.getFragmentType())) {
                // onPageSelected resets this flag to false for the VERIFY_PHONE page, so it is set
                // only after the page switch above.
                currentFragment.setUnverified(true);

                Bundle bundle = new Bundle();
                String email = userPreferencesHelper.getValue().getRegisterEmail();
                if(email != null) bundle.putString("email", email);

                coreAnalytic.getValue().sendFirebaseEvent("INAPP_EVENT_UNVERIFIED_USER", bundle);
            }
        }
    }

    /**
     * The activated state of the next action's view acts as the validity gate. When it is active,
     * the layout type picks the call: phone gives createUser, code gives registerUser, and any
     * other layout gives reVerifyUser. When it is inactive, a phone-format or invalid-code message
     * is shown if a message bar exists.
     */
    public void verifyPhoneNumber() {
        Fragment fragment = getNavController().getRegisteredFragment(binding.viewPager.getCurrentItem());
        if(fragment instanceof VerifyRegistrationFragment) {
            if(getBtnNext().getActionView().isActivated()) {
                VerifyRegistrationFragment currentFragment = (VerifyRegistrationFragment) fragment;
                if ("VERIFY_PHONE_LAYOUT".equals(currentFragment.getFragmentType())) {
                    currentFragment.createUser();
                } else if ("VERIFY_CODE_LAYOUT".equals(currentFragment.getFragmentType())) {
                    currentFragment.registerUser();
                } else {
                    currentFragment.reVerifyUser();
                }
            } else {
                if("VERIFY_PHONE_LAYOUT".equals(
                        ((VerifyRegistrationFragment) fragment).getFragmentType())) {
                    if(getMessageBar() != null) {
                        getMessageBar().setText(R.string.phoneFormatError);
                        getMessageBar().show(2000);
                    }
                } else {
                    if(getMessageBar() != null) {
                        getMessageBar().setText(R.string.invalidVerifCode);
                        getMessageBar().show(2000);
                    }
                }
            }
        }
    }

    public MenuItem getBtnNext() {
        return btnNext;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // btnNext is null until onCreateOptionsMenu has run, so page changes before that leave the
        // toolbar untouched.
        if(btnNext != null) {
            // Welcome hides the button and passes false to updateToolbar. Social login hides it
            // but passes true. Re-verify shows it but passes false. Every other page shows it and
            // passes true.
            if(position == PageNumbers.WELCOME) {
                btnNext.setVisible(false);
                updateToolbar(btnNext.isVisible());
            } else if (position == PageNumbers.SOCIAL_LOGIN) {
                btnNext.setVisible(false);
                updateToolbar(true);
            } else if (position == PageNumbers.RE_VERIFY_PHONE){
                btnNext.setVisible(true);
                updateToolbar(false);
            } else {
                btnNext.setVisible(true);
                updateToolbar(btnNext.isVisible());
            }
        }

        LogUtils.debugLog(this, "Viewpager selected page: " + position);
        // A null result, for a page not yet instantiated, passes the cast and fails every
        // instanceof check below, so nothing is primed.
        BaseFragment baseFragment = (BaseFragment) getNavController().getRegisteredFragment(position);

        switch (position) {
            // Pre-fills the login email from preferences. Any exception is only logged, so the
            // page still opens.
            case PageNumbers.LOGIN:
                if(baseFragment instanceof SignUpFragment) {
                    try {
                        ((SignUpFragment) baseFragment).getEmailField().setText(userPreferencesHelper.getValue().getRegisterEmail());
                    } catch(Exception e) {
                        LogUtils.errorLog(this, "Unable to set email from prefs.");
                    }
                }
                break;
            case PageNumbers.EMAIL:
                showKeyboardIfNeeded(baseFragment);
                break;
            // Clears the unverified flag, then asks the fragment for the phone number.
            case PageNumbers.VERIFY_PHONE:
                if(baseFragment instanceof VerifyRegistrationFragment) {
                    ((VerifyRegistrationFragment) baseFragment).setUnverified(false);
                    ((VerifyRegistrationFragment) baseFragment).getPhoneNumber();
                }
                break;
            // Only the re-verify layout is updated. This is the last case, so control leaves the
            // switch without a break.
            case PageNumbers.RE_VERIFY_PHONE:
                if(baseFragment instanceof VerifyRegistrationFragment) {
                    VerifyRegistrationFragment frag = (VerifyRegistrationFragment) baseFragment;
                    if("RE_VERIFY_CODE_LAYOUT".equals(frag.fragmentType())) {
                        frag.update();
                    }

                }
        }
        // Runs for every page, so any SignUpFragment with a focus layout gets focus and the
        // keyboard.
        showKeyboardIfNeeded(baseFragment);

        // Only verification pages are reported to screen tracking.
        if(baseFragment instanceof VerifyRegistrationFragment) {
            coreAnalytic.getValue().trackRegisterScreen((VerifyRegistrationFragment) baseFragment);
        }
    }

    private void showKeyboardIfNeeded(BaseFragment baseFragment) {
        if(baseFragment instanceof SignUpFragment) {
            final TextInputLayout inputLayout = ((SignUpFragment) baseFragment).getFocusLayout();
            if(inputLayout != null) {
                // Posted so the focus request and the keyboard happen after the current layout
                // pass.
                inputLayout.post(() -> {
                    inputLayout.requestFocus();
                    UiUtils.showSoftKeyboard(RegisterActivity.this);
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the soft keyboard from staying open when the activity loses the foreground.
        UiUtils.hideSoftKeyboard(this);
    }

    @Override
    public void refreshFragment(int oldPosition, int currentPosition) {
        // Refreshes the fragment now at currentPosition, whichever of the two fragment types it
        // is.
        Fragment oldFragment = getNavController().getRegisteredFragment(currentPosition);

        if(oldFragment instanceof SignUpFragment) ((SignUpFragment) oldFragment).refreshFragment();
        if(oldFragment instanceof VerifyRegistrationFragment) ((VerifyRegistrationFragment) oldFragment).refreshFragment();
    }

    @Override
    public BasePresenter<?> presenter() {
        // No presenter; the activity drives the flow directly through its fragments.
        return null;
    }

    /**
     * Pager positions 0 to 8, one per page. Each value must match the fragment
     * RegisterPagerAdapter.getItem returns for it; for example, WELCOME is 3, where getItem builds
     * WelcomeRegisterFragment.
     */
    public static class PageNumbers {
        public static final int LOGIN = 1;
        public static final int RESET_PASSWORD = 0;
        public static final int SOCIAL_LOGIN = 2;
        public static final int EMAIL = 4;
        public static final int PASSWORD = 5;
        public static final int VERIFY_CODE = 7;
        public static final int VERIFY_PHONE =6;
        public static final int RE_VERIFY_PHONE = 8;
        public static final int WELCOME = 3;
    }
}
