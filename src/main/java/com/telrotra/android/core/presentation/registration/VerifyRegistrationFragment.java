/*
 * Shows one registration page, chosen by the type argument: either the phone-entry layout, driven
 * by the create presenter, or the code-entry layout for first verification or re-verification,
 * driven by the verify presenter. RegisterActivity, the host, calls createUser, registerUser,
 * reVerifyUser, update and refreshFragment, and the presenter callbacks hand navigation back to
 * that activity. Only one of the two view bindings is ever inflated, and most methods check which
 * one is non-null to decide which page they are on. Registration data such as the temporary user
 * id, the phone number, the credentials and the sign-up flow is read from and written to
 * UserPreferencesHelper, so it carries across pages. The arguments must be set through newInstance
 * before inflateView or getPresenter run, because both read the type from them.
 */
package com.telrotra.android.core.presentation.registration;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount;
import com.telrotra.android.core.common.utils.AppUtils;
import com.telrotra.android.core.common.utils.CountryCodeUtils;
import com.telrotra.android.core.data.entity.country.Country;
import com.telrotra.android.core.data.entity.country.CountryModel;
import com.telrotra.android.core.data.entity.user.User;
import com.telrotra.android.core.data.entity.user.UserPhone;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentVerifyCodeBinding;
import com.telrotra.android.core.databinding.FragmentVerifyPhoneBinding;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.ViewPagerFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Every cast of the host to RegisterActivity assumes the fragment lives in that activity; only
 * phoneNumberResent checks the type first.
 */
public class VerifyRegistrationFragment extends ViewPagerFragment<BasePresenter> implements VerifyContract.View {

  /**
   * Holds one of VERIFY_PHONE_LAYOUT, VERIFY_CODE_LAYOUT or RE_VERIFY_CODE_LAYOUT; any other value
   * makes inflateView return no view.
   */
  private static final String ARG_TYPE = "ARG_TYPE";
  private static final String PHONE_NUMBER_START_CHAR = "+";
  /**
   * onActivityResult checks the country request code first, so if this value matched it, the hint
   * branch would never run.
   */
  private static final int RESOLVE_HINT = 69;

  /**
   * Both presenters are resolved when the fragment is constructed, whatever the layout, but only
   * the one for the current type is handed out by getPresenter.
   */
  VerifyPresenter verifyPresenter = KoinJavaComponent.get(VerifyPresenter.class);
  CreatePresenter createPresenter = KoinJavaComponent.get(CreatePresenter.class);

