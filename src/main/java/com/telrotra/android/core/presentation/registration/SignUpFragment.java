/*
 * One fragment class serves four screens of the registration pager: email entry, password
 * creation, login and password reset. The "ARG_TYPE" argument chooses the layout. inflateView
 * inflates one binding for that type and attaches the matching Koin-provided presenter, so the
 * other bindings stay null; the getters and handlers check for null and use whichever views exist.
 * Presenters report back through the SignUpContract.View callbacks, such as text-change
 * observables, error toggles and user-status results. RegisterActivity owns the shared Next menu
 * item and the navigation that nextBtnClicked and the result callbacks trigger.
 */
package com.telrotra.android.core.presentation.registration;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentRegisterEmailBinding;
import com.telrotra.android.core.databinding.FragmentRegisterForgotPasswordBinding;
import com.telrotra.android.core.databinding.FragmentRegisterLoginBinding;
import com.telrotra.android.core.databinding.FragmentRegisterPasswordBinding;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.ViewPagerFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SignUpFragment extends ViewPagerFragment<BasePresenter> implements SignUpContract.View {

    /**
     * Set by the email field's focus listener in setUpEmailViews each time focus enters or leaves
     * that field.
     */
    private boolean emailFocused;
    /**
     * All four presenters are resolved from Koin when the fragment is constructed, but inflateView
     * attaches only the one that matches the screen type.
     */
    private final PasswordPresenter passwordPresenter = KoinJavaComponent.get(PasswordPresenter.class);
    private final ResetPresenter resetPresenter = KoinJavaComponent.get(ResetPresenter.class);
    private final EmailPresenter emailPresenter = KoinJavaComponent.get(EmailPresenter.class);
    private final LoginPresenter loginPresenter = KoinJavaComponent.get(LoginPresenter.class);
    private final UserPreferencesHelper userPreferencesHelper = KoinJavaComponent.get(UserPreferencesHelper.class);
    /**
     * Lazy injections are resolved on the first getValue() call, not at construction.
     */
    private final Lazy<CoreAnalytics> coreAnalytics = KoinJavaComponent.inject(CoreAnalytics.class);
    private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);

    /**
     * After inflateView, at most one of these four bindings is non-null, chosen by fragmentType;
     * the rest stay null for the fragment's lifetime.
     */
    @Nullable
    private FragmentRegisterEmailBinding fragmentRegisterEmailBinding = null;
    @Nullable
    private FragmentRegisterPasswordBinding fragmentRegisterPasswordBinding = null;
    @Nullable
    private FragmentRegisterLoginBinding fragmentRegisterLoginBinding = null;
    @Nullable
    private FragmentRegisterForgotPasswordBinding fragmentRegisterForgotPasswordBinding = null;
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_POSITION = "ARG_POSITION";
    /**
     * Stays -1 until inflateView reads it from the arguments; it is then stored as the tag of the
     * inflated root view.
     */
    private int fragmentPosition = -1;

    public SignUpFragment() {
    }

    /**
     * The type should be one of the four layout strings switched on below; any other value makes
     * inflateView return no view.
     */
    public static SignUpFragment newInstance(String type, int position) {
        SignUpFragment fragment = new SignUpFragment();
        Bundle b = new Bundle();
        b.putString(ARG_TYPE, type);
        b.putInt(ARG_POSITION, position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each case inflates its binding without attaching to the container, attaches the
        // presenter and tags the root with the pager position. An unknown type returns null from
        // the default branch without logging; only missing arguments or a null type reach
        // errorLog.
        if(getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);

            fragmentPosition = getArguments().getInt(ARG_POSITION);
            if (fragmentType != null) {
                switch (fragmentType) {
                    case "REGISTER_RESET_PASSWORD_LAYOUT":
                        fragmentRegisterForgotPasswordBinding = FragmentRegisterForgotPasswordBinding.inflate(inflater, container, false);
                        resetPresenter.attachView(this);
                        fragmentRegisterForgotPasswordBinding.getRoot().setTag(fragmentPosition);
                        return fragmentRegisterForgotPasswordBinding.getRoot();
                    case "REGISTER_EMAIL_LAYOUT":
                        fragmentRegisterEmailBinding = FragmentRegisterEmailBinding.inflate(inflater, container, false);
                        emailPresenter.attachView(this);
                        fragmentRegisterEmailBinding.getRoot().setTag(fragmentPosition);
                        return fragmentRegisterEmailBinding.getRoot();
                    case "LOGIN_LAYOUT":
                        fragmentRegisterLoginBinding = FragmentRegisterLoginBinding.inflate(inflater, container, false);
                        loginPresenter.attachView(this);
                        fragmentRegisterLoginBinding.getRoot().setTag(fragmentPosition);
                        return fragmentRegisterLoginBinding.getRoot();
                    case "REGISTER_PASSWORD_LAYOUT":
                        fragmentRegisterPasswordBinding = FragmentRegisterPasswordBinding.inflate(inflater, container, false);
                        passwordPresenter.attachView(this);
                        fragmentRegisterPasswordBinding.getRoot().setTag(fragmentPosition);
                        return fragmentRegisterPasswordBinding.getRoot();
                    default:
                        return null;
                }
            }
        }

        errorLog("View is null, something is wrong with " + fragmentType + " SignUpFragment");
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listener setup relies on inflateView having already filled the binding for this screen
        // type.
        setUpEmailViews();
        setupListeners();

        if (fragmentRegisterLoginBinding != null) {
            // The padding is posted so it runs on a later pass of the UI thread; it pushes the
            // header image down by the stored status bar height.
            fragmentRegisterLoginBinding.headerImage.post(() -> fragmentRegisterLoginBinding.headerImage.setPadding(0, preferencesHelper.getValue().getStatusBarHeight(), 0, 0));
        }
    }

    /**
     * RegisterActivity calls this when Next is tapped, and the keyboard's Done action calls it
     * too. Each case validates through its presenter before acting, and nothing happens while the
     * fragment is detached.
     */
    public void nextBtnClicked() {
        if(getActivity() != null) {
            switch (fragmentType) {
                case "REGISTER_EMAIL_LAYOUT":
                    // The trimmed email is sent to the presenter's existence check and also saved,
                    // so later screens can read it back through userPreferencesHelper.
                    if (emailPresenter.checkEmail()) {
                        coreAnalytics.getValue().sendFirebaseEvent("INAPP_CLICK_ENTER_EMAIL_SUCCESS");
                        emailPresenter.checkIfUserExists(getEmailField().getText().toString().trim());
                        userPreferencesHelper.saveRegisterEmail(getEmailField().getText().toString().trim());
                    }
                    break;
                case "REGISTER_PASSWORD_LAYOUT":
                    // A non-empty password that fails checkPassword moves focus to the
                    // confirmation field instead of continuing.
                    if (getPasswordField() != null && !getPasswordField().getText().toString().isEmpty() && !passwordPresenter.checkPassword()) {
                        if (fragmentRegisterPasswordBinding != null) {
                            fragmentRegisterPasswordBinding.fieldConfirm.setFocusable(true);
                            fragmentRegisterPasswordBinding.fieldConfirm.requestFocus();
                        }
                        break;
                    }
                    if (passwordPresenter.checkPassword()) {
                        userPreferencesHelper.saveRegisterPassword(getPasswordField().getText().toString().trim());
                        ((RegisterActivity) getActivity()).navigateToNextFragment();
                        break;
                    }
                    // An invalid password falls through to the login handling below
                case "LOGIN_LAYOUT":
                    // With an empty password, a focused field runs checkFields, which lets the
                    // presenter report the fields' state. An unfocused field only receives focus,
                    // so a first tap moves the cursor rather than validating.
                    if (getPasswordField() != null && getPasswordField().getText().toString().isEmpty()) {
                        if (getPasswordField().isFocused()) {
                            loginPresenter.checkFields();
                        } else {
                            getPasswordField().setFocusable(true);
                            getPasswordField().requestFocus();
                        }
                    } else if (loginPresenter.checkFields()) {
                        loginPresenter.loginUser();
                    }
                    break;
                case "REGISTER_RESET_PASSWORD_LAYOUT":
                    if (resetPresenter.checkEmail()) {
                        resetPresenter.resetPassword();
                    }
                    break;
            }
        }
    }

    /**
     * Returns null when the current layout has no email field (the password screen), so callers
     * must handle a missing stream.
     */
    @Override
    public Observable<CharSequence> emailChanges() {
        if (getEmailField() != null)
            return RxTextView.textChanges(getEmailField());
        return null;
    }

    @Override
    public Observable<CharSequence> passwordChanges() {
        if (getPasswordField() != null)
            return RxTextView.textChanges(getPasswordField());
        return null;
    }

    /**
     * Only the password-creation layout has a confirmation field; other screens get null.
     */
    @Override
    public Observable<CharSequence> confirmChanges() {
        if (fragmentRegisterPasswordBinding != null)
            return RxTextView.textChanges(fragmentRegisterPasswordBinding.fieldConfirm);
        return null;
    }

    @Override
    public void enableEmailError(boolean enable) {
        if(getEmailWrapper() != null)
            getEmailWrapper().setErrorEnabled(enable);
    }

    /**
     * Only the email-entry layout exposes its wrapper here, so the email error methods do nothing
     * on the login and reset screens.
     */
    public TextInputLayout getEmailWrapper() {
        if (fragmentRegisterEmailBinding != null) {
            return fragmentRegisterEmailBinding.emailWrapper;
        }
        return null;
    }

    /**
     * Checks the password-creation binding first, then the login binding; the email and reset
     * screens have no password field.
     */
    public EditText getPasswordField() {
        if (fragmentRegisterPasswordBinding != null) {
            return fragmentRegisterPasswordBinding.fieldPassword;
        } else if (fragmentRegisterLoginBinding != null) {
            return fragmentRegisterLoginBinding.fieldPassword;
        }
        return null;
    }

    /**
     * Lookup order is email entry, then login, then reset; the password-creation screen returns
     * null.
     */
    public EditText getEmailField() {
        if (fragmentRegisterEmailBinding != null) {
            return fragmentRegisterEmailBinding.emailField;
        } else if (fragmentRegisterLoginBinding != null) {
            return fragmentRegisterLoginBinding.emailField;
        } else if (fragmentRegisterForgotPasswordBinding != null) {
            return fragmentRegisterForgotPasswordBinding.emailField;
        }

        return null;
    }

    @Override
    public void enablePasswordError(boolean enable) {
        // Password and confirmation error display are always toggled together.
        if (fragmentRegisterPasswordBinding != null)
            fragmentRegisterPasswordBinding.passwordWrapper.setErrorEnabled(enable);
        if (fragmentRegisterPasswordBinding != null)
            fragmentRegisterPasswordBinding.confirmWrapper.setErrorEnabled(enable);
    }

    @Override
    public void enableNextButton(boolean isActivated) {
        if (getActivity() != null) {
            // The Next button is a menu item whose action view is a TextView. Nothing changes if
            // the menu item does not exist yet.
            MenuItem nextItem = ((RegisterActivity) getActivity()).getBtnNext();
            if (nextItem != null) {
                TextView nextText = (TextView) nextItem.getActionView();
                if (isActivated) {
                    // An active state shows black text, and an inactive one shows the hint colour;
                    // the activated flag is set in both cases.
                    nextText.setTextColor(ContextCompat.getColor(context(), R.color.md_black_1000));
                } else {
                    nextText.setTextColor(ContextCompat.getColor(context(), R.color.colorHint));
                }
                nextText.setActivated(isActivated);
            }
        }
    }

    @Override
    public void handleEmailError(boolean error) {
        if (getEmailWrapper() == null) {
            return;
        }
        // Error text is only set while error display is enabled, so validation results stay hidden
        // until enableEmailError(true) is called.
        if (!getEmailWrapper().isErrorEnabled()) {
            return;
        }
        getEmailWrapper().setError(error ? getString(R.string.email_error) : null);
    }

    @Override
    public void handlePasswordError(boolean error) {
        if (fragmentRegisterPasswordBinding != null)
            if (fragmentRegisterPasswordBinding.passwordWrapper.isErrorEnabled()) {
                if (error) {
                    fragmentRegisterPasswordBinding.passwordWrapper.setError(getString(R.string.password_error));
                } else {
                    fragmentRegisterPasswordBinding.passwordWrapper.setError(null);
                }
            }
    }

    /**
     * Besides the error text, the confirmation field's trailing icon changes: a checkmark appears
     * when there is no error and is cleared when there is one.
     */
    @Override
    public void handleConfirmError(boolean error) {
        if (fragmentRegisterPasswordBinding != null)
            if (fragmentRegisterPasswordBinding.confirmWrapper.isErrorEnabled()) {
                if (error) {
                    fragmentRegisterPasswordBinding.confirmWrapper.setError(getString(R.string.confirm_error));
                    if (fragmentRegisterPasswordBinding != null)
                        fragmentRegisterPasswordBinding.fieldConfirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    fragmentRegisterPasswordBinding.confirmWrapper.setError(null);
                    if (fragmentRegisterPasswordBinding != null)
                        fragmentRegisterPasswordBinding.fieldConfirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checkmark, 0);
                }
            }
    }

    @Override
    public void userLoggedIn() {
        if (getActivity() != null) {
            // The login event is logged before RegisterActivity moves to the main screen.
            coreAnalytics.getValue().sendFirebaseEvent("INAPP_CLICK_LOGIN_EMAIL", null);
            ((RegisterActivity) getActivity()).navigateToMainScreen();
        }
    }

    @Override
    public void passwordReset() {
        // Shows a confirmation snackbar for 2000 ms, logs the sent event with the saved
        // registration email, then asks RegisterActivity to reset its pager.
        showSnackMessage(getString(R.string.passExplain1), 1, 2000);
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("email", userPreferencesHelper.getRegisterEmail());
            coreAnalytics.getValue().sendFirebaseEvent("INAPP_EVENT_FORGOT_PASSWORD_EMAIL_SENT", bundle);
        }
        ((RegisterActivity) getActivity()).resetViewPager();
    }

    /**
     * The user-status callbacks each route through RegisterActivity: existing users go to login,
     * and new ones go to the next registration page.
     */
    @Override
    public void userExists() {
        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).navigateToLogin();
        }
    }

    @Override
    public void userDoesNotExist() {
        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).navigateToNextFragment();
        }
    }

    @Override
    public void userUnverified() {
        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).navigateToAuthPhoneScreen();
        }
    }

    @Override
    public void userNeedsReverification() {
        if (getActivity() != null) {
            // The reverification event is sent before navigating, so it is recorded even though
            // the screen changes right after.
            coreAnalytics.getValue().sendFirebaseEvent("INAPP_EVENT_REVERIFICATION_NEEDED");
            ((RegisterActivity) getActivity()).navigateToReverificationFragment();
        }
    }

    @Override
    public void update() {
        // Fields are cleared first and error display is then disabled. Until it is enabled again,
        // the handle*Error callbacks have no visible effect on the cleared inputs.
        refreshViews();
        enableEmailError(false);
        enablePasswordError(false);
    }

    private void refreshViews() {
        if (getEmailField() != null) getEmailField().setText("");
        if (getPasswordField() != null) getPasswordField().setText("");
        if (fragmentRegisterPasswordBinding != null) fragmentRegisterPasswordBinding.fieldConfirm.setText("");
    }

    /**
     * Re-evaluates the Next button state for the current screen. For the password and login
     * screens it uses blockingFirst, which waits on the calling thread until each presenter's
     * observable emits its first value.
     */
    public void refreshFragment() {
        switch (fragmentType) {
            case "REGISTER_PASSWORD_LAYOUT":
                enableNextButton(passwordPresenter.isValidPassword().blockingFirst());
                break;
            case "LOGIN_LAYOUT":
                enableNextButton(loginPresenter.checkValidityLogin().blockingFirst());
                break;
            case "REGISTER_EMAIL_LAYOUT":
                enableNextButton(emailPresenter.isEmailValid());
                break;
            case "REGISTER_RESET_PASSWORD_LAYOUT":
                enableNextButton(resetPresenter.isEmailValid());
                break;
        }
    }

    /**
     * Returns the input wrapper that matches each screen. The login screen returns its password
     * wrapper rather than its email wrapper.
     */
    public TextInputLayout getFocusLayout() {
        switch (fragmentType) {
            case "REGISTER_PASSWORD_LAYOUT":
                return fragmentRegisterPasswordBinding != null ? fragmentRegisterPasswordBinding.passwordWrapper : null;
            case "LOGIN_LAYOUT":
                return fragmentRegisterLoginBinding != null ? fragmentRegisterLoginBinding.passwordWrapper : null;
            case "REGISTER_EMAIL_LAYOUT":
                return fragmentRegisterEmailBinding != null ? fragmentRegisterEmailBinding.emailWrapper : null;
            case "REGISTER_RESET_PASSWORD_LAYOUT":
                return fragmentRegisterForgotPasswordBinding != null ? fragmentRegisterForgotPasswordBinding.emailWrapper : null;
            default:
                return null;
        }
    }

    @Override
    public void showLoading() {
        showProgress(true, true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void showError(String message) {
        // Errors stay on screen for 4000 ms, twice as long as the reset confirmation.
        showSnackMessage(message, 0, 4000);
    }

    /**
     * Returns the hosting activity, which is null once the fragment is detached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    private void setUpEmailViews() {
        if (getEmailWrapper() != null)
            getEmailWrapper().setHelperText(getString(R.string.emailIsID));

        // One listener is shared by every input, so Done on any field acts like tapping Next.
        // Returning false lets the keyboard's default handling of the action continue as well.
        TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                nextBtnClicked();
            }
            return false;
        };

        if (getEmailField() != null) {
            getEmailField().setOnFocusChangeListener((v, hasFocus) -> {
                emailFocused = hasFocus;
                // On the reset screen, the emailText view is shown again when the email field
                // loses focus while still empty; this undoes the hiding in setupListeners.
                if (fragmentRegisterForgotPasswordBinding != null && !hasFocus && getEmailField().getText().toString().isEmpty()) {
                    fragmentRegisterForgotPasswordBinding.emailText.setVisibility(View.VISIBLE);
                }
            });

            getEmailField().setOnEditorActionListener(editorActionListener);
        }
        if (getPasswordField() != null) {
            // Masks the password input and then sets the field's typeface back to
            // Typeface.DEFAULT.
            getPasswordField().setTransformationMethod(new PasswordTransformationMethod());
            getPasswordField().setTypeface(Typeface.DEFAULT);
            getPasswordField().setOnEditorActionListener(editorActionListener);
        }

        if (fragmentRegisterPasswordBinding != null) {
            fragmentRegisterPasswordBinding.fieldConfirm.setOnEditorActionListener(editorActionListener);
        }
    }

    public void setupListeners() {
        if (fragmentRegisterForgotPasswordBinding != null) {
            // Tapping emailText hides it, focuses the email field and opens the soft keyboard. The
            // focus listener in setUpEmailViews shows it again if the field is left empty.
            fragmentRegisterForgotPasswordBinding.emailText.setOnClickListener(v -> {
                fragmentRegisterForgotPasswordBinding.emailText.setVisibility(View.INVISIBLE);
                getEmailField().requestFocus();
                UiUtils.showSoftKeyboard(getEmailField());
            });
        }

        if (fragmentRegisterLoginBinding != null) {
             // The login screen's forgot-password button hands navigation to RegisterActivity and
             // does nothing while the fragment is detached.
             fragmentRegisterLoginBinding.btnForgotPassword.setOnClickListener(view -> {
                 if (getActivity() != null) {
                     ((RegisterActivity) getActivity()).navigateToResetPassword();
                 }
             });
        }
    }

    @Override
    public BasePresenter<?> getPresenter() {
        // Reads the type from the arguments itself instead of relying on inflateView having set
        // fragmentType. It returns null when the arguments or type are missing, or when the type
        // is unknown.
        BasePresenter<?> presenter = null;
        if(getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);
            if (fragmentType != null) {
                switch (fragmentType) {
                    case "REGISTER_RESET_PASSWORD_LAYOUT":
                        presenter = resetPresenter;
                        break;
                    case "REGISTER_EMAIL_LAYOUT":
                        presenter = emailPresenter;
                        break;
                    case "LOGIN_LAYOUT":
                        presenter = loginPresenter;
                        break;
                    case "REGISTER_PASSWORD_LAYOUT":
                        presenter = passwordPresenter;
                        break;
                }
            }
        }
        return presenter;
    }
}
