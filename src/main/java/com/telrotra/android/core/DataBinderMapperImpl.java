/*
 * Maps layout resource ids and view tags to data-binding objects for this module's layouts.
 * getDataBinder turns an R.layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and checks the root view's tag. It then picks one of three switch methods, each covering a range
 * of fifty ids, and that method builds the matching binding class. An unknown layout yields null,
 * and a missing or mismatched tag throws. getLayoutId runs the reverse path from a tag string back
 * to the R.layout id, and convertBrIdToString names the variable ids 0 to 17. All three tables are
 * static and are only read once their static blocks have filled them.
 */
package com.telrotra.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.databinding.AccountSwitchLayoutBindingImpl;
import com.telrotra.android.core.databinding.ActivityAddPromoCodeDialogBindingImpl;
import com.telrotra.android.core.databinding.ActivityAgentWebViewBindingImpl;
import com.telrotra.android.core.databinding.ActivityAttachedCodesBindingImpl;
import com.telrotra.android.core.databinding.ActivityBadParkingBindingImpl;
import com.telrotra.android.core.databinding.ActivityCountryCodeBindingImpl;
import com.telrotra.android.core.databinding.ActivityDebugToolsBindingImpl;
import com.telrotra.android.core.databinding.ActivityEducationalDetailScreenBindingImpl;
import com.telrotra.android.core.databinding.ActivityFantasmoBindingImpl;
import com.telrotra.android.core.databinding.ActivityFinesBindingImpl;
import com.telrotra.android.core.databinding.ActivityFragmentHostBindingImpl;
import com.telrotra.android.core.databinding.ActivityFragmentHostFullScreenBindingImpl;
import com.telrotra.android.core.databinding.ActivityHistoryBindingImpl;
import com.telrotra.android.core.databinding.ActivityInfoBindingImpl;
import com.telrotra.android.core.databinding.ActivityInvitationBindingImpl;
import com.telrotra.android.core.databinding.ActivityLanguageBindingImpl;
import com.telrotra.android.core.databinding.ActivityNewSplashBindingImpl;
import com.telrotra.android.core.databinding.ActivityNewTermsBindingImpl;
import com.telrotra.android.core.databinding.ActivityParkOutsideZoneBindingImpl;
import com.telrotra.android.core.databinding.ActivityRegisterBindingImpl;
import com.telrotra.android.core.databinding.ActivityRulesBindingImpl;
import com.telrotra.android.core.databinding.ActivitySettingsBindingImpl;
import com.telrotra.android.core.databinding.ActivityStationOverviewBindingImpl;
import com.telrotra.android.core.databinding.ActivitySubscriptionBindingImpl;
import com.telrotra.android.core.databinding.ActivitySupportBindingImpl;
import com.telrotra.android.core.databinding.ActivityUpdateBindingImpl;
import com.telrotra.android.core.databinding.ActivityWalletBindingImpl;
import com.telrotra.android.core.databinding.AttachedCodeInactiveItemLayoutBindingImpl;
import com.telrotra.android.core.databinding.AttachedCodeItemLayoutBindingImpl;
import com.telrotra.android.core.databinding.AvailablePaymentTypesListBindingImpl;
import com.telrotra.android.core.databinding.BaseItemPlaceholderBindingImpl;
import com.telrotra.android.core.databinding.BottomSheetWelcomeBindingImpl;
import com.telrotra.android.core.databinding.BusinessAccountsLayoutBindingImpl;
import com.telrotra.android.core.databinding.CardsLayoutBindingImpl;
import com.telrotra.android.core.databinding.CheckoutLayoutBindingImpl;
import com.telrotra.android.core.databinding.CheckoutRootLayoutBindingImpl;
import com.telrotra.android.core.databinding.CreditCardAddBindingImpl;
import com.telrotra.android.core.databinding.CreditCardRegularBindingImpl;
import com.telrotra.android.core.databinding.DialogAddPhoneNumberBindingImpl;
import com.telrotra.android.core.databinding.DialogGooglePayNoticeBindingImpl;
import com.telrotra.android.core.databinding.EmptyLayoutBindingImpl;
import com.telrotra.android.core.databinding.ErrorLayoutBindingImpl;
import com.telrotra.android.core.databinding.FamilyItemBindingImpl;
import com.telrotra.android.core.databinding.FloatingMapNotificationBindingImpl;
import com.telrotra.android.core.databinding.FragmentAboutSettingsBindingImpl;
import com.telrotra.android.core.databinding.FragmentAcccountCreatedBindingImpl;
import com.telrotra.android.core.databinding.FragmentAccountCardBindingImpl;
import com.telrotra.android.core.databinding.FragmentAccountProfileBindingImpl;
import com.telrotra.android.core.databinding.FragmentAccountReceiptBindingImpl;
import com.telrotra.android.core.databinding.FragmentAccountServicesBindingImpl;
import com.telrotra.android.core.databinding.FragmentAgentWebviewBindingImpl;
import com.telrotra.android.core.databinding.FragmentCodesBindingImpl;
import com.telrotra.android.core.databinding.FragmentCongratulationsBindingImpl;
import com.telrotra.android.core.databinding.FragmentCountryCodeBindingImpl;
import com.telrotra.android.core.databinding.FragmentCreateGroupAccountBindingImpl;
import com.telrotra.android.core.databinding.FragmentDebugToolsBindingImpl;
import com.telrotra.android.core.databinding.FragmentDrunkTestIntroBindingImpl;
import com.telrotra.android.core.databinding.FragmentHowToPlayBindingImpl;
import com.telrotra.android.core.databinding.FragmentInputAccountBindingImpl;
import com.telrotra.android.core.databinding.FragmentInvitationBindingImpl;
import com.telrotra.android.core.databinding.FragmentLanguageBindingImpl;
import com.telrotra.android.core.databinding.FragmentMyTelrotraBindingImpl;
import com.telrotra.android.core.databinding.FragmentNewSubscribeBindingImpl;
import com.telrotra.android.core.databinding.FragmentPastTripsBindingImpl;
import com.telrotra.android.core.databinding.FragmentPaymentAddCardBindingImpl;
import com.telrotra.android.core.databinding.FragmentRegisterEmailBindingImpl;
import com.telrotra.android.core.databinding.FragmentRegisterForgotPasswordBindingImpl;
import com.telrotra.android.core.databinding.FragmentRegisterLoginBindingImpl;
import com.telrotra.android.core.databinding.FragmentRegisterPasswordBindingImpl;
import com.telrotra.android.core.databinding.FragmentRegisterSocialBindingImpl;
import com.telrotra.android.core.databinding.FragmentRegisterWelcomeBindingImpl;
import com.telrotra.android.core.databinding.FragmentServiceTitleBindingImpl;
import com.telrotra.android.core.databinding.FragmentServicesBindingImpl;
import com.telrotra.android.core.databinding.FragmentSettingsBindingImpl;
import com.telrotra.android.core.databinding.FragmentSettingsSectionsBindingImpl;
import com.telrotra.android.core.databinding.FragmentSettingsUnitsBindingImpl;
import com.telrotra.android.core.databinding.FragmentSubscriptionItemBindingImpl;
import com.telrotra.android.core.databinding.FragmentSubscriptionsBindingImpl;
import com.telrotra.android.core.databinding.FragmentSupportSectionsBindingImpl;
import com.telrotra.android.core.databinding.FragmentSwrveFullScreenCampaignBindingImpl;
import com.telrotra.android.core.databinding.FragmentSwrveScrollBindingImpl;
import com.telrotra.android.core.databinding.FragmentTeamMembersBindingImpl;
import com.telrotra.android.core.databinding.FragmentToUpBindingImpl;
import com.telrotra.android.core.databinding.FragmentTopupSummaryBindingImpl;
import com.telrotra.android.core.databinding.FragmentUnsubscribeBindingImpl;
import com.telrotra.android.core.databinding.FragmentUpdateSettingsBindingImpl;
import com.telrotra.android.core.databinding.FragmentVerifyCodeBindingImpl;
import com.telrotra.android.core.databinding.FragmentVerifyPhoneBindingImpl;
import com.telrotra.android.core.databinding.FragmentWalletBindingImpl;
import com.telrotra.android.core.databinding.TelrotraCashFieldBindingImpl;
import com.telrotra.android.core.databinding.TelrotraCashHeaderBindingImpl;
import com.telrotra.android.core.databinding.TelrotraCashRegularBindingImpl;
import com.telrotra.android.core.databinding.ItemAccountCardBindingImpl;
import com.telrotra.android.core.databinding.ItemAccountServiceBindingImpl;
import com.telrotra.android.core.databinding.ItemAccountServiceInactiveBindingImpl;
import com.telrotra.android.core.databinding.ItemAccountUserBindingImpl;
import com.telrotra.android.core.databinding.ItemBulletBlackBoldPointBindingImpl;
import com.telrotra.android.core.databinding.ItemBulletPointBindingImpl;
import com.telrotra.android.core.databinding.ItemCreditCardBindingImpl;
import com.telrotra.android.core.databinding.ItemGroupAccountBindingImpl;
import com.telrotra.android.core.databinding.ItemHistoryNoOrdersBindingImpl;
import com.telrotra.android.core.databinding.ItemHistoryNoTripsBindingImpl;
import com.telrotra.android.core.databinding.ItemPromoCodeBindingImpl;
import com.telrotra.android.core.databinding.ItemQuizBulletPointBindingImpl;
import com.telrotra.android.core.databinding.ItemSubscriptionFeatureBindingImpl;
import com.telrotra.android.core.databinding.ItemSubscriptionHeaderBindingImpl;
import com.telrotra.android.core.databinding.ItemSubscriptionPackageBindingImpl;
import com.telrotra.android.core.databinding.ItemTopUpBindingImpl;
import com.telrotra.android.core.databinding.LayoutBindingsBindingImpl;
import com.telrotra.android.core.databinding.LayoutCodesWalletBindingImpl;
import com.telrotra.android.core.databinding.LayoutPreRideErrorBindingImpl;
import com.telrotra.android.core.databinding.PaymentRootLayoutBindingImpl;
import com.telrotra.android.core.databinding.TaxiBottomSheetLayoutBindingImpl;
import com.telrotra.android.core.databinding.ViewAccelerationModeStateBindingImpl;
import com.telrotra.android.core.databinding.ViewBottomAccelerationModeBindingImpl;
import com.telrotra.android.core.databinding.ViewBottomCheckoutBindingImpl;
import com.telrotra.android.core.databinding.ViewBubbleMessageBindingImpl;
import com.telrotra.android.core.databinding.ViewFantasmDirectionIndicatiorBindingImpl;
import com.telrotra.android.core.databinding.ViewMyTelrotraUnlockigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * Every layout appears in five places that must agree: an import, a LAYOUT_ constant, a put
     * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose range holds the constant,
     * and a put into InnerLayoutIdLookup using the same tag string that the case compares against.
     * If a constant and its case land in different ranges, getDataBinder routes the id to a method
     * that lacks the case and gets null back. If the two tag strings differ, getLayoutId and
     * getDataBinder disagree about which tag belongs to the layout.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
      /**
       * Internal ids run densely from 1 to 119, and each value is used by exactly one constant.
       * They start at 1 and not 0 because SparseIntArray.get returns 0 for a key it does not hold,
       * and getDataBinder treats any value not above 0 as an unknown layout. A constant of 0 could
       * never be told apart from a miss.
       */
      private static final int LAYOUT_ACCOUNTSWITCHLAYOUT = 1;
      private static final int LAYOUT_ACTIVITYADDPROMOCODEDIALOG = 2;
      private static final int LAYOUT_ACTIVITYAGENTWEBVIEW = 3;
      private static final int LAYOUT_ACTIVITYATTACHEDCODES = 4;
      private static final int LAYOUT_ACTIVITYBADPARKING = 5;
      private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 6;
      private static final int LAYOUT_ACTIVITYDEBUGTOOLS = 7;
      private static final int LAYOUT_ACTIVITYEDUCATIONALDETAILSCREEN = 8;
      private static final int LAYOUT_ACTIVITYFANTASMO = 9;
      private static final int LAYOUT_ACTIVITYFINES = 10;
      private static final int LAYOUT_ACTIVITYFRAGMENTHOST = 11;
      private static final int LAYOUT_ACTIVITYFRAGMENTHOSTFULLSCREEN = 12;
      private static final int LAYOUT_ACTIVITYHISTORY = 13;
      private static final int LAYOUT_ACTIVITYINFO = 14;
      private static final int LAYOUT_ACTIVITYINVITATION = 15;
      private static final int LAYOUT_ACTIVITYLANGUAGE = 16;
      private static final int LAYOUT_ACTIVITYNEWSPLASH = 17;
      private static final int LAYOUT_ACTIVITYNEWTERMS = 18;
      private static final int LAYOUT_ACTIVITYPARKOUTSIDEZONE = 19;
      private static final int LAYOUT_ACTIVITYREGISTER = 20;
      private static final int LAYOUT_ACTIVITYRULES = 21;
      private static final int LAYOUT_ACTIVITYSETTINGS = 22;
      private static final int LAYOUT_ACTIVITYSTATIONOVERVIEW = 23;
      private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 24;
      private static final int LAYOUT_ACTIVITYSUPPORT = 25;
      private static final int LAYOUT_ACTIVITYUPDATE = 26;
      private static final int LAYOUT_ACTIVITYWALLET = 27;
      private static final int LAYOUT_ATTACHEDCODEINACTIVEITEMLAYOUT = 28;
      private static final int LAYOUT_ATTACHEDCODEITEMLAYOUT = 29;
      private static final int LAYOUT_AVAILABLEPAYMENTTYPESLIST = 30;
      private static final int LAYOUT_BASEITEMPLACEHOLDER = 31;
      private static final int LAYOUT_BOTTOMSHEETWELCOME = 32;
      private static final int LAYOUT_BUSINESSACCOUNTSLAYOUT = 33;
      private static final int LAYOUT_CARDSLAYOUT = 34;
      private static final int LAYOUT_CHECKOUTLAYOUT = 35;
      private static final int LAYOUT_CHECKOUTROOTLAYOUT = 36;
      private static final int LAYOUT_CREDITCARDADD = 37;
      private static final int LAYOUT_CREDITCARDREGULAR = 38;
      private static final int LAYOUT_DIALOGADDPHONENUMBER = 39;
      private static final int LAYOUT_DIALOGGOOGLEPAYNOTICE = 40;
      private static final int LAYOUT_EMPTYLAYOUT = 41;
      private static final int LAYOUT_ERRORLAYOUT = 42;
      private static final int LAYOUT_FAMILYITEM = 43;
      private static final int LAYOUT_FLOATINGMAPNOTIFICATION = 44;
      private static final int LAYOUT_FRAGMENTABOUTSETTINGS = 45;
      private static final int LAYOUT_FRAGMENTACCCOUNTCREATED = 46;
      private static final int LAYOUT_FRAGMENTACCOUNTCARD = 47;
      private static final int LAYOUT_FRAGMENTACCOUNTPROFILE = 48;
      private static final int LAYOUT_FRAGMENTACCOUNTRECEIPT = 49;
      /**
       * 50 is the top of the first range: (50 - 1) / 50 is 0 in integer division, so getDataBinder
       * sends this id to internalGetViewDataBinding0, where its case is the last one.
       */
      private static final int LAYOUT_FRAGMENTACCOUNTSERVICES = 50;
      /**
       * 51 opens the second range, since (51 - 1) / 50 is 1.
       */
      private static final int LAYOUT_FRAGMENTAGENTWEBVIEW = 51;
      private static final int LAYOUT_FRAGMENTCODES = 52;
      private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 53;
      private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 54;
      private static final int LAYOUT_FRAGMENTCREATEGROUPACCOUNT = 55;
      private static final int LAYOUT_FRAGMENTDEBUGTOOLS = 56;
      private static final int LAYOUT_FRAGMENTDRUNKTESTINTRO = 57;
      private static final int LAYOUT_FRAGMENTHOWTOPLAY = 58;
      private static final int LAYOUT_FRAGMENTINPUTACCOUNT = 59;
      private static final int LAYOUT_FRAGMENTINVITATION = 60;
      private static final int LAYOUT_FRAGMENTLANGUAGE = 61;
      /**
       * The constant's name and its layout, fragment_my_telrotra, do not share wording. Only the
       * put into INTERNAL_LAYOUT_ID_LOOKUP and the case in internalGetViewDataBinding1 tie the two
       * together, so a search for the constant by layout name alone misses it.
       */
      private static final int LAYOUT_FRAGMENTMYHELBIZ = 62;
      private static final int LAYOUT_FRAGMENTNEWSUBSCRIBE = 63;
      private static final int LAYOUT_FRAGMENTPASTTRIPS = 64;
      private static final int LAYOUT_FRAGMENTPAYMENTADDCARD = 65;
      private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 66;
      private static final int LAYOUT_FRAGMENTREGISTERFORGOTPASSWORD = 67;
      private static final int LAYOUT_FRAGMENTREGISTERLOGIN = 68;
      private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 69;
      private static final int LAYOUT_FRAGMENTREGISTERSOCIAL = 70;
      private static final int LAYOUT_FRAGMENTREGISTERWELCOME = 71;
      /**
       * Declared before LAYOUT_FRAGMENTSERVICETITLE but holding the larger value. Declaration
       * order has no effect; only the value counts. 73 still falls in the second range, since (73
       * - 1) / 50 = 1, and the cases in internalGetViewDataBinding1 list 72 before 73.
       */
      private static final int LAYOUT_FRAGMENTSERVICES = 73;
      private static final int LAYOUT_FRAGMENTSERVICETITLE = 72;
      private static final int LAYOUT_FRAGMENTSETTINGS = 74;
      private static final int LAYOUT_FRAGMENTSETTINGSSECTIONS = 75;
      private static final int LAYOUT_FRAGMENTSETTINGSUNITS = 76;
      private static final int LAYOUT_FRAGMENTSUBSCRIPTIONITEM = 77;
      private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 78;
      private static final int LAYOUT_FRAGMENTSUPPORTSECTIONS = 79;
      private static final int LAYOUT_FRAGMENTSWRVEFULLSCREENCAMPAIGN = 80;
      private static final int LAYOUT_FRAGMENTSWRVESCROLL = 81;
      private static final int LAYOUT_FRAGMENTTEAMMEMBERS = 82;
      /**
       * As with the pair above, 84 is declared before 83 with no effect on lookup. Both give (n -
       * 1) / 50 = 1, so both cases live in internalGetViewDataBinding1: fragment_to_up first at
       * 83, then fragment_topup_summary at 84.
       */
      private static final int LAYOUT_FRAGMENTTOPUPSUMMARY = 84;
      private static final int LAYOUT_FRAGMENTTOUP = 83;
      private static final int LAYOUT_FRAGMENTUNSUBSCRIBE = 85;
      private static final int LAYOUT_FRAGMENTUPDATESETTINGS = 86;
      private static final int LAYOUT_FRAGMENTVERIFYCODE = 87;
      private static final int LAYOUT_FRAGMENTVERIFYPHONE = 88;
      private static final int LAYOUT_FRAGMENTWALLET = 89;
      /**
       * Ids 90 to 92 carry HELBIZ in their constant names but are paired with the
       * telrotra_cash_field, telrotra_cash_header and telrotra_cash_regular layouts and tags. Only
       * the value and its puts matter to the lookup.
       */
      private static final int LAYOUT_HELBIZCASHFIELD = 90;
      private static final int LAYOUT_HELBIZCASHHEADER = 91;
      private static final int LAYOUT_HELBIZCASHREGULAR = 92;
      private static final int LAYOUT_ITEMACCOUNTCARD = 93;
      private static final int LAYOUT_ITEMACCOUNTSERVICE = 94;
      private static final int LAYOUT_ITEMACCOUNTSERVICEINACTIVE = 95;
      private static final int LAYOUT_ITEMACCOUNTUSER = 96;
      private static final int LAYOUT_ITEMBULLETBLACKBOLDPOINT = 97;
      private static final int LAYOUT_ITEMBULLETPOINT = 98;
      private static final int LAYOUT_ITEMCREDITCARD = 99;
      /**
       * 100 closes the second range: (100 - 1) / 50 is 1, while the next id, 101, gives 2 and
       * moves to internalGetViewDataBinding2.
       */
      private static final int LAYOUT_ITEMGROUPACCOUNT = 100;
      private static final int LAYOUT_ITEMHISTORYNOORDERS = 101;
      private static final int LAYOUT_ITEMHISTORYNOTRIPS = 102;
      private static final int LAYOUT_ITEMPROMOCODE = 103;
      private static final int LAYOUT_ITEMQUIZBULLETPOINT = 104;
      private static final int LAYOUT_ITEMSUBSCRIPTIONFEATURE = 105;
      private static final int LAYOUT_ITEMSUBSCRIPTIONHEADER = 106;
      private static final int LAYOUT_ITEMSUBSCRIPTIONPACKAGE = 107;
      private static final int LAYOUT_ITEMTOPUP = 108;
      private static final int LAYOUT_LAYOUTBINDINGS = 109;
      private static final int LAYOUT_LAYOUTCODESWALLET = 110;
      private static final int LAYOUT_LAYOUTPRERIDEERROR = 111;
      private static final int LAYOUT_PAYMENTROOTLAYOUT = 112;
      private static final int LAYOUT_TAXIBOTTOMSHEETLAYOUT = 113;
      private static final int LAYOUT_VIEWACCELERATIONMODESTATE = 114;
      private static final int LAYOUT_VIEWBOTTOMACCELERATIONMODE = 115;
      private static final int LAYOUT_VIEWBOTTOMCHECKOUT = 116;
      /**
       * 117 is the only id that the View[] overload of getDataBinder recognises. The single-view
       * overload handles it too, by wrapping its one view in a new array before building the
       * binding.
       */
      private static final int LAYOUT_VIEWBUBBLEMESSAGE = 117;
      private static final int LAYOUT_VIEWFANTASMDIRECTIONINDICATIOR = 118;
      /**
       * 119 is the highest id and matches the sizes of both layout tables. A new layout given 120
       * would still fall in the third range, since (120 - 1) / 50 is 2. Only an id of 151 or more
       * would need a fourth switch method and a new case in getDataBinder.
       */
      private static final int LAYOUT_VIEWMYHELBIZUNLOCKIG = 119;
      /**
       * Maps each R.layout id to its dense internal id. It is sized for the 119 puts in the static
       * block below and is only read afterwards. A lookup of any layout id not put here comes back
       * as 0.
       */
      private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);
      static {
        // Java runs this static block once, when the class is first initialized and before any
        // method can read the table. Example: the account_switch_layout id is stored with value 1,
        // so getDataBinder for that layout computes (1 - 1) / 50 = 0 and reaches the first case of
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.account_switch_layout, LAYOUT_ACCOUNTSWITCHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_add_promo_code_dialog, LAYOUT_ACTIVITYADDPROMOCODEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_agent_web_view, LAYOUT_ACTIVITYAGENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_attached_codes, LAYOUT_ACTIVITYATTACHEDCODES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_bad_parking, LAYOUT_ACTIVITYBADPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_debug_tools, LAYOUT_ACTIVITYDEBUGTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_educational_detail_screen, LAYOUT_ACTIVITYEDUCATIONALDETAILSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_fantasmo, LAYOUT_ACTIVITYFANTASMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_fines, LAYOUT_ACTIVITYFINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_fragment_host, LAYOUT_ACTIVITYFRAGMENTHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_fragment_host_full_screen, LAYOUT_ACTIVITYFRAGMENTHOSTFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_new_splash, LAYOUT_ACTIVITYNEWSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_new_terms, LAYOUT_ACTIVITYNEWTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_park_outside_zone, LAYOUT_ACTIVITYPARKOUTSIDEZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_station_overview, LAYOUT_ACTIVITYSTATIONOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.attached_code_inactive_item_layout, LAYOUT_ATTACHEDCODEINACTIVEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.attached_code_item_layout, LAYOUT_ATTACHEDCODEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.available_payment_types_list, LAYOUT_AVAILABLEPAYMENTTYPESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.base_item_placeholder, LAYOUT_BASEITEMPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.bottom_sheet_welcome, LAYOUT_BOTTOMSHEETWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.business_accounts_layout, LAYOUT_BUSINESSACCOUNTSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.cards_layout, LAYOUT_CARDSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.checkout_layout, LAYOUT_CHECKOUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.checkout_root_layout, LAYOUT_CHECKOUTROOTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.credit_card_add, LAYOUT_CREDITCARDADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.credit_card_regular, LAYOUT_CREDITCARDREGULAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.dialog_add_phone_number, LAYOUT_DIALOGADDPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.dialog_google_pay_notice, LAYOUT_DIALOGGOOGLEPAYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.error_layout, LAYOUT_ERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.family_item, LAYOUT_FAMILYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.floating_map_notification, LAYOUT_FLOATINGMAPNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_about_settings, LAYOUT_FRAGMENTABOUTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_acccount_created, LAYOUT_FRAGMENTACCCOUNTCREATED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_account_card, LAYOUT_FRAGMENTACCOUNTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_account_profile, LAYOUT_FRAGMENTACCOUNTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_account_receipt, LAYOUT_FRAGMENTACCOUNTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_account_services, LAYOUT_FRAGMENTACCOUNTSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_agent_webview, LAYOUT_FRAGMENTAGENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_codes, LAYOUT_FRAGMENTCODES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_create_group_account, LAYOUT_FRAGMENTCREATEGROUPACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_debug_tools, LAYOUT_FRAGMENTDEBUGTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_drunk_test_intro, LAYOUT_FRAGMENTDRUNKTESTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_how_to_play, LAYOUT_FRAGMENTHOWTOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_input_account, LAYOUT_FRAGMENTINPUTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        // The layout fragment_my_telrotra maps to 62, LAYOUT_FRAGMENTMYHELBIZ. Since (62 - 1) / 50
        // = 1, its binding is made in internalGetViewDataBinding1, and its tag must read
        // layout/fragment_my_telrotra_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_my_telrotra, LAYOUT_FRAGMENTMYHELBIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_new_subscribe, LAYOUT_FRAGMENTNEWSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_past_trips, LAYOUT_FRAGMENTPASTTRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_payment_add_card, LAYOUT_FRAGMENTPAYMENTADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_register_forgot_password, LAYOUT_FRAGMENTREGISTERFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_register_login, LAYOUT_FRAGMENTREGISTERLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_register_social, LAYOUT_FRAGMENTREGISTERSOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_register_welcome, LAYOUT_FRAGMENTREGISTERWELCOME);
        // Puts need not follow value order: fragment_service_title goes in with 72 before
        // fragment_services with 73, although their constants are declared the other way round.
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts does not change what get returns.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_service_title, LAYOUT_FRAGMENTSERVICETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_settings_sections, LAYOUT_FRAGMENTSETTINGSSECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_settings_units, LAYOUT_FRAGMENTSETTINGSUNITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_subscription_item, LAYOUT_FRAGMENTSUBSCRIPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_support_sections, LAYOUT_FRAGMENTSUPPORTSECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_swrve_full_screen_campaign, LAYOUT_FRAGMENTSWRVEFULLSCREENCAMPAIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_swrve_scroll, LAYOUT_FRAGMENTSWRVESCROLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_team_members, LAYOUT_FRAGMENTTEAMMEMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_to_up, LAYOUT_FRAGMENTTOUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_topup_summary, LAYOUT_FRAGMENTTOPUPSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_unsubscribe, LAYOUT_FRAGMENTUNSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_update_settings, LAYOUT_FRAGMENTUPDATESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        // The three telrotra_cash layouts map to 90, 91 and 92. Placed between the fragment_ and
        // item_ entries, they keep the values continuous from fragment_wallet at 89 to
        // item_account_card at 93.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.telrotra_cash_field, LAYOUT_HELBIZCASHFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.telrotra_cash_header, LAYOUT_HELBIZCASHHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.telrotra_cash_regular, LAYOUT_HELBIZCASHREGULAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_account_card, LAYOUT_ITEMACCOUNTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_account_service, LAYOUT_ITEMACCOUNTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_account_service_inactive, LAYOUT_ITEMACCOUNTSERVICEINACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_account_user, LAYOUT_ITEMACCOUNTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_bullet_black_bold_point, LAYOUT_ITEMBULLETBLACKBOLDPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_bullet_point, LAYOUT_ITEMBULLETPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_group_account, LAYOUT_ITEMGROUPACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_history_no_orders, LAYOUT_ITEMHISTORYNOORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_history_no_trips, LAYOUT_ITEMHISTORYNOTRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_promo_code, LAYOUT_ITEMPROMOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_quiz_bullet_point, LAYOUT_ITEMQUIZBULLETPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_subscription_feature, LAYOUT_ITEMSUBSCRIPTIONFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_subscription_header, LAYOUT_ITEMSUBSCRIPTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_subscription_package, LAYOUT_ITEMSUBSCRIPTIONPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.item_top_up, LAYOUT_ITEMTOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.layout_bindings, LAYOUT_LAYOUTBINDINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.layout_codes_wallet, LAYOUT_LAYOUTCODESWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.layout_pre_ride_error, LAYOUT_LAYOUTPRERIDEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.payment_root_layout, LAYOUT_PAYMENTROOTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.taxi_bottom_sheet_layout, LAYOUT_TAXIBOTTOMSHEETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.view_acceleration_mode_state, LAYOUT_VIEWACCELERATIONMODESTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.view_bottom_acceleration_mode, LAYOUT_VIEWBOTTOMACCELERATIONMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.view_bottom_checkout, LAYOUT_VIEWBOTTOMCHECKOUT);
        // view_bubble_message maps to 117, the id that both overloads of getDataBinder accept. Any
        // other layout id passed with a View array finds its value here but still gets null from
        // that overload.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.view_bubble_message, LAYOUT_VIEWBUBBLEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.view_fantasm_direction_indicatior, LAYOUT_VIEWFANTASMDIRECTIONINDICATIOR);
        // Last put, value 119. A SparseIntArray put on a key already present overwrites the old
        // value, so two puts with one R.layout id would leave only the later mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.core.R.layout.view_my_telrotra_unlockig, LAYOUT_VIEWMYHELBIZUNLOCKIG);
      }
      /**
       * Builds the binding for internal ids 1 through 50. Each case accepts the view only when its
       * tag equals the layout's exact tag string, then passes the component and view to that
       * binding's constructor; otherwise it throws. The comparison calls equals on the string
       * literal, so a tag of any other type, such as an Integer, never matches and always reaches
       * the throw. getDataBinder rejects a null tag before calling here.
       */
      private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
          int internalId, Object tag) {
        // The cases here must cover exactly the ids whose (id - 1) / 50 is 0. A case for an id
        // from another range would be dead code, because getDataBinder never sends such an id to
        // this method.
        switch(internalId) {
          // Example: a view inflated from account_switch_layout with the tag
          // layout/account_switch_layout_0 arrives as id 1 and gets a new
          // AccountSwitchLayoutBindingImpl. A new object is created on every call, and nothing is
          // cached.
          case  LAYOUT_ACCOUNTSWITCHLAYOUT: {
            if ("layout/account_switch_layout_0".equals(tag)) {
              return new AccountSwitchLayoutBindingImpl(component, view);
            }
            // The message names the expected layout and includes the received tag, so a view from
            // one layout passed with another layout's id shows both names. The tag cannot be null
            // at this point, so the message always shows a real value.
            throw new IllegalArgumentException("The tag for account_switch_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDPROMOCODEDIALOG: {
            if ("layout/activity_add_promo_code_dialog_0".equals(tag)) {
              return new ActivityAddPromoCodeDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_promo_code_dialog is invalid. Received: " + tag);
          }
          // activity_agent_web_view is id 3 and is handled here. The similarly named
          // fragment_agent_webview is id 51 in internalGetViewDataBinding1, with its own tag. A
          // view tagged for one of them and sent with the other's id throws rather than crossing
          // over.
          case  LAYOUT_ACTIVITYAGENTWEBVIEW: {
            if ("layout/activity_agent_web_view_0".equals(tag)) {
              return new ActivityAgentWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_agent_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYATTACHEDCODES: {
            if ("layout/activity_attached_codes_0".equals(tag)) {
              return new ActivityAttachedCodesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_attached_codes is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBADPARKING: {
            if ("layout/activity_bad_parking_0".equals(tag)) {
              return new ActivityBadParkingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_bad_parking is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOUNTRYCODE: {
            if ("layout/activity_country_code_0".equals(tag)) {
              return new ActivityCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEBUGTOOLS: {
            if ("layout/activity_debug_tools_0".equals(tag)) {
              return new ActivityDebugToolsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_debug_tools is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEDUCATIONALDETAILSCREEN: {
            if ("layout/activity_educational_detail_screen_0".equals(tag)) {
              return new ActivityEducationalDetailScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_educational_detail_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFANTASMO: {
            if ("layout/activity_fantasmo_0".equals(tag)) {
              return new ActivityFantasmoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fantasmo is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFINES: {
            if ("layout/activity_fines_0".equals(tag)) {
              return new ActivityFinesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fines is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRAGMENTHOST: {
            if ("layout/activity_fragment_host_0".equals(tag)) {
              return new ActivityFragmentHostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fragment_host is invalid. Received: " + tag);
          }
          // Example of a mismatch: getDataBinder with the activity_fragment_host_full_screen id
          // resolves to 12 and lands here. If the view carries layout/activity_fragment_host_0,
          // which is the tag for id 11, the equals check fails and this case throws rather than
          // building a binding over a different view tree.
          case  LAYOUT_ACTIVITYFRAGMENTHOSTFULLSCREEN: {
            if ("layout/activity_fragment_host_full_screen_0".equals(tag)) {
              return new ActivityFragmentHostFullScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fragment_host_full_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHISTORY: {
            if ("layout/activity_history_0".equals(tag)) {
              return new ActivityHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINFO: {
            if ("layout/activity_info_0".equals(tag)) {
              return new ActivityInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINVITATION: {
            if ("layout/activity_invitation_0".equals(tag)) {
              return new ActivityInvitationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLANGUAGE: {
            if ("layout/activity_language_0".equals(tag)) {
              return new ActivityLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNEWSPLASH: {
            if ("layout/activity_new_splash_0".equals(tag)) {
              return new ActivityNewSplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNEWTERMS: {
            if ("layout/activity_new_terms_0".equals(tag)) {
              return new ActivityNewTermsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_new_terms is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARKOUTSIDEZONE: {
            if ("layout/activity_park_outside_zone_0".equals(tag)) {
              return new ActivityParkOutsideZoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_park_outside_zone is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
              return new ActivityRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRULES: {
            if ("layout/activity_rules_0".equals(tag)) {
              return new ActivityRulesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new ActivitySettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTATIONOVERVIEW: {
            if ("layout/activity_station_overview_0".equals(tag)) {
              return new ActivityStationOverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_station_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUBSCRIPTION: {
            if ("layout/activity_subscription_0".equals(tag)) {
              return new ActivitySubscriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUPPORT: {
            if ("layout/activity_support_0".equals(tag)) {
              return new ActivitySupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUPDATE: {
            if ("layout/activity_update_0".equals(tag)) {
              return new ActivityUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWALLET: {
            if ("layout/activity_wallet_0".equals(tag)) {
              return new ActivityWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
          }
          // The inactive and active attached-code item layouts, ids 28 and 29, have separate tags
          // and separate binding classes. A view inflated from one is rejected by the other's
          // case.
          case  LAYOUT_ATTACHEDCODEINACTIVEITEMLAYOUT: {
            if ("layout/attached_code_inactive_item_layout_0".equals(tag)) {
              return new AttachedCodeInactiveItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for attached_code_inactive_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ATTACHEDCODEITEMLAYOUT: {
            if ("layout/attached_code_item_layout_0".equals(tag)) {
              return new AttachedCodeItemLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for attached_code_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_AVAILABLEPAYMENTTYPESLIST: {
            if ("layout/available_payment_types_list_0".equals(tag)) {
              return new AvailablePaymentTypesListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for available_payment_types_list is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEITEMPLACEHOLDER: {
            if ("layout/base_item_placeholder_0".equals(tag)) {
              return new BaseItemPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_item_placeholder is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETWELCOME: {
            if ("layout/bottom_sheet_welcome_0".equals(tag)) {
              return new BottomSheetWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_BUSINESSACCOUNTSLAYOUT: {
            if ("layout/business_accounts_layout_0".equals(tag)) {
              return new BusinessAccountsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for business_accounts_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSLAYOUT: {
            if ("layout/cards_layout_0".equals(tag)) {
              return new CardsLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cards_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CHECKOUTLAYOUT: {
            if ("layout/checkout_layout_0".equals(tag)) {
              return new CheckoutLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for checkout_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CHECKOUTROOTLAYOUT: {
            if ("layout/checkout_root_layout_0".equals(tag)) {
              return new CheckoutRootLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for checkout_root_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CREDITCARDADD: {
            if ("layout/credit_card_add_0".equals(tag)) {
              return new CreditCardAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for credit_card_add is invalid. Received: " + tag);
          }
          case  LAYOUT_CREDITCARDREGULAR: {
            if ("layout/credit_card_regular_0".equals(tag)) {
              return new CreditCardRegularBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for credit_card_regular is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADDPHONENUMBER: {
            if ("layout/dialog_add_phone_number_0".equals(tag)) {
              return new DialogAddPhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGOOGLEPAYNOTICE: {
            if ("layout/dialog_google_pay_notice_0".equals(tag)) {
              return new DialogGooglePayNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_google_pay_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_EMPTYLAYOUT: {
            if ("layout/empty_layout_0".equals(tag)) {
              return new EmptyLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ERRORLAYOUT: {
            if ("layout/error_layout_0".equals(tag)) {
              return new ErrorLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAMILYITEM: {
            if ("layout/family_item_0".equals(tag)) {
              return new FamilyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for family_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FLOATINGMAPNOTIFICATION: {
            if ("layout/floating_map_notification_0".equals(tag)) {
              return new FloatingMapNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for floating_map_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABOUTSETTINGS: {
            if ("layout/fragment_about_settings_0".equals(tag)) {
              return new FragmentAboutSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_about_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCCOUNTCREATED: {
            if ("layout/fragment_acccount_created_0".equals(tag)) {
              return new FragmentAcccountCreatedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_acccount_created is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTCARD: {
            if ("layout/fragment_account_card_0".equals(tag)) {
              return new FragmentAccountCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTPROFILE: {
            if ("layout/fragment_account_profile_0".equals(tag)) {
              return new FragmentAccountProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTRECEIPT: {
            if ("layout/fragment_account_receipt_0".equals(tag)) {
              return new FragmentAccountReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTSERVICES: {
            if ("layout/fragment_account_services_0".equals(tag)) {
              return new FragmentAccountServicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_services is invalid. Received: " + tag);
          }
        }
        // Reached only for an id outside 1 to 50. getDataBinder never passes one, because its
        // range test sends 51 and above to the other methods. In practice every call here either
        // returns a binding or throws, since each of the 50 ids has a case above.
        return null;
      }
      /**
       * Builds the binding for internal ids 51 through 100, using the same tag rule as
       * internalGetViewDataBinding0. An exact string match on the tag yields a new binding object;
       * anything else throws IllegalArgumentException naming the layout.
       */
      private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
          int internalId, Object tag) {
        switch(internalId) {
          // Example: getDataBinder with the fragment_agent_webview id looks up 51, computes 50 /
          // 50 = 1 and arrives here. The tag layout/fragment_agent_webview_0 then yields a
          // FragmentAgentWebviewBindingImpl.
          case  LAYOUT_FRAGMENTAGENTWEBVIEW: {
            if ("layout/fragment_agent_webview_0".equals(tag)) {
              return new FragmentAgentWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_agent_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCODES: {
            if ("layout/fragment_codes_0".equals(tag)) {
              return new FragmentCodesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_codes is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONGRATULATIONS: {
            if ("layout/fragment_congratulations_0".equals(tag)) {
              return new FragmentCongratulationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
          }
          // fragment_country_code is id 54, while activity_country_code is id 6 in the first
          // range. The routing is (54 - 1) / 50 = 1 against (6 - 1) / 50 = 0, so the two land in
          // different methods with different tag checks.
          case  LAYOUT_FRAGMENTCOUNTRYCODE: {
            if ("layout/fragment_country_code_0".equals(tag)) {
              return new FragmentCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREATEGROUPACCOUNT: {
            if ("layout/fragment_create_group_account_0".equals(tag)) {
              return new FragmentCreateGroupAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_group_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBUGTOOLS: {
            if ("layout/fragment_debug_tools_0".equals(tag)) {
              return new FragmentDebugToolsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debug_tools is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRUNKTESTINTRO: {
            if ("layout/fragment_drunk_test_intro_0".equals(tag)) {
              return new FragmentDrunkTestIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_drunk_test_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOWTOPLAY: {
            if ("layout/fragment_how_to_play_0".equals(tag)) {
              return new FragmentHowToPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_how_to_play is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINPUTACCOUNT: {
            if ("layout/fragment_input_account_0".equals(tag)) {
              return new FragmentInputAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_input_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINVITATION: {
            if ("layout/fragment_invitation_0".equals(tag)) {
              return new FragmentInvitationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLANGUAGE: {
            if ("layout/fragment_language_0".equals(tag)) {
              return new FragmentLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          }
          // Internal id 62. The expected tag, layout/fragment_my_telrotra_0, is built from the
          // layout name and not from the constant name. It matches the key put for this layout in
          // InnerLayoutIdLookup.
          case  LAYOUT_FRAGMENTMYHELBIZ: {
            if ("layout/fragment_my_telrotra_0".equals(tag)) {
              return new FragmentMyTelrotraBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_telrotra is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWSUBSCRIBE: {
            if ("layout/fragment_new_subscribe_0".equals(tag)) {
              return new FragmentNewSubscribeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASTTRIPS: {
            if ("layout/fragment_past_trips_0".equals(tag)) {
              return new FragmentPastTripsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_past_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTADDCARD: {
            if ("layout/fragment_payment_add_card_0".equals(tag)) {
              return new FragmentPaymentAddCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_add_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTEREMAIL: {
            if ("layout/fragment_register_email_0".equals(tag)) {
              return new FragmentRegisterEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERFORGOTPASSWORD: {
            if ("layout/fragment_register_forgot_password_0".equals(tag)) {
              return new FragmentRegisterForgotPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERLOGIN: {
            if ("layout/fragment_register_login_0".equals(tag)) {
              return new FragmentRegisterLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
            if ("layout/fragment_register_password_0".equals(tag)) {
              return new FragmentRegisterPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERSOCIAL: {
            if ("layout/fragment_register_social_0".equals(tag)) {
              return new FragmentRegisterSocialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_social is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERWELCOME: {
            if ("layout/fragment_register_welcome_0".equals(tag)) {
              return new FragmentRegisterWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_welcome is invalid. Received: " + tag);
          }
          // Ids 72 and 73 appear here in value order, even though their constants are declared in
          // reverse order. Java allows cases in any order, so only their membership in this range
          // matters.
          case  LAYOUT_FRAGMENTSERVICETITLE: {
            if ("layout/fragment_service_title_0".equals(tag)) {
              return new FragmentServiceTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service_title is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSERVICES: {
            if ("layout/fragment_services_0".equals(tag)) {
              return new FragmentServicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
          }
          // fragment_settings is id 74, and (74 - 1) / 50 = 1. activity_settings is id 22 in the
          // first method, and fragment_settings_sections and fragment_settings_units follow as 75
          // and 76, each with its own tag.
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGSSECTIONS: {
            if ("layout/fragment_settings_sections_0".equals(tag)) {
              return new FragmentSettingsSectionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings_sections is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGSUNITS: {
            if ("layout/fragment_settings_units_0".equals(tag)) {
              return new FragmentSettingsUnitsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings_units is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUBSCRIPTIONITEM: {
            if ("layout/fragment_subscription_item_0".equals(tag)) {
              return new FragmentSubscriptionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscription_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
            if ("layout/fragment_subscriptions_0".equals(tag)) {
              return new FragmentSubscriptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUPPORTSECTIONS: {
            if ("layout/fragment_support_sections_0".equals(tag)) {
              return new FragmentSupportSectionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_support_sections is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSWRVEFULLSCREENCAMPAIGN: {
            if ("layout/fragment_swrve_full_screen_campaign_0".equals(tag)) {
              return new FragmentSwrveFullScreenCampaignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swrve_full_screen_campaign is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSWRVESCROLL: {
            if ("layout/fragment_swrve_scroll_0".equals(tag)) {
              return new FragmentSwrveScrollBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swrve_scroll is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTEAMMEMBERS: {
            if ("layout/fragment_team_members_0".equals(tag)) {
              return new FragmentTeamMembersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_team_members is invalid. Received: " + tag);
          }
          // fragment_to_up, id 83, and fragment_topup_summary, id 84, are distinct layouts with
          // distinct tags. A view tagged layout/fragment_topup_summary_0 sent with the
          // fragment_to_up id fails here and throws.
          case  LAYOUT_FRAGMENTTOUP: {
            if ("layout/fragment_to_up_0".equals(tag)) {
              return new FragmentToUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_to_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPUPSUMMARY: {
            if ("layout/fragment_topup_summary_0".equals(tag)) {
              return new FragmentTopupSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topup_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUNSUBSCRIBE: {
            if ("layout/fragment_unsubscribe_0".equals(tag)) {
              return new FragmentUnsubscribeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unsubscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATESETTINGS: {
            if ("layout/fragment_update_settings_0".equals(tag)) {
              return new FragmentUpdateSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYCODE: {
            if ("layout/fragment_verify_code_0".equals(tag)) {
              return new FragmentVerifyCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYPHONE: {
            if ("layout/fragment_verify_phone_0".equals(tag)) {
              return new FragmentVerifyPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
          }
          // fragment_wallet, id 89, is distinct from activity_wallet, id 27, and from
          // layout_codes_wallet, id 110. Each of the three checks only its own tag.
          case  LAYOUT_FRAGMENTWALLET: {
            if ("layout/fragment_wallet_0".equals(tag)) {
              return new FragmentWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
          }
          // Id 90. The constant carries HELBIZ, but the tag checked is
          // layout/telrotra_cash_field_0, the same string InnerLayoutIdLookup maps back to the
          // telrotra_cash_field layout.
          case  LAYOUT_HELBIZCASHFIELD: {
            if ("layout/telrotra_cash_field_0".equals(tag)) {
              return new TelrotraCashFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for telrotra_cash_field is invalid. Received: " + tag);
          }
          case  LAYOUT_HELBIZCASHHEADER: {
            if ("layout/telrotra_cash_header_0".equals(tag)) {
              return new TelrotraCashHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for telrotra_cash_header is invalid. Received: " + tag);
          }
          case  LAYOUT_HELBIZCASHREGULAR: {
            if ("layout/telrotra_cash_regular_0".equals(tag)) {
              return new TelrotraCashRegularBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for telrotra_cash_regular is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACCOUNTCARD: {
            if ("layout/item_account_card_0".equals(tag)) {
              return new ItemAccountCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACCOUNTSERVICE: {
            if ("layout/item_account_service_0".equals(tag)) {
              return new ItemAccountServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACCOUNTSERVICEINACTIVE: {
            if ("layout/item_account_service_inactive_0".equals(tag)) {
              return new ItemAccountServiceInactiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_service_inactive is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMACCOUNTUSER: {
            if ("layout/item_account_user_0".equals(tag)) {
              return new ItemAccountUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_account_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBULLETBLACKBOLDPOINT: {
            if ("layout/item_bullet_black_bold_point_0".equals(tag)) {
              return new ItemBulletBlackBoldPointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bullet_black_bold_point is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBULLETPOINT: {
            if ("layout/item_bullet_point_0".equals(tag)) {
              return new ItemBulletPointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bullet_point is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCREDITCARD: {
            if ("layout/item_credit_card_0".equals(tag)) {
              return new ItemCreditCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
          }
          // Id 100 is the last id this method handles; 101 gives (101 - 1) / 50 = 2 and goes to
          // internalGetViewDataBinding2.
          case  LAYOUT_ITEMGROUPACCOUNT: {
            if ("layout/item_group_account_0".equals(tag)) {
              return new ItemGroupAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_account is invalid. Received: " + tag);
          }
        }
        // Unreached for the ids getDataBinder sends here, since ids 51 to 100 each have a case
        // above.
        return null;
      }
      /**
       * Builds bindings for internal ids 101 through 119, the last range. The range can hold ids
       * up to 150 before getDataBinder needs a fourth method, so the cases for new layouts
       * numbered 120 to 150 belong here.
       */
      private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
          int internalId, Object tag) {
        switch(internalId) {
          // Id 101, the first of the third range. A view tagged layout/item_history_no_orders_0
          // gets a new ItemHistoryNoOrdersBindingImpl, while a view tagged for
          // item_history_no_trips, id 102, throws here.
          case  LAYOUT_ITEMHISTORYNOORDERS: {
            if ("layout/item_history_no_orders_0".equals(tag)) {
              return new ItemHistoryNoOrdersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_no_orders is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYNOTRIPS: {
            if ("layout/item_history_no_trips_0".equals(tag)) {
              return new ItemHistoryNoTripsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_history_no_trips is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROMOCODE: {
            if ("layout/item_promo_code_0".equals(tag)) {
              return new ItemPromoCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promo_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMQUIZBULLETPOINT: {
            if ("layout/item_quiz_bullet_point_0".equals(tag)) {
              return new ItemQuizBulletPointBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_quiz_bullet_point is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBSCRIPTIONFEATURE: {
            if ("layout/item_subscription_feature_0".equals(tag)) {
              return new ItemSubscriptionFeatureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscription_feature is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBSCRIPTIONHEADER: {
            if ("layout/item_subscription_header_0".equals(tag)) {
              return new ItemSubscriptionHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscription_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBSCRIPTIONPACKAGE: {
            if ("layout/item_subscription_package_0".equals(tag)) {
              return new ItemSubscriptionPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subscription_package is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPUP: {
            if ("layout/item_top_up_0".equals(tag)) {
              return new ItemTopUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_top_up is invalid. Received: " + tag);
          }
          // layout_bindings is id 109; (109 - 1) / 50 = 2 routes it to this method, like every id
          // from 101 up.
          case  LAYOUT_LAYOUTBINDINGS: {
            if ("layout/layout_bindings_0".equals(tag)) {
              return new LayoutBindingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bindings is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCODESWALLET: {
            if ("layout/layout_codes_wallet_0".equals(tag)) {
              return new LayoutCodesWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_codes_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPRERIDEERROR: {
            if ("layout/layout_pre_ride_error_0".equals(tag)) {
              return new LayoutPreRideErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pre_ride_error is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTROOTLAYOUT: {
            if ("layout/payment_root_layout_0".equals(tag)) {
              return new PaymentRootLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for payment_root_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TAXIBOTTOMSHEETLAYOUT: {
            if ("layout/taxi_bottom_sheet_layout_0".equals(tag)) {
              return new TaxiBottomSheetLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for taxi_bottom_sheet_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWACCELERATIONMODESTATE: {
            if ("layout/view_acceleration_mode_state_0".equals(tag)) {
              return new ViewAccelerationModeStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_acceleration_mode_state is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBOTTOMACCELERATIONMODE: {
            if ("layout/view_bottom_acceleration_mode_0".equals(tag)) {
              return new ViewBottomAccelerationModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_acceleration_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBOTTOMCHECKOUT: {
            if ("layout/view_bottom_checkout_0".equals(tag)) {
              return new ViewBottomCheckoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_checkout is invalid. Received: " + tag);
          }
          // Id 117. Unlike every other case, this binding's constructor takes a View array, so the
          // single view is wrapped in a one-element array. The View[] overload of getDataBinder
          // builds the same class from the caller's array.
          case  LAYOUT_VIEWBUBBLEMESSAGE: {
            if ("layout/view_bubble_message_0".equals(tag)) {
              return new ViewBubbleMessageBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_bubble_message is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWFANTASMDIRECTIONINDICATIOR: {
            if ("layout/view_fantasm_direction_indicatior_0".equals(tag)) {
              return new ViewFantasmDirectionIndicatiorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_fantasm_direction_indicatior is invalid. Received: " + tag);
          }
          // Last case, id 119, the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
          case  LAYOUT_VIEWMYHELBIZUNLOCKIG: {
            if ("layout/view_my_telrotra_unlockig_0".equals(tag)) {
              return new ViewMyTelrotraUnlockigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_my_telrotra_unlockig is invalid. Received: " + tag);
          }
        }
        // Unreached for ids 101 to 119, which all have cases above. An id from 120 to 150 without
        // a case would come back as null here.
        return null;
      }
      /**
       * Entry point for one inflated root view. It returns null when the layout id is not one of
       * the 119 in the table and throws RuntimeException when the view has no tag. Otherwise it
       * hands off to one of the three range methods, which either return a fresh binding or throw
       * IllegalArgumentException on a tag mismatch. The layout id is checked before the tag, so an
       * untagged view passed with an unknown id still yields null.
       */
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // R.layout values are large resource ids. This table maps them to the dense range 1..119
        // used by the switch statements below. For example, R.layout.account_switch_layout maps to
        // 1 and R.layout.view_my_telrotra_unlockig maps to 119.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are real entries; 0 marks a miss and leads straight to the final
        // return null.
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          // A null tag throws RuntimeException here. This differs in exact type from the
          // IllegalArgumentException the range methods throw for a tag that is present but wrong,
          // so a missing tag and a mismatched tag surface as different exceptions.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Picks the range method by integer division. Examples: id 1 gives 0 / 50 = 0, id 50
          // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, id 101 gives 100
          // / 50 = 2, and id 119 gives 118 / 50 = 2. Subtracting 1 first keeps 50 and 100 at the
          // tops of their ranges instead of at the starts of the next ones.
          switch((localizedLayoutId - 1) / 50) {
            case 0: {
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            case 1: {
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            // For the current ids the quotient never exceeds 2, so no further case is reached.
            case 2: {
              return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
          }
        }
        // Reached for a table miss. It would also be reached for a quotient of 3 or more, which
        // needs an internal id of 151 or above.
        return null;
      }
      /**
       * Variant that receives the root views as an array. It recognises only view_bubble_message;
       * every other id, known or not, ends at the final return null. The first view's tag decides
       * the match, and the array itself is passed on to the binding constructor.
       */
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also ensures that views[0]
        // exists for the tag read below.
        if(views == null || views.length == 0) {
          return null;
        }
        // Uses the same table as the single-view overload, so an id unknown there is unknown here
        // too and gives null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // Only the first view's tag is read; the tags of views[1] onward are not checked here. A
          // null first element throws NullPointerException on getTag.
          final Object tag = views[0].getTag();
          // As in the single-view overload, a missing tag on the first view throws
          // RuntimeException rather than returning null.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // No range split is needed here, because there is one case. A known layout such as
          // account_switch_layout, id 1, misses the case and returns null from this overload, even
          // though the single-view overload builds it.
          switch(localizedLayoutId) {
            case  LAYOUT_VIEWBUBBLEMESSAGE: {
              // Same tag string as the single-view case for id 117, so either overload accepts a
              // view tagged layout/view_bubble_message_0.
              if ("layout/view_bubble_message_0".equals(tag)) {
                return new ViewBubbleMessageBindingImpl(component, views);
              }
              // Thrown when the first view's tag is present but is not the bubble-message tag, for
              // instance a layout/item_top_up_0 tag sent with the view_bubble_message id.
              throw new IllegalArgumentException("The tag for view_bubble_message is invalid. Received: " + tag);
            }
          }
        }
        // Reached for a table miss and for every known id other than 117.
        return null;
      }
      /**
       * Runs the tag-to-layout direction. A tag such as layout/account_switch_layout_0 returns the
       * account_switch_layout resource id, and passing that id to getDataBinder resolves it
       * through INTERNAL_LAYOUT_ID_LOOKUP to internal id 1. A null or unknown tag returns 0, the
       * same value SparseIntArray uses for a miss.
       */
      @Override
      public int getLayoutId(String tag) {
        // Returns early on null, so the map is never asked about a null key.
        if (tag == null) {
          return 0;
        }
        // The first call here triggers InnerLayoutIdLookup's class initialization, which fills its
        // map once; later calls only read it. The key must match exactly, including the layout/
        // prefix and the _0 ending.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only when the map held the tag. A miss gives null, which becomes 0 instead of
        // throwing NullPointerException on unboxing.
        return tmpVal == null ? 0 : tmpVal;
      }
      /**
       * Returns the variable name for a local id from InnerBrLookup; for example, 15 gives
       * viewModel and 16 gives vm. SparseArray.get returns null for absent keys, so any id outside
       * 0 to 17, such as 18 or -1, gives null rather than throwing.
       */
      @Override
      public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
      }
      /**
       * Returns a one-element list holding a mapper from the androidx baseAdapters package.
       */
      @Override
      public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh instance is created on each call and nothing is stored in a field, so two calls
        // return two distinct lists and two distinct mapper objects.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
      }
      /**
       * Table from local variable id to name: 18 entries keyed 0 to 17, sized 18. As a nested
       * class, its static block runs only when convertBrIdToString first touches sKeys, not when
       * the outer mapper is created.
       */
      private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(18);
        static {
          // Id 0 is named _all. Ids 1 to 17 follow in alphabetical order of their names, from
          // active to voucherType.
          sKeys.put(0, "_all");
          sKeys.put(1, "active");
          sKeys.put(2, "activityVm");
          sKeys.put(3, "count");
          sKeys.put(4, "drawableImage");
          sKeys.put(5, "fragment");
          sKeys.put(6, "groupHandler");
          sKeys.put(7, "handler");
          sKeys.put(8, "item");
          sKeys.put(9, "itemHandler");
          sKeys.put(10, "paymentHandler");
          sKeys.put(11, "remoteConfig");
          sKeys.put(12, "rideMode");
          sKeys.put(13, "screenLogEnabled");
          sKeys.put(14, "type");
          sKeys.put(15, "viewModel");
          sKeys.put(16, "vm");
          sKeys.put(17, "voucherType");
        }
      }
      /**
       * Reverses the tag checks in the switch methods: each key is the exact tag string one case
       * compares against, and each value is the R.layout id for that layout. It holds 119 entries,
       * one per internal id, and like InnerBrLookup it is filled only on first use, from
       * getLayoutId.
       */
      private static class InnerLayoutIdLookup {
        /**
         * 119 is the number of tags put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);
        static {
          // Example: the tag layout/account_switch_layout_0 maps to the account_switch_layout id,
          // which INTERNAL_LAYOUT_ID_LOOKUP turns into 1. Together the two tables lead a tag back
          // to internal id 1 and the first case of internalGetViewDataBinding0.
          sKeys.put("layout/account_switch_layout_0", com.telrotra.android.core.R.layout.account_switch_layout);
          sKeys.put("layout/activity_add_promo_code_dialog_0", com.telrotra.android.core.R.layout.activity_add_promo_code_dialog);
          sKeys.put("layout/activity_agent_web_view_0", com.telrotra.android.core.R.layout.activity_agent_web_view);
          sKeys.put("layout/activity_attached_codes_0", com.telrotra.android.core.R.layout.activity_attached_codes);
          sKeys.put("layout/activity_bad_parking_0", com.telrotra.android.core.R.layout.activity_bad_parking);
          sKeys.put("layout/activity_country_code_0", com.telrotra.android.core.R.layout.activity_country_code);
          sKeys.put("layout/activity_debug_tools_0", com.telrotra.android.core.R.layout.activity_debug_tools);
          sKeys.put("layout/activity_educational_detail_screen_0", com.telrotra.android.core.R.layout.activity_educational_detail_screen);
          sKeys.put("layout/activity_fantasmo_0", com.telrotra.android.core.R.layout.activity_fantasmo);
          sKeys.put("layout/activity_fines_0", com.telrotra.android.core.R.layout.activity_fines);
          sKeys.put("layout/activity_fragment_host_0", com.telrotra.android.core.R.layout.activity_fragment_host);
          sKeys.put("layout/activity_fragment_host_full_screen_0", com.telrotra.android.core.R.layout.activity_fragment_host_full_screen);
          sKeys.put("layout/activity_history_0", com.telrotra.android.core.R.layout.activity_history);
          sKeys.put("layout/activity_info_0", com.telrotra.android.core.R.layout.activity_info);
          sKeys.put("layout/activity_invitation_0", com.telrotra.android.core.R.layout.activity_invitation);
          sKeys.put("layout/activity_language_0", com.telrotra.android.core.R.layout.activity_language);
          sKeys.put("layout/activity_new_splash_0", com.telrotra.android.core.R.layout.activity_new_splash);
          sKeys.put("layout/activity_new_terms_0", com.telrotra.android.core.R.layout.activity_new_terms);
          sKeys.put("layout/activity_park_outside_zone_0", com.telrotra.android.core.R.layout.activity_park_outside_zone);
          sKeys.put("layout/activity_register_0", com.telrotra.android.core.R.layout.activity_register);
          sKeys.put("layout/activity_rules_0", com.telrotra.android.core.R.layout.activity_rules);
          sKeys.put("layout/activity_settings_0", com.telrotra.android.core.R.layout.activity_settings);
          sKeys.put("layout/activity_station_overview_0", com.telrotra.android.core.R.layout.activity_station_overview);
          sKeys.put("layout/activity_subscription_0", com.telrotra.android.core.R.layout.activity_subscription);
          sKeys.put("layout/activity_support_0", com.telrotra.android.core.R.layout.activity_support);
          sKeys.put("layout/activity_update_0", com.telrotra.android.core.R.layout.activity_update);
          sKeys.put("layout/activity_wallet_0", com.telrotra.android.core.R.layout.activity_wallet);
          sKeys.put("layout/attached_code_inactive_item_layout_0", com.telrotra.android.core.R.layout.attached_code_inactive_item_layout);
          sKeys.put("layout/attached_code_item_layout_0", com.telrotra.android.core.R.layout.attached_code_item_layout);
          sKeys.put("layout/available_payment_types_list_0", com.telrotra.android.core.R.layout.available_payment_types_list);
          sKeys.put("layout/base_item_placeholder_0", com.telrotra.android.core.R.layout.base_item_placeholder);
          sKeys.put("layout/bottom_sheet_welcome_0", com.telrotra.android.core.R.layout.bottom_sheet_welcome);
          sKeys.put("layout/business_accounts_layout_0", com.telrotra.android.core.R.layout.business_accounts_layout);
          sKeys.put("layout/cards_layout_0", com.telrotra.android.core.R.layout.cards_layout);
          sKeys.put("layout/checkout_layout_0", com.telrotra.android.core.R.layout.checkout_layout);
          sKeys.put("layout/checkout_root_layout_0", com.telrotra.android.core.R.layout.checkout_root_layout);
          sKeys.put("layout/credit_card_add_0", com.telrotra.android.core.R.layout.credit_card_add);
          sKeys.put("layout/credit_card_regular_0", com.telrotra.android.core.R.layout.credit_card_regular);
          sKeys.put("layout/dialog_add_phone_number_0", com.telrotra.android.core.R.layout.dialog_add_phone_number);
          sKeys.put("layout/dialog_google_pay_notice_0", com.telrotra.android.core.R.layout.dialog_google_pay_notice);
          sKeys.put("layout/empty_layout_0", com.telrotra.android.core.R.layout.empty_layout);
          sKeys.put("layout/error_layout_0", com.telrotra.android.core.R.layout.error_layout);
          sKeys.put("layout/family_item_0", com.telrotra.android.core.R.layout.family_item);
          sKeys.put("layout/floating_map_notification_0", com.telrotra.android.core.R.layout.floating_map_notification);
          sKeys.put("layout/fragment_about_settings_0", com.telrotra.android.core.R.layout.fragment_about_settings);
          sKeys.put("layout/fragment_acccount_created_0", com.telrotra.android.core.R.layout.fragment_acccount_created);
          sKeys.put("layout/fragment_account_card_0", com.telrotra.android.core.R.layout.fragment_account_card);
          sKeys.put("layout/fragment_account_profile_0", com.telrotra.android.core.R.layout.fragment_account_profile);
          sKeys.put("layout/fragment_account_receipt_0", com.telrotra.android.core.R.layout.fragment_account_receipt);
          sKeys.put("layout/fragment_account_services_0", com.telrotra.android.core.R.layout.fragment_account_services);
          sKeys.put("layout/fragment_agent_webview_0", com.telrotra.android.core.R.layout.fragment_agent_webview);
          sKeys.put("layout/fragment_codes_0", com.telrotra.android.core.R.layout.fragment_codes);
          sKeys.put("layout/fragment_congratulations_0", com.telrotra.android.core.R.layout.fragment_congratulations);
          sKeys.put("layout/fragment_country_code_0", com.telrotra.android.core.R.layout.fragment_country_code);
          sKeys.put("layout/fragment_create_group_account_0", com.telrotra.android.core.R.layout.fragment_create_group_account);
          sKeys.put("layout/fragment_debug_tools_0", com.telrotra.android.core.R.layout.fragment_debug_tools);
          sKeys.put("layout/fragment_drunk_test_intro_0", com.telrotra.android.core.R.layout.fragment_drunk_test_intro);
          sKeys.put("layout/fragment_how_to_play_0", com.telrotra.android.core.R.layout.fragment_how_to_play);
          sKeys.put("layout/fragment_input_account_0", com.telrotra.android.core.R.layout.fragment_input_account);
          sKeys.put("layout/fragment_invitation_0", com.telrotra.android.core.R.layout.fragment_invitation);
          sKeys.put("layout/fragment_language_0", com.telrotra.android.core.R.layout.fragment_language);
          // Key for fragment_my_telrotra, whose internal constant is LAYOUT_FRAGMENTMYHELBIZ. This
          // string and the one in its case must stay identical, or getLayoutId would return a
          // layout whose case then rejects the same tag.
          sKeys.put("layout/fragment_my_telrotra_0", com.telrotra.android.core.R.layout.fragment_my_telrotra);
          sKeys.put("layout/fragment_new_subscribe_0", com.telrotra.android.core.R.layout.fragment_new_subscribe);
          sKeys.put("layout/fragment_past_trips_0", com.telrotra.android.core.R.layout.fragment_past_trips);
          sKeys.put("layout/fragment_payment_add_card_0", com.telrotra.android.core.R.layout.fragment_payment_add_card);
          sKeys.put("layout/fragment_register_email_0", com.telrotra.android.core.R.layout.fragment_register_email);
          sKeys.put("layout/fragment_register_forgot_password_0", com.telrotra.android.core.R.layout.fragment_register_forgot_password);
          sKeys.put("layout/fragment_register_login_0", com.telrotra.android.core.R.layout.fragment_register_login);
          sKeys.put("layout/fragment_register_password_0", com.telrotra.android.core.R.layout.fragment_register_password);
          sKeys.put("layout/fragment_register_social_0", com.telrotra.android.core.R.layout.fragment_register_social);
          sKeys.put("layout/fragment_register_welcome_0", com.telrotra.android.core.R.layout.fragment_register_welcome);
          sKeys.put("layout/fragment_service_title_0", com.telrotra.android.core.R.layout.fragment_service_title);
          sKeys.put("layout/fragment_services_0", com.telrotra.android.core.R.layout.fragment_services);
          sKeys.put("layout/fragment_settings_0", com.telrotra.android.core.R.layout.fragment_settings);
          sKeys.put("layout/fragment_settings_sections_0", com.telrotra.android.core.R.layout.fragment_settings_sections);
          sKeys.put("layout/fragment_settings_units_0", com.telrotra.android.core.R.layout.fragment_settings_units);
          sKeys.put("layout/fragment_subscription_item_0", com.telrotra.android.core.R.layout.fragment_subscription_item);
          sKeys.put("layout/fragment_subscriptions_0", com.telrotra.android.core.R.layout.fragment_subscriptions);
          sKeys.put("layout/fragment_support_sections_0", com.telrotra.android.core.R.layout.fragment_support_sections);
          sKeys.put("layout/fragment_swrve_full_screen_campaign_0", com.telrotra.android.core.R.layout.fragment_swrve_full_screen_campaign);
          sKeys.put("layout/fragment_swrve_scroll_0", com.telrotra.android.core.R.layout.fragment_swrve_scroll);
          sKeys.put("layout/fragment_team_members_0", com.telrotra.android.core.R.layout.fragment_team_members);
          sKeys.put("layout/fragment_to_up_0", com.telrotra.android.core.R.layout.fragment_to_up);
          sKeys.put("layout/fragment_topup_summary_0", com.telrotra.android.core.R.layout.fragment_topup_summary);
          sKeys.put("layout/fragment_unsubscribe_0", com.telrotra.android.core.R.layout.fragment_unsubscribe);
          sKeys.put("layout/fragment_update_settings_0", com.telrotra.android.core.R.layout.fragment_update_settings);
          sKeys.put("layout/fragment_verify_code_0", com.telrotra.android.core.R.layout.fragment_verify_code);
          sKeys.put("layout/fragment_verify_phone_0", com.telrotra.android.core.R.layout.fragment_verify_phone);
          sKeys.put("layout/fragment_wallet_0", com.telrotra.android.core.R.layout.fragment_wallet);
          // The three telrotra_cash tags map back to their layouts here. A HashMap put on an
          // existing key replaces the value, so the same tag put again later would override this
          // entry.
          sKeys.put("layout/telrotra_cash_field_0", com.telrotra.android.core.R.layout.telrotra_cash_field);
          sKeys.put("layout/telrotra_cash_header_0", com.telrotra.android.core.R.layout.telrotra_cash_header);
          sKeys.put("layout/telrotra_cash_regular_0", com.telrotra.android.core.R.layout.telrotra_cash_regular);
          sKeys.put("layout/item_account_card_0", com.telrotra.android.core.R.layout.item_account_card);
          sKeys.put("layout/item_account_service_0", com.telrotra.android.core.R.layout.item_account_service);
          sKeys.put("layout/item_account_service_inactive_0", com.telrotra.android.core.R.layout.item_account_service_inactive);
          sKeys.put("layout/item_account_user_0", com.telrotra.android.core.R.layout.item_account_user);
          sKeys.put("layout/item_bullet_black_bold_point_0", com.telrotra.android.core.R.layout.item_bullet_black_bold_point);
          sKeys.put("layout/item_bullet_point_0", com.telrotra.android.core.R.layout.item_bullet_point);
          sKeys.put("layout/item_credit_card_0", com.telrotra.android.core.R.layout.item_credit_card);
          sKeys.put("layout/item_group_account_0", com.telrotra.android.core.R.layout.item_group_account);
          sKeys.put("layout/item_history_no_orders_0", com.telrotra.android.core.R.layout.item_history_no_orders);
          sKeys.put("layout/item_history_no_trips_0", com.telrotra.android.core.R.layout.item_history_no_trips);
          sKeys.put("layout/item_promo_code_0", com.telrotra.android.core.R.layout.item_promo_code);
          sKeys.put("layout/item_quiz_bullet_point_0", com.telrotra.android.core.R.layout.item_quiz_bullet_point);
          sKeys.put("layout/item_subscription_feature_0", com.telrotra.android.core.R.layout.item_subscription_feature);
          sKeys.put("layout/item_subscription_header_0", com.telrotra.android.core.R.layout.item_subscription_header);
          sKeys.put("layout/item_subscription_package_0", com.telrotra.android.core.R.layout.item_subscription_package);
          sKeys.put("layout/item_top_up_0", com.telrotra.android.core.R.layout.item_top_up);
          sKeys.put("layout/layout_bindings_0", com.telrotra.android.core.R.layout.layout_bindings);
          sKeys.put("layout/layout_codes_wallet_0", com.telrotra.android.core.R.layout.layout_codes_wallet);
          sKeys.put("layout/layout_pre_ride_error_0", com.telrotra.android.core.R.layout.layout_pre_ride_error);
          sKeys.put("layout/payment_root_layout_0", com.telrotra.android.core.R.layout.payment_root_layout);
          sKeys.put("layout/taxi_bottom_sheet_layout_0", com.telrotra.android.core.R.layout.taxi_bottom_sheet_layout);
          sKeys.put("layout/view_acceleration_mode_state_0", com.telrotra.android.core.R.layout.view_acceleration_mode_state);
          sKeys.put("layout/view_bottom_acceleration_mode_0", com.telrotra.android.core.R.layout.view_bottom_acceleration_mode);
          sKeys.put("layout/view_bottom_checkout_0", com.telrotra.android.core.R.layout.view_bottom_checkout);
          // view_bubble_message's tag, the one both getDataBinder overloads compare against.
          sKeys.put("layout/view_bubble_message_0", com.telrotra.android.core.R.layout.view_bubble_message);
          sKeys.put("layout/view_fantasm_direction_indicatior_0", com.telrotra.android.core.R.layout.view_fantasm_direction_indicatior);
          // Last entry, matching internal id 119. With all 119 tags present, every layout that
          // getDataBinder accepts can also be found again through getLayoutId.
          sKeys.put("layout/view_my_telrotra_unlockig_0", com.telrotra.android.core.R.layout.view_my_telrotra_unlockig);
        }
      }
    }