  /**
   * Lazy injections are resolved on the first getValue() call, not at construction.
   */
  private final Lazy<CoreAnalytics> coreAnalytic = KoinJavaComponent.inject(CoreAnalytics.class);
  private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);
  private final Lazy<PreferencesHelper> preferencesHelper = KoinJavaComponent.inject(PreferencesHelper.class);
  private final UserPreferencesHelper userPreferencesHelper = KoinJavaComponent.get(UserPreferencesHelper.class);

  /**
   * At most one of the two bindings is set, in inflateView, and neither is cleared here.
   */
  private FragmentVerifyPhoneBinding phoneBinding = null;
  private FragmentVerifyCodeBinding codeBinding = null;

  /**
   * Set by the host; when true, createUser does not create an account and resends the phone number
   * for the stored temporary id instead.
   */
  private boolean unverified = false;

  public static VerifyRegistrationFragment newInstance(String type) {
    VerifyRegistrationFragment fragment = new VerifyRegistrationFragment();
    Bundle args = new Bundle();
    args.putString(ARG_TYPE, type);

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Attaches the create presenter for every page type, before any layout exists; the phone page
    // attaches it a second time in inflateView.
    createPresenter.attachView(this);
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
      // Stores the type in the inherited fragmentType field, then picks the binding and the
      // presenter to attach; a missing or unknown type is only logged and gives a null view.
      if (getArguments() != null) {
          fragmentType = getArguments().getString(ARG_TYPE);
          if (fragmentType != null) {
              switch (fragmentType) {
                  case "VERIFY_PHONE_LAYOUT":
                      phoneBinding = FragmentVerifyPhoneBinding.inflate(inflater, container, false);
                      createPresenter.attachView(this);
                      return phoneBinding.getRoot();
                  case "VERIFY_CODE_LAYOUT":
                  case "RE_VERIFY_CODE_LAYOUT":
                      codeBinding = FragmentVerifyCodeBinding.inflate(inflater, container, false);
                      verifyPresenter.attachView(this);
                      return codeBinding.getRoot();
              }
          }
      }
      errorLog("View is null, something is wrong with "+ fragmentType +" VerifyRegistrationFragment");
      return null;
  }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
        setupListeners();

        // Limits the code field to 4 characters: pasting "123456" is cut to "1234"; that setText
        // fires afterTextChanged again, but the length is then 4, so it stops.
        if ("VERIFY_CODE_LAYOUT".equals(fragmentType) || "RE_VERIFY_CODE_LAYOUT".equals(fragmentType)) {
            codeBinding.tempCodeField.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (codeBinding != null && s.length() > 4) {
                          codeBinding.tempCodeField.setText(s.subSequence(0, 4));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        // Pre-fills the phone page with the device's country code, e.g. a zip code of "34" gives
        // "+34"; if no code is found the layout's defaults are kept, and if no country model
        // matches, the code and flag are cleared.
        if ("VERIFY_PHONE_LAYOUT".equals(fragmentType) && phoneBinding != null) {
            String countryZipCode = AppUtils.getCountryZipCode(getActivity());
            String name = PHONE_NUMBER_START_CHAR + countryZipCode;
            if (!countryZipCode.isEmpty()) {
                CountryModel countryModel = CountryModel.fromString(AppUtils.requestHint(getActivity()));

                if (countryModel != null) {
                    phoneBinding.txtCountryCode.setText(name);
                    phoneBinding.imgCountryFlag.setImageResource(countryModel.getCountryFlag());
                }
                else {
                    phoneBinding.txtCountryCode.setText("");
                    phoneBinding.imgCountryFlag.setImageDrawable(null);
                }
            }
        }
    }

    private void setUpViews() {
        // Pressing Done on either field asks the activity to go on; returning false leaves the
        // event unconsumed, so the keyboard's default handling still runs.
        TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && getActivity() != null) {
                ((RegisterActivity) getActivity()).verifyPhoneNumber();
            }
            return false;
        };

        if (codeBinding != null) {
            // Posted so the padding is set after layout, pushing the title below the status bar.
            codeBinding.titleText.post(() -> {
                codeBinding.titleText.setPadding(0, preferencesHelper.getValue().getStatusBarHeight(), 0, 0);
            });
        }

        if (phoneBinding != null){
            phoneBinding.fieldPhone.setOnEditorActionListener(editorActionListener);
        }

        if (codeBinding != null){
            codeBinding.tempCodeField.setOnEditorActionListener(editorActionListener);
        }
    }

    private void setupListeners() {
        if (phoneBinding != null){
            // The chosen country comes back in onActivityResult under
            // CountryCodeActivity.COUNTRY_REQUEST_CODE.
            phoneBinding.countryCodeHolder.setOnClickListener(v -> {
                coreNavigator.getValue().navigateToCountryPickerScreen(getActivity(), true);
            });
        }

        if (codeBinding != null) {
            codeBinding.btnResend.setOnClickListener(v -> {
                verifyPresenter.resendPhoneCode();
            });
        }
    }

    /**
     * Re-checks the current input so the next button matches it; RE_VERIFY_CODE_LAYOUT has no case
     * here and leaves the button unchanged.
     */
    public void refreshFragment() {
        switch (fragmentType) {
            case "VERIFY_PHONE_LAYOUT":
                enableNextButton(createPresenter.isPhoneNumberValid());
                break;
            case "VERIFY_CODE_LAYOUT":
                enableNextButton(verifyPresenter.isTempCodeValid());
                break;
        }
    }

    @Override
    public String getFragmentType() {
        return fragmentType;
    }

    @Override
    public Observable<CharSequence> phoneNumberChanges() {
        // Returns null when the phone page is not inflated, so a caller has to know the page type
        // before subscribing.
        if (phoneBinding != null) {
            return RxTextView.textChanges(phoneBinding.fieldPhone);
        }
        return null;
    }

    @Override
    public Observable<CharSequence> tempCodeChanges() {
        if (codeBinding != null) {
            return RxTextView.textChanges(codeBinding.tempCodeField);
        }

        return null;
    }

    @Override
    public String fragmentType() {
        return getFragmentType();
    }

    @Override
    public void enableNextButton(boolean enable) {
        // The next button is the action view of a menu item in the activity: black text and
        // activated when enabled, hint colour and not activated otherwise.
        if (getActivity() != null && ((RegisterActivity) getActivity()).getBtnNext() != null) {
            TextView actionView = (TextView) ((RegisterActivity) getActivity()).getBtnNext().getActionView();
            if (enable) {
                actionView.setTextColor(ContextCompat.getColor(context(), R.color.md_black_1000));
            } else {
                actionView.setTextColor(ContextCompat.getColor(context(), R.color.colorHint));
            }
            actionView.setActivated(enable);
        }
    }

    /* PRESENTER */
    @Override
    public void userCreated(String email, String id) {
        // The email argument is not used; the temporary id and the number as shown in the phone
        // field are saved so the code page and later resends can use them. This reads
        // phoneBinding, so it expects the phone page.
        if (getActivity() != null) {
            coreAnalytic.getValue().trackUserCreated();
            userPreferencesHelper.saveRegisterTempId(id);
            userPreferencesHelper.saveRegisterPhone(phoneBinding.fieldPhone.getText().toString());
            ((RegisterActivity) getActivity()).navigateToNextFragment();
        }
    }

    @Override
    public void userValid() {
        // A user reported valid is logged in straight away, and userLoggedIn then moves to the
        // main screen.
        createPresenter.loginUser();
    }

    @Override
    public void userLoggedIn() {
        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).navigateToMainScreen();
        }
    }

    @Override
    public void phoneNumberResent() {
        // Saves the number again after a resend so the code page shows the current one.
        if (getActivity() != null && getActivity() instanceof RegisterActivity) {
            userPreferencesHelper.saveRegisterPhone(phoneBinding.fieldPhone.getText().toString());
            ((RegisterActivity) getActivity()).navigateToNextFragment();
        }
    }

    @Override
    public void signUpError() {
        // Shows a generic error for 2000 ms and sends the user back to the welcome page.
        showSnackMessage(R.string.exception_message_unexpected_error, 0, 2000);

        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).navigateToWelcome();
        }
    }

    /* CREATE ACCOUNT PHONE NUMBER */
    public void createUser() {
        if (phoneBinding != null) {
            String phoneCode = phoneBinding.txtCountryCode.getText().toString();
            String phoneNumber = phoneBinding.fieldPhone.getText().toString();
            boolean phoneNumberContainsCountryCode = CountryCodeUtils.isCountryCodeInNumber(phoneNumber);

            if (phoneNumberContainsCountryCode) {
                CountryModel countryModel = CountryModel.fromCode(CountryCodeUtils.getCountryCodeFromNumber(phoneNumber));

                // An unrecognised country code stops here, so nothing is sent and the fields stay
                // as typed.
                if (countryModel == null) {
                    return;
                }

                //Move the country code typed into the number over to the country code field.
                phoneCode = PHONE_NUMBER_START_CHAR + countryModel.getCountryCode();
                phoneBinding.txtCountryCode.setText(phoneCode);
                // Only the first occurrence matters in practice: "+34600111222" with code "+34"
                // leaves "600111222" in the field.
                phoneBinding.fieldPhone.setText(phoneNumber.replace(phoneCode, ""));

                phoneBinding.imgCountryFlag.setImageResource(countryModel.getCountryFlag());
            }
            phoneNumber = phoneNumberContainsCountryCode ? phoneNumber : phoneCode +phoneNumber;
            // Without a stored temporary id, the account is created according to the saved flow:
            // no flow means email and password, otherwise Facebook or Google with an empty
            // password. If unverified is set, or the flow is none of these, it falls through to
            // the resend path below.
            if (userPreferencesHelper.getPrefRegisterTempId() == null) {
                String email = userPreferencesHelper.getRegisterEmail();
                String password = userPreferencesHelper.getRegisterPassword();
                String firstName = userPreferencesHelper.getRegisterFirstName();
                String lastName = userPreferencesHelper.getRegisterLastName();
                String facebookId = userPreferencesHelper.getRegisterFacebookId();
                String googleToken = userPreferencesHelper.getRegisterGoogleToken();
                String type = userPreferencesHelper.getRegisterFlow();
                if (!unverified) {
                    if (type == null) {
                        createPresenter.createUser(new User(email, password, phoneNumber));
                        return;
                    } else if (type.equals(SocialAccount.FACEBOOK.name())) {
                        createPresenter.createUser(User.facebook(facebookId, email, "", firstName, lastName, phoneNumber));
                        return;
                    } else if (type.equals(SocialAccount.GOOGLE.name())) {
                        createPresenter.createUser(User.google(googleToken, email, "", firstName, lastName, phoneNumber));
                        return;
                    }
                }

                String id = userPreferencesHelper.getPrefRegisterTempId();
                createPresenter.resendPhoneNumber(new UserPhone(id, phoneNumber));
            } else {
                // A temporary id means the account already exists, so only the phone number is
                // sent again for that id.
                String id = userPreferencesHelper.getPrefRegisterTempId();
                createPresenter.resendPhoneNumber(new UserPhone(id, phoneNumber));
            }
        }
    }

    /* VERIFY ACCOUNT PHONE CODE */
    public void registerUser() {
        if (codeBinding != null) {
            // Sends the typed code as it stands; the 4-character limit is applied by the watcher
            // above.
            verifyPresenter.verifyPhoneNumber(codeBinding.tempCodeField.getText().toString());
        }
    }

    public void reVerifyUser() {
        if (codeBinding != null) {
            // Re-verification also needs the temporary id saved when the user was created.
            verifyPresenter.reverifyUser(codeBinding.tempCodeField.getText().toString(), userPreferencesHelper.getPrefRegisterTempId());
        }
    }

    public void setUnverified(boolean unverified) {
        this.unverified = unverified;
    }

  //ACTIVITY RESULT FOR COUNTRY PICKER AND PHONE NUMBER HINT PICKER
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Updates the code and flag only if the phone page exists, but always saves the country code
    // in preferences.
    if (requestCode == CountryCodeActivity.COUNTRY_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        Country country = data.getParcelableExtra("COUNTRY");
        if (country != null) {
          String phoneCode = PHONE_NUMBER_START_CHAR + country.getCountryCode();
          if (phoneBinding != null) {
              phoneBinding.txtCountryCode.setText(phoneCode);
          }
          if (phoneBinding != null) {
              phoneBinding.imgCountryFlag.setImageResource(country.getCountryFlag());
          }
          userPreferencesHelper.saveRegisterCountry(country.getCountryCode());
        }
      }
    } else if (requestCode == RESOLVE_HINT) {
        if (resultCode == Activity.RESULT_OK) {
            // The hint's id is the full phone number; the shown country code is removed from it,
            // so "+34600111222" with "+34" becomes "600111222", and createUser then submits it at
            // once.
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

            if (phoneBinding != null && credential != null) {
                phoneBinding.fieldPhone.setText(credential.getId().replace(phoneBinding.txtCountryCode.getText(), ""));
                createUser();
            }
        }
    }
  }

  /* BASE VIEW */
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
        // The 0 is passed through to showSnackMessage as given.
        showSnackMessage(message, 0);
    }

    @Override
    public Context context() {
        // Returns null once the fragment is detached, so callers such as enableNextButton check
        // the activity first.
        return getActivity();
    }

    void getPhoneNumber() {
        // Offers the phone number hint picker only while the phone field is empty. It is launched
        // from the activity, so the result reaches the activity's onActivityResult and gets to the
        // RESOLVE_HINT branch here only if passed on.
        if (phoneBinding != null && phoneBinding.fieldPhone.getText().toString().isEmpty()) {
            HintRequest hintRequest = new HintRequest.Builder()
                    .setHintPickerConfig(
                            new CredentialPickerConfig.Builder()
                                    .setShowCancelButton(true)
                                    .build())
                    .setPhoneNumberIdentifierSupported(true)
                    .build();

            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                    new GoogleApiClient.Builder(getActivity())
                            .addApi(Auth.CREDENTIALS_API)
                            .build(), hintRequest);



            try {
                getActivity().startIntentSenderForResult(intent.getIntentSender(),
                        RESOLVE_HINT, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged; the field stays empty for manual entry.
                Timber.e(e, "VerifyRegistrationFragment", "Could not start hint picker Intent");
            } catch (ActivityNotFoundException e) {
                Timber.e(e, "VerifyRegistrationFragment", "Could not find an activity for picker intent");
            }
        }
    }

    @Override
    public void update() {
        // The phone page is cleared and its country code worked out again as in onViewCreated; the
        // code page just clears its code field.
        if (phoneBinding != null) {
            phoneBinding.fieldPhone.setText("");
            String countryZipCode = AppUtils.getCountryZipCode(getActivity());
            String name = PHONE_NUMBER_START_CHAR + countryZipCode;

            if (!countryZipCode.isEmpty()) {
                CountryModel countryModel = CountryModel.fromString(AppUtils.requestHint(getActivity()));

                if (countryModel != null) {
                    phoneBinding.txtCountryCode.setText(name);
                    phoneBinding.imgCountryFlag.setImageResource(countryModel.getCountryFlag());
                }
                else {
                    phoneBinding.txtCountryCode.setText("");
                    phoneBinding.imgCountryFlag.setImageDrawable(null);
                }
            }
        } else if (codeBinding != null) {
            codeBinding.tempCodeField.setText("");
        }

       // Each update of the re-verify page shows the saved number in the title, requests a new
       // code and logs an event, so every call sends one more code.
       if ("RE_VERIFY_CODE_LAYOUT".equals(fragmentType)) {
           codeBinding.titleText.setText(getString(R.string.verification_code_sent, userPreferencesHelper.getPrefRegisterPhone()));
           verifyPresenter.resendPhoneCode();
           coreAnalytic.getValue().sendFirebaseEvent("INAPP_EVENT_CODE_REVERIFICATION_SENT");
       }
    }

    @Override
    public BasePresenter<?> getPresenter() {
        // Also sets fragmentType from the arguments, so the presenter can be found even before
        // inflateView runs; a missing or unknown type gives null.
        if (getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);

            if (fragmentType != null) {
                switch (fragmentType) {
                    case "VERIFY_PHONE_LAYOUT":
                        return createPresenter;
                    case "VERIFY_CODE_LAYOUT":
                    case "RE_VERIFY_CODE_LAYOUT":
                        return verifyPresenter;
                }
            }
        }
        return null;
    }
}
