/*
 * Maps the Android layout resource ids and root-view tags of this module to the data-binding
 * classes that serve them, and maps binding-variable ids to their names. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small internal number from 1 to 39.
 * getDataBinder switches on that number, checks that the root view carries the tag expected for
 * that layout, and constructs the matching BindingImpl. getLayoutId runs the reverse path, from a
 * tag string through InnerLayoutIdLookup back to the resource id, and convertBrIdToString reads
 * names from InnerBrLookup. All tables are static, are filled once in static initializers and are
 * only read afterward, while collectDependencies hands back two further mapper instances.
 */
package com.telrotra.android.ride;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.databinding.ActivityFreeRideBindingImpl;
import com.telrotra.android.ride.databinding.ActivityMotoCameraBindingImpl;
import com.telrotra.android.ride.databinding.ActivityMotoQrcodeBindingImpl;
import com.telrotra.android.ride.databinding.ActivityMyTelrotraBindingImpl;
import com.telrotra.android.ride.databinding.ActivityQuizBindingImpl;
import com.telrotra.android.ride.databinding.ActivityQuizToolbarBindingImpl;
import com.telrotra.android.ride.databinding.ActivityReportCommentBindingImpl;
import com.telrotra.android.ride.databinding.ActivityReportIssueBindingImpl;
import com.telrotra.android.ride.databinding.ActivityReportSubmitedBindingImpl;
import com.telrotra.android.ride.databinding.ActivitySwrveEmbeddedCampaignBindingImpl;
import com.telrotra.android.ride.databinding.ActivityUnlockingScreenBindingImpl;
import com.telrotra.android.ride.databinding.ActivityVerifyParkingBindingImpl;
import com.telrotra.android.ride.databinding.CriticalErrorLayoutBindingImpl;
import com.telrotra.android.ride.databinding.FragmentEndRideScooterBindingImpl;
import com.telrotra.android.ride.databinding.FragmentFinesBindingImpl;
import com.telrotra.android.ride.databinding.FragmentFreeRideBindingImpl;
import com.telrotra.android.ride.databinding.FragmentGameResultBindingImpl;
import com.telrotra.android.ride.databinding.FragmentHelmetCheckLayoutBindingImpl;
import com.telrotra.android.ride.databinding.FragmentHelmetVerificationLayoutBindingImpl;
import com.telrotra.android.ride.databinding.FragmentHowToParkBindingImpl;
import com.telrotra.android.ride.databinding.FragmentMapMotoBindingImpl;
import com.telrotra.android.ride.databinding.FragmentMotoCodeBindingImpl;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraCodeBindingImpl;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraLandingBindingImpl;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraMapBindingImpl;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraWaitingBindingImpl;
import com.telrotra.android.ride.databinding.FragmentProcessingLayoutBindingImpl;
import com.telrotra.android.ride.databinding.FragmentQrScannerBindingImpl;
import com.telrotra.android.ride.databinding.FragmentQuizIntroBindingImpl;
import com.telrotra.android.ride.databinding.FragmentQuizQuestionBindingImpl;
import com.telrotra.android.ride.databinding.FragmentQuizResultBindingImpl;
import com.telrotra.android.ride.databinding.FragmentSendFeedbackBindingImpl;
import com.telrotra.android.ride.databinding.FragmentTheGameBindingImpl;
import com.telrotra.android.ride.databinding.GroupAccountsLayoutBindingImpl;
import com.telrotra.android.ride.databinding.ItemHowToParkBindingImpl;
import com.telrotra.android.ride.databinding.ItemQuizAnswerBindingImpl;
import com.telrotra.android.ride.databinding.NoLocationLayoutBindingImpl;
import com.telrotra.android.ride.databinding.PreRidePaymentLayoutBindingImpl;
import com.telrotra.android.ride.databinding.RideReviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout here must appear in several places that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and its tag in InnerLayoutIdLookup. A
 * layout left out of the lookup or the switch makes getDataBinder return null for it. A tag left
 * out of InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
     * and getDataBinder reads 0 as not a layout of this module. The numbers only need to be
     * distinct and positive, and they mean nothing outside this class.
     */
    private static final int LAYOUT_ACTIVITYFREERIDE = 1;

    private static final int LAYOUT_ACTIVITYMOTOCAMERA = 2;

    private static final int LAYOUT_ACTIVITYMOTOQRCODE = 3;

    /**
     * The name of this constant does not follow its layout name. Its meaning comes only from the
     * put call that pairs it with activity_my_telrotra and from the switch case that uses it.
     */
    private static final int LAYOUT_ACTIVITYMYHELBIZ = 4;

    private static final int LAYOUT_ACTIVITYQUIZ = 5;

    private static final int LAYOUT_ACTIVITYQUIZTOOLBAR = 6;

    private static final int LAYOUT_ACTIVITYREPORTCOMMENT = 7;

    private static final int LAYOUT_ACTIVITYREPORTISSUE = 8;

    private static final int LAYOUT_ACTIVITYREPORTSUBMITED = 9;

    private static final int LAYOUT_ACTIVITYSWRVEEMBEDDEDCAMPAIGN = 10;

    private static final int LAYOUT_ACTIVITYUNLOCKINGSCREEN = 11;

    private static final int LAYOUT_ACTIVITYVERIFYPARKING = 12;

    private static final int LAYOUT_CRITICALERRORLAYOUT = 13;

    private static final int LAYOUT_FRAGMENTENDRIDESCOOTER = 14;

    private static final int LAYOUT_FRAGMENTFINES = 15;

    private static final int LAYOUT_FRAGMENTFREERIDE = 16;

    private static final int LAYOUT_FRAGMENTGAMERESULT = 17;

    private static final int LAYOUT_FRAGMENTHELMETCHECKLAYOUT = 18;

    private static final int LAYOUT_FRAGMENTHELMETVERIFICATIONLAYOUT = 19;

    private static final int LAYOUT_FRAGMENTHOWTOPARK = 20;

    private static final int LAYOUT_FRAGMENTMAPMOTO = 21;

    private static final int LAYOUT_FRAGMENTMOTOCODE = 22;

    /**
     * Numbers 23 to 26 also carry names unlike their layouts. The static block pairs them with the
     * fragment_my_telrotra_ layouts.
     */
    private static final int LAYOUT_FRAGMENTMYHELBIZCODE = 23;

    private static final int LAYOUT_FRAGMENTMYHELBIZLANDING = 24;

    private static final int LAYOUT_FRAGMENTMYHELBIZMAP = 25;

    private static final int LAYOUT_FRAGMENTMYHELBIZWAITING = 26;

    private static final int LAYOUT_FRAGMENTPROCESSINGLAYOUT = 27;

    private static final int LAYOUT_FRAGMENTQRSCANNER = 28;

    private static final int LAYOUT_FRAGMENTQUIZINTRO = 29;

    private static final int LAYOUT_FRAGMENTQUIZQUESTION = 30;

    private static final int LAYOUT_FRAGMENTQUIZRESULT = 31;

    private static final int LAYOUT_FRAGMENTSENDFEEDBACK = 32;

    private static final int LAYOUT_FRAGMENTTHEGAME = 33;

    private static final int LAYOUT_GROUPACCOUNTSLAYOUT = 34;

    private static final int LAYOUT_ITEMHOWTOPARK = 35;

    private static final int LAYOUT_ITEMQUIZANSWER = 36;

    private static final int LAYOUT_NOLOCATIONLAYOUT = 37;

    private static final int LAYOUT_PRERIDEPAYMENTLAYOUT = 38;

    /**
     * 39 is both the highest internal number and the number of layouts, matching the capacity
     * given to both lookup tables. A new layout would take 40.
     */
    private static final int LAYOUT_RIDEREVIEWLAYOUT = 39;

    /**
     * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray
     * keeps keys sorted and finds them by binary search without boxing, and a capacity of 39 holds
     * every entry without growing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Runs once when the class is initialised, so the table is complete before any
        // getDataBinder call reads it. Each resource id is put once, so no later put replaces an
        // earlier one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_ride, LAYOUT_ACTIVITYFREERIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moto_camera, LAYOUT_ACTIVITYMOTOCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moto_qrcode, LAYOUT_ACTIVITYMOTOQRCODE);
        // Here resource activity_my_telrotra gets number 4. The switch case for 4 expects the tag
        // layout/activity_my_telrotra_0 and builds ActivityMyTelrotraBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_telrotra, LAYOUT_ACTIVITYMYHELBIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_toolbar, LAYOUT_ACTIVITYQUIZTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_comment, LAYOUT_ACTIVITYREPORTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_issue, LAYOUT_ACTIVITYREPORTISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_submited, LAYOUT_ACTIVITYREPORTSUBMITED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swrve_embedded_campaign, LAYOUT_ACTIVITYSWRVEEMBEDDEDCAMPAIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlocking_screen, LAYOUT_ACTIVITYUNLOCKINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_parking, LAYOUT_ACTIVITYVERIFYPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.critical_error_layout, LAYOUT_CRITICALERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_end_ride_scooter, LAYOUT_FRAGMENTENDRIDESCOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fines, LAYOUT_FRAGMENTFINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_ride, LAYOUT_FRAGMENTFREERIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_result, LAYOUT_FRAGMENTGAMERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helmet_check_layout, LAYOUT_FRAGMENTHELMETCHECKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helmet_verification_layout, LAYOUT_FRAGMENTHELMETVERIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_park, LAYOUT_FRAGMENTHOWTOPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_moto, LAYOUT_FRAGMENTMAPMOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moto_code, LAYOUT_FRAGMENTMOTOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_telrotra_code, LAYOUT_FRAGMENTMYHELBIZCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_telrotra_landing, LAYOUT_FRAGMENTMYHELBIZLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_telrotra_map, LAYOUT_FRAGMENTMYHELBIZMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_telrotra_waiting, LAYOUT_FRAGMENTMYHELBIZWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing_layout, LAYOUT_FRAGMENTPROCESSINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_intro, LAYOUT_FRAGMENTQUIZINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_question, LAYOUT_FRAGMENTQUIZQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_result, LAYOUT_FRAGMENTQUIZRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_feedback, LAYOUT_FRAGMENTSENDFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_the_game, LAYOUT_FRAGMENTTHEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_accounts_layout, LAYOUT_GROUPACCOUNTSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_how_to_park, LAYOUT_ITEMHOWTOPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_answer, LAYOUT_ITEMQUIZANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_location_layout, LAYOUT_NOLOCATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_ride_payment_layout, LAYOUT_PRERIDEPAYMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_review_layout, LAYOUT_RIDEREVIEWLAYOUT);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.fragment_fines gives
     * internal number 15. If view.getTag() equals "layout/fragment_fines_0", a new
     * FragmentFinesBindingImpl is returned; any other tag throws IllegalArgumentException and a
     * null tag throws RuntimeException. A layout id absent from the table returns null without
     * looking at the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for any id not put in the static block, such as a layout from another
        // module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers pass. A result of 0 skips straight to return null, so in that case
        // the view is never dereferenced.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused for the null check and for the comparison in the
            // matching case.
            final Object tag = view.getTag();
            // Without this check a null tag would still be rejected, since the literal on the left
            // makes equals return false. It would then surface as the IllegalArgumentException of
            // the matching case instead of this RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws. Control therefore reaches the
            // final return null only when the number matches no case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFREERIDE: {
                    // The tag must match exactly, including the _0 suffix. Because
                    // String.equals(Object) returns false for any object that is not a String, a
                    // view tagged with another kind of object is rejected here too.
                    if ("layout/activity_free_ride_0".equals(tag)) {
                        // A fresh binding is constructed on every call and nothing is cached, so
                        // two calls for the same view build two bindings.
                        return new ActivityFreeRideBindingImpl(component, view);
                    }
                    // The message names the expected layout and the received tag. For example, it
                    // reads "Received: layout/activity_quiz_0" when a quiz root is passed with the
                    // free-ride layout id.
                    throw new IllegalArgumentException("The tag for activity_free_ride is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOTOCAMERA: {
                    if ("layout/activity_moto_camera_0".equals(tag)) {
                        return new ActivityMotoCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moto_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOTOQRCODE: {
                    if ("layout/activity_moto_qrcode_0".equals(tag)) {
                        return new ActivityMotoQrcodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_moto_qrcode is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYHELBIZ: {
                    if ("layout/activity_my_telrotra_0".equals(tag)) {
                        return new ActivityMyTelrotraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_telrotra is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUIZ: {
                    if ("layout/activity_quiz_0".equals(tag)) {
                        return new ActivityQuizBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUIZTOOLBAR: {
                    if ("layout/activity_quiz_toolbar_0".equals(tag)) {
                        return new ActivityQuizToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quiz_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTCOMMENT: {
                    if ("layout/activity_report_comment_0".equals(tag)) {
                        return new ActivityReportCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTISSUE: {
                    if ("layout/activity_report_issue_0".equals(tag)) {
                        return new ActivityReportIssueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_issue is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORTSUBMITED: {
                    if ("layout/activity_report_submited_0".equals(tag)) {
                        return new ActivityReportSubmitedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report_submited is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSWRVEEMBEDDEDCAMPAIGN: {
                    if ("layout/activity_swrve_embedded_campaign_0".equals(tag)) {
                        return new ActivitySwrveEmbeddedCampaignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_swrve_embedded_campaign is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNLOCKINGSCREEN: {
                    if ("layout/activity_unlocking_screen_0".equals(tag)) {
                        return new ActivityUnlockingScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unlocking_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFYPARKING: {
                    if ("layout/activity_verify_parking_0".equals(tag)) {
                        return new ActivityVerifyParkingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify_parking is invalid. Received: " + tag);
                }
                // Layouts without an activity_ or fragment_ prefix, such as critical_error_layout,
                // go through the same check; the prefix plays no part in the lookup.
                case  LAYOUT_CRITICALERRORLAYOUT: {
                    if ("layout/critical_error_layout_0".equals(tag)) {
                        return new CriticalErrorLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for critical_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENDRIDESCOOTER: {
                    if ("layout/fragment_end_ride_scooter_0".equals(tag)) {
                        return new FragmentEndRideScooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_end_ride_scooter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFINES: {
                    if ("layout/fragment_fines_0".equals(tag)) {
                        return new FragmentFinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fines is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFREERIDE: {
                    if ("layout/fragment_free_ride_0".equals(tag)) {
                        return new FragmentFreeRideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_free_ride is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMERESULT: {
                    if ("layout/fragment_game_result_0".equals(tag)) {
                        return new FragmentGameResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELMETCHECKLAYOUT: {
                    if ("layout/fragment_helmet_check_layout_0".equals(tag)) {
                        return new FragmentHelmetCheckLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_helmet_check_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELMETVERIFICATIONLAYOUT: {
                    if ("layout/fragment_helmet_verification_layout_0".equals(tag)) {
                        return new FragmentHelmetVerificationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_helmet_verification_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOWTOPARK: {
                    if ("layout/fragment_how_to_park_0".equals(tag)) {
                        return new FragmentHowToParkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_how_to_park is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAPMOTO: {
                    if ("layout/fragment_map_moto_0".equals(tag)) {
                        return new FragmentMapMotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map_moto is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOTOCODE: {
                    if ("layout/fragment_moto_code_0".equals(tag)) {
                        return new FragmentMotoCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moto_code is invalid. Received: " + tag);
                }
                // Cases 23 to 26 use the constants whose names differ from their layouts. Each
                // still pairs with the tag and binding class of the matching fragment_my_telrotra_
                // layout.
                case  LAYOUT_FRAGMENTMYHELBIZCODE: {
                    if ("layout/fragment_my_telrotra_code_0".equals(tag)) {
                        return new FragmentMyTelrotraCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_telrotra_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYHELBIZLANDING: {
                    if ("layout/fragment_my_telrotra_landing_0".equals(tag)) {
                        return new FragmentMyTelrotraLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_telrotra_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYHELBIZMAP: {
                    if ("layout/fragment_my_telrotra_map_0".equals(tag)) {
                        return new FragmentMyTelrotraMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_telrotra_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYHELBIZWAITING: {
                    if ("layout/fragment_my_telrotra_waiting_0".equals(tag)) {
                        return new FragmentMyTelrotraWaitingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_telrotra_waiting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROCESSINGLAYOUT: {
                    if ("layout/fragment_processing_layout_0".equals(tag)) {
                        return new FragmentProcessingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_processing_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQRSCANNER: {
                    if ("layout/fragment_qr_scanner_0".equals(tag)) {
                        return new FragmentQrScannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUIZINTRO: {
                    if ("layout/fragment_quiz_intro_0".equals(tag)) {
                        return new FragmentQuizIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUIZQUESTION: {
                    if ("layout/fragment_quiz_question_0".equals(tag)) {
                        return new FragmentQuizQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUIZRESULT: {
                    if ("layout/fragment_quiz_result_0".equals(tag)) {
                        return new FragmentQuizResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENDFEEDBACK: {
                    if ("layout/fragment_send_feedback_0".equals(tag)) {
                        return new FragmentSendFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEGAME: {
                    if ("layout/fragment_the_game_0".equals(tag)) {
                        return new FragmentTheGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_the_game is invalid. Received: " + tag);
                }
                case  LAYOUT_GROUPACCOUNTSLAYOUT: {
                    if ("layout/group_accounts_layout_0".equals(tag)) {
                        return new GroupAccountsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_accounts_layout is invalid. Received: " + tag);
                }
                // Item layouts such as item_how_to_park take the same single-view path as whole
                // screens. Each call still needs the root view to carry its _0 tag.
                case  LAYOUT_ITEMHOWTOPARK: {
                    if ("layout/item_how_to_park_0".equals(tag)) {
                        return new ItemHowToParkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_how_to_park is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUIZANSWER: {
                    if ("layout/item_quiz_answer_0".equals(tag)) {
                        return new ItemQuizAnswerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quiz_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_NOLOCATIONLAYOUT: {
                    if ("layout/no_location_layout_0".equals(tag)) {
                        return new NoLocationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for no_location_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PRERIDEPAYMENTLAYOUT: {
                    if ("layout/pre_ride_payment_layout_0".equals(tag)) {
                        return new PreRidePaymentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pre_ride_payment_layout is invalid. Received: " + tag);
                }
                // This is the last case, number 39. A number above it could only come from a new
                // put in the static block without a matching case here, and it would fall through
                // to return null.
                case  LAYOUT_RIDEREVIEWLAYOUT: {
                    if ("layout/ride_review_layout_0".equals(tag)) {
                        return new RideReviewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ride_review_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids outside the table and for a positive number with no case. The caller
        // gets null rather than an exception.
        return null;
    }

    /**
     * Multi-root variant of the lookup. A null or empty array gives null at once. For a layout of
     * this module it only requires views[0] to carry a tag. There is no switch, so every path ends
     * in return null and no binding is ever built from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that reading views[0] below cannot fail on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view method: 0 means the layout is not listed here and
        // the tag is never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. A null element at index 0 would throw here,
            // and the tags of later views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag to its R.layout id. "layout/item_quiz_answer_0" returns
     * R.layout.item_quiz_answer. A null tag, an unknown tag, or the same name with another suffix
     * such as _1 returns 0, the same value used for absent in the sparse table above.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key and simply miss, so this return gives the same 0 without
        // touching the map or loading InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first reference to InnerLayoutIdLookup triggers its static initializer, so the
        // 39-entry map is built only once a tag is first looked up.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the miss is tested before
        // converting to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name: 16 gives "viewModel" and 0 gives "_all". Any id
     * outside 0 to 18, including a negative one, returns null, because SparseArray.get yields null
     * for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and fills its table; later calls only read it.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding a new instance of each of two mappers: one from the
     * androidx base adapters library and one from the core module. The capacity of 2 matches the
     * two add calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Fully qualified names are needed because both classes share this class's simple name,
        // DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrotra.android.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-variable names keyed by numeric id. Java initialises this nested class on its first
     * reference, so the table is built only when convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 19 equals the ids 0 through 18 put below, so the array never grows.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(19);

        static {
            // Id 0 is "_all", and ids 1 to 18 hold the other names in alphabetical order. Lookup
            // is by key, so the order of these calls does not affect the result.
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
            sKeys.put(10, "navigator");
            sKeys.put(11, "paymentHandler");
            sKeys.put(12, "remoteConfig");
            sKeys.put(13, "rideMode");
            sKeys.put(14, "screenLogEnabled");
            sKeys.put(15, "type");
            sKeys.put(16, "viewModel");
            sKeys.put(17, "vm");
            sKeys.put(18, "voucherType");
        }
    }

    /**
     * Tag-to-layout table for getLayoutId, the inverse of the tag literals tested in
     * getDataBinder. Like InnerBrLookup, it is filled only on first reference.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 39 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is "layout/",
         * then the layout name, then "_0".
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

        static {
            // The fully qualified R class here is this package's R, the same one the bare R.layout
            // above refers to, so both tables use the same ids. A key that differs from the
            // literal in the matching switch case would let getLayoutId find a layout whose root
            // getDataBinder then rejects.
            sKeys.put("layout/activity_free_ride_0", com.telrotra.android.ride.R.layout.activity_free_ride);
            sKeys.put("layout/activity_moto_camera_0", com.telrotra.android.ride.R.layout.activity_moto_camera);
            sKeys.put("layout/activity_moto_qrcode_0", com.telrotra.android.ride.R.layout.activity_moto_qrcode);
            sKeys.put("layout/activity_my_telrotra_0", com.telrotra.android.ride.R.layout.activity_my_telrotra);
            sKeys.put("layout/activity_quiz_0", com.telrotra.android.ride.R.layout.activity_quiz);
            sKeys.put("layout/activity_quiz_toolbar_0", com.telrotra.android.ride.R.layout.activity_quiz_toolbar);
            sKeys.put("layout/activity_report_comment_0", com.telrotra.android.ride.R.layout.activity_report_comment);
            sKeys.put("layout/activity_report_issue_0", com.telrotra.android.ride.R.layout.activity_report_issue);
            sKeys.put("layout/activity_report_submited_0", com.telrotra.android.ride.R.layout.activity_report_submited);
            sKeys.put("layout/activity_swrve_embedded_campaign_0", com.telrotra.android.ride.R.layout.activity_swrve_embedded_campaign);
            sKeys.put("layout/activity_unlocking_screen_0", com.telrotra.android.ride.R.layout.activity_unlocking_screen);
            sKeys.put("layout/activity_verify_parking_0", com.telrotra.android.ride.R.layout.activity_verify_parking);
            sKeys.put("layout/critical_error_layout_0", com.telrotra.android.ride.R.layout.critical_error_layout);
            sKeys.put("layout/fragment_end_ride_scooter_0", com.telrotra.android.ride.R.layout.fragment_end_ride_scooter);
            sKeys.put("layout/fragment_fines_0", com.telrotra.android.ride.R.layout.fragment_fines);
            sKeys.put("layout/fragment_free_ride_0", com.telrotra.android.ride.R.layout.fragment_free_ride);
            sKeys.put("layout/fragment_game_result_0", com.telrotra.android.ride.R.layout.fragment_game_result);
            sKeys.put("layout/fragment_helmet_check_layout_0", com.telrotra.android.ride.R.layout.fragment_helmet_check_layout);
            sKeys.put("layout/fragment_helmet_verification_layout_0", com.telrotra.android.ride.R.layout.fragment_helmet_verification_layout);
            sKeys.put("layout/fragment_how_to_park_0", com.telrotra.android.ride.R.layout.fragment_how_to_park);
            sKeys.put("layout/fragment_map_moto_0", com.telrotra.android.ride.R.layout.fragment_map_moto);
            sKeys.put("layout/fragment_moto_code_0", com.telrotra.android.ride.R.layout.fragment_moto_code);
            sKeys.put("layout/fragment_my_telrotra_code_0", com.telrotra.android.ride.R.layout.fragment_my_telrotra_code);
            sKeys.put("layout/fragment_my_telrotra_landing_0", com.telrotra.android.ride.R.layout.fragment_my_telrotra_landing);
            sKeys.put("layout/fragment_my_telrotra_map_0", com.telrotra.android.ride.R.layout.fragment_my_telrotra_map);
            sKeys.put("layout/fragment_my_telrotra_waiting_0", com.telrotra.android.ride.R.layout.fragment_my_telrotra_waiting);
            sKeys.put("layout/fragment_processing_layout_0", com.telrotra.android.ride.R.layout.fragment_processing_layout);
            sKeys.put("layout/fragment_qr_scanner_0", com.telrotra.android.ride.R.layout.fragment_qr_scanner);
            sKeys.put("layout/fragment_quiz_intro_0", com.telrotra.android.ride.R.layout.fragment_quiz_intro);
            sKeys.put("layout/fragment_quiz_question_0", com.telrotra.android.ride.R.layout.fragment_quiz_question);
            sKeys.put("layout/fragment_quiz_result_0", com.telrotra.android.ride.R.layout.fragment_quiz_result);
            sKeys.put("layout/fragment_send_feedback_0", com.telrotra.android.ride.R.layout.fragment_send_feedback);
            sKeys.put("layout/fragment_the_game_0", com.telrotra.android.ride.R.layout.fragment_the_game);
            sKeys.put("layout/group_accounts_layout_0", com.telrotra.android.ride.R.layout.group_accounts_layout);
            sKeys.put("layout/item_how_to_park_0", com.telrotra.android.ride.R.layout.item_how_to_park);
            sKeys.put("layout/item_quiz_answer_0", com.telrotra.android.ride.R.layout.item_quiz_answer);
            sKeys.put("layout/no_location_layout_0", com.telrotra.android.ride.R.layout.no_location_layout);
            sKeys.put("layout/pre_ride_payment_layout_0", com.telrotra.android.ride.R.layout.pre_ride_payment_layout);
            // Last of the 39 entries. ride_review_layout is also the last switch case, so this
            // table follows the same order as the switch.
            sKeys.put("layout/ride_review_layout_0", com.telrotra.android.ride.R.layout.ride_review_layout);
        }
    }
}
