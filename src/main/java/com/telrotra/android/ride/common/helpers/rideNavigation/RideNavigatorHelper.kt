/*
 * Implements RideNavigator by building an explicit Intent for each target activity, filling it
 * with string-keyed extras and starting it from the given Activity or from a Fragment's host
 * activity. Three launch styles recur. The first is startActivityForResult with a fixed
 * CoreNavigator code. The second is startActivityForResult with the caller's code. The third is
 * plain startActivity with FLAG_ACTIVITY_FORWARD_RESULT, where the new screen answers whoever
 * started the current activity and the code is copied into a REQUEST_CODE_PARAM extra. No method
 * starts anything when its launcher is null. Where a custom animation is wanted,
 * overridePendingTransition runs after the start so it applies to that transition.
 */
package com.telrotra.android.ride.common.helpers.rideNavigation

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.utils.TransitionUtils
import com.telrotra.android.core.data.entity.moto.LastParking
import com.telrotra.android.core.data.entity.moto.ParkingType
import com.telrotra.android.core.data.entity.moto.RideData
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.core.presentation.settings.WebTermsActivity
import com.telrotra.android.core.presentation.subscription.SubscriptionActivity
import com.telrotra.android.ride.common.analytics.RideAnalytics
import com.telrotra.android.ride.presentation.drunkTest.DrunkTestActivity
import com.telrotra.android.ride.presentation.fines.FinesActivity
import com.telrotra.android.ride.presentation.freeRide.FreeRideActivity
import com.telrotra.android.ride.presentation.howToPark.HowToParkActivityNew
import com.telrotra.android.ride.presentation.howToPark.HowToParkMode
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkParams
import com.telrotra.android.ride.presentation.lock.HowToUnlockActivity
import com.telrotra.android.ride.presentation.lock.ParkingOutsideZoneActivity
import com.telrotra.android.ride.presentation.moto.BadParkingActivity
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity
import com.telrotra.android.ride.presentation.moto.StationOverviewActivity
import com.telrotra.android.ride.presentation.motoCamera.MotoQRCodeActivity
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraActivity
import com.telrotra.android.ride.presentation.quiz.QuizActivity
import com.telrotra.android.ride.presentation.report.ReportCommentActivity
import com.telrotra.android.ride.presentation.report.ReportIssueActivity
import com.telrotra.android.ride.presentation.report.ReportSubmittedActivity
import com.telrotra.android.ride.presentation.verifyParking.VerifyParkingActivity

/**
 * Each call builds a fresh Intent and keeps nothing between calls, so the order of calls does not
 * matter.
 */
class RideNavigatorHelper(private val rideAnalytics: RideAnalytics): RideNavigator {

    override fun navigateToWebTermsScreenFromStartRide(fragment: Fragment?, data: RideData) {
        // The fragment, not its activity, starts the screen, so the result reaches the fragment's
        // onActivityResult under SCOOTER_TERMS_REQUEST_CODE. The ride data travels under the
        // "qrCode" key.
        fragment?.let { frg ->
            frg.activity?.let { context ->
                val intent = Intent(context, WebTermsActivity::class.java)
                intent.putExtra("qrCode", data)
                frg.startActivityForResult(intent, CoreNavigator.SCOOTER_TERMS_REQUEST_CODE)
            }
        }
    }

    override fun navigateToQRCodeScreen(fragment: Fragment?) {
        fragment?.let { frg ->
            frg.activity?.let { context ->
                val intent = Intent(context, MotoQRCodeActivity::class.java).apply {
                    // NO_HISTORY keeps the scanner off the back stack: once the user leaves it, it
                    // finishes, so Back does not reopen it.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                }

                frg.startActivityForResult(intent, CoreNavigator.SCOOTER_START_RIDE_CODE)
            }
        }
        // Runs after the start so the slide-in/stay pair applies to the transition just requested.
        // With a null fragment or activity, the safe call makes it a no-op.
        fragment?.activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
    }

    override fun navigateToQRCodeScreenForReport(activity: Activity?) {
        activity?.let { context ->
            val intent = Intent(context, MotoQRCodeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }

            // The scan result returns to this activity under SCAN_VEHICLE_FOR_REPORT_REQUEST_CODE,
            // which keeps it apart from the start-ride scan.
            context.startActivityForResult(intent, CoreNavigator.SCAN_VEHICLE_FOR_REPORT_REQUEST_CODE)
        }
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
    }

    override fun navigateToVerifyScooterScreen(activity: Activity?, requestCode: Int) {
        activity?.let { context ->
            val intent = with(Intent(context, MotoVerifyActivity::class.java)) {
                // The result is forwarded rather than returned here, so the caller's code reaches
                // the verify screen only as this extra.
                putExtra("REQUEST_CODE_PARAM", requestCode)
                // Assigning flags replaces every earlier flag, so it must come before addFlags; in
                // the reverse order, FORWARD_RESULT would be wiped.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                putExtra("needAuthorization", true)
                putExtra("applyFine", false)
                // The flow travels as its ordinal Int, so the receiver maps it back by CameraFlow
                // order, and reordering the enum constants changes which flow each number selects.
                putExtra(
                    "CAMERA_FLOW_PARAM",
                    MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_AUTHORIZATION.ordinal
                )
                this.putExtra(
                    "CAMERA_FLOW_PARAM",
                    MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_AUTHORIZATION.ordinal
                )
                // FORWARD_RESULT hands this activity's reply target to the verify screen, so its
                // result reaches whoever started the current activity for a result. The platform
                // rejects this flag together with startActivityForResult, hence the plain
                // startActivity below.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

                this
            }

            context.startActivity(intent)
        }
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)

    }


    /**
     * Differs from the overload above only in needAuthorization false, the caller's applyFine and
     * the VERIFY_SCOOTER flow.
     */
    override fun navigateToVerifyScooterScreen(requestCode: Int, activity: Activity?, applyFine: Boolean) {
        activity?.let { context ->
            val intent = with(Intent(context, MotoVerifyActivity::class.java)) {
                putExtra("REQUEST_CODE_PARAM", requestCode)
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                putExtra("needAuthorization", false)
                putExtra("applyFine", applyFine)
                putExtra(
                    "CAMERA_FLOW_PARAM",
                    MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER.ordinal
                )
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

                this
            }

            context.startActivity(intent)
        }
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
    }

    /**
     * Chooses the launch style by flow. WITH_AUTHORIZATION forwards the result and never reads
     * requestCode. FROM_ISSUE returns a result to this activity. Every other flow also returns one
     * and additionally stores the code as an extra. A negative requestCode makes
     * startActivityForResult deliver no result.
     */
    override fun navigateToVerifyScooterScreen(activity: Activity?, cameraFlow: MotoVerifyActivity.CameraFlow, requestCode: Int, extra: Bundle?) {
        when (cameraFlow) {
            MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_AUTHORIZATION -> {
                activity?.let { context ->
                    val intent = with(Intent(context, MotoVerifyActivity::class.java)) {
                        // The caller's extras go in first, so the CAMERA_FLOW_PARAM written after
                        // them wins over any same key in the bundle.
                        extra?.let {
                            putExtras(it)
                        }
                        // Set before addFlags below, since this assignment would otherwise clear
                        // FORWARD_RESULT.
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY

                        putExtra("CAMERA_FLOW_PARAM", cameraFlow.ordinal)
                        addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

                        this
                    }

                    context.startActivity(intent)
                }
            }
            MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_FROM_ISSUE -> {
                activity?.let { context ->
                    val intent = with(Intent(context, MotoVerifyActivity::class.java)) {
                        extra?.let {
                            putExtras(it)
                        }
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        putExtra("CAMERA_FLOW_PARAM", cameraFlow.ordinal)
                        this
                    }

                    context.startActivityForResult(intent, requestCode)
                }
            }
            else -> {
                activity?.let { context ->
                    val intent = with(Intent(context, MotoVerifyActivity::class.java)) {
                        extra?.let {
                            putExtras(it)
                        }
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        putExtra("CAMERA_FLOW_PARAM", cameraFlow.ordinal)
                        // Written after putExtras, so it overrides a REQUEST_CODE_PARAM from the
                        // bundle: a bundle value of 5 with requestCode 7 leaves 7.
                        putExtra("REQUEST_CODE_PARAM", requestCode)
                        this
                    }

                    context.startActivityForResult(intent, requestCode)
                }
            }
        }

        // Applied whichever branch ran, and a no-op for a null activity.
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
    }

    override fun navigateToVerifyScooterScreen(activity: Activity?, cameraFlow: MotoVerifyActivity.CameraFlow, requestCode: Int) {
        this.navigateToVerifyScooterScreen(activity, cameraFlow, requestCode, null)
    }

    override fun navigateToVerifyScooterScreen(activity: Activity?, cameraFlow: MotoVerifyActivity.CameraFlow) {
        // Example: VERIFY_SCOOTER_FROM_ISSUE through this overload calls
        // startActivityForResult(intent, -1), which returns nothing to the caller.
        this.navigateToVerifyScooterScreen(activity, cameraFlow, -1)
    }


    override fun navigateToHowToParkScreenAfterBadParking(requestCode: Int, activity: Activity?, parkingConstant: HowToParkMode, parkingType: ParkingType) {
        activity?.let { context ->
            val intent = with(Intent(context, HowToParkActivityNew::class.java)) {
                // The request code is packed into HowToParkParams because the result is forwarded,
                // not delivered to this activity under that code.
                putExtra("HOW_TO_PARK_PARAMS", HowToParkParams(requestCode, parkingConstant, parkingType))
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

                this
            }

            context?.startActivity(intent)

        }

    }

    /**
     * Unlike the after-bad-parking variant, there is no FORWARD_RESULT, so the fragment receives
     * the result under requestCode itself.
     */
    override fun navigateToHowToParkScreen(requestCode: Int, fragment: Fragment, parkingConstant: HowToParkMode, parkingType: ParkingType) {
        fragment?.let { frg ->
            frg.activity?.let { context ->
                val intent = with(Intent(context, HowToParkActivityNew::class.java)) {
                    putExtra("HOW_TO_PARK_PARAMS", HowToParkParams(requestCode, parkingConstant, parkingType))
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY

                    this
                }

                frg.startActivityForResult(intent, requestCode)
            }
        }

    }

    /**
     * There is no NO_HISTORY here, so this screen stays on the back stack while its result is
     * still forwarded with the code as an extra.
     */
    override fun navigateToOutsideZoneScreen(requestCode: Int, activity: Activity?, chargeValue: Int, currency: String?) {
        activity?.let { context ->
            val intent = with(Intent(context, ParkingOutsideZoneActivity::class.java)) {
                putExtra("chargeValue", chargeValue)
                putExtra("currency", currency)
                putExtra("REQUEST_CODE_PARAM", requestCode)
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                this
            }
            context.startActivity(intent)
        }
    }

    override fun navigateToVerifyParkingScreen(activity: Activity?, userLocation: Location, previewImage: ImageView?, requestCode: Int) {
        // Shared-element options are built only on API 26 (O) or higher with a non-null preview
        // view; otherwise options stays null and the plain start below runs.
        val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && previewImage != null) {
            TransitionUtils.viewTransitionOptions(activity, previewImage)
        } else {
            null
        }

        activity?.let { context ->
            val intent = with(Intent(context, VerifyParkingActivity::class.java)) {
                putExtra("REQUEST_CODE_PARAM", requestCode)
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                putExtra("userLocation", userLocation)
                this
            }

            // The options bundle carries the transition into the new activity, and the ?: run path
            // handles null options.
            options?.let {
                context?.startActivity(intent, it.toBundle())
            } ?: run {
                context?.startActivity(intent)
            }
        }
    }

    override fun navigateToBadParkingScreen(activity: Activity?, reason: String, requestCode: Int) {
        activity?.let { context ->
            val intent = with(Intent(context, BadParkingActivity::class.java)) {
                putExtra("ERROR_PARAM", reason)
                putExtra("REQUEST_CODE_PARAM", requestCode)
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                this
            }

            context.startActivity(intent)
        }
    }

    /**
     * Same as the overload above, plus the last parking under the REQUEST_CODE_LAST_PARKING key.
     */
    override fun navigateToBadParkingScreen(activity: Activity?, reason: String, lastParking: LastParking, requestCode: Int) {
        activity?.let { context ->
            val intent = with(Intent(context, BadParkingActivity::class.java)) {
                putExtra("ERROR_PARAM", reason)
                putExtra("REQUEST_CODE_PARAM", requestCode)
                putExtra("REQUEST_CODE_LAST_PARKING", lastParking)
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                this
            }

            context.startActivity(intent)
        }
    }

    override fun navigateToFreeRideScreen(activity: Activity?) {
        activity?.let { context ->
            context.startActivity(Intent(context, FreeRideActivity::class.java))
        }
    }

    override fun navigateToUnlockScreen(fragment: Fragment?, data: RideData) {
        fragment?.let { frg ->
            frg.activity?.let { context ->
                val intent = with(Intent(context, HowToUnlockActivity::class.java)) {
                    putExtra("rideData", data)
                    this
                }

                frg.startActivityForResult(intent, CoreNavigator.HOW_TO_UNLOCK_REQUEST_CODE)
                // Unlike the other helpers, the fade override sits inside the block, so it runs
                // only when the start happened. It uses the platform's android.R fades.
                fragment?.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }


        }

    }

    override fun navigateToGarageOverview(activity: Activity?, imageView: ImageView, imageUrl: String?, title: String?, directions: String?) {
        // Pairs imageView with the name "transition_garage_image". The shared element animates
        // only if the station screen's view carries the same transition name.
        val options = activity?.let { ActivityOptions.makeSceneTransitionAnimation(it, imageView, "transition_garage_image") }

        activity?.let { context ->
            val intent = with(Intent(context, StationOverviewActivity::class.java)) {
                putExtra("STATION_IMAGE_KEY", imageUrl)
                putExtra("STATION_TITLE_KEY", title)
                putExtra("STATION_DIRECTIONS_KEY", directions)
                // Tells the station screen a transition was requested; the overload below sends
                // false with the same other extras.
                putExtra("STATION_IS_WITH_TRANSITION", true)
                this
            }

            options?.let {
                context.startActivity(intent, it.toBundle())
            } ?: run {
                context.startActivity(intent)
            }
        }

    }

    override fun navigateToGarageOverview(activity: Activity?, imageUrl: String?, title: String?, directions: String?) {
        activity?.let { context ->
            val intent = with(Intent(context, StationOverviewActivity::class.java)) {
                putExtra("STATION_IMAGE_KEY", imageUrl)
                putExtra("STATION_TITLE_KEY", title)
                putExtra("STATION_DIRECTIONS_KEY", directions)
                putExtra("STATION_IS_WITH_TRANSITION", false)
                this
            }

            context.startActivity(intent)
        }

    }

    override fun navigateToMyTelrotra(activity: Activity?) {
        activity?.let { context ->
            context.startActivity(Intent(context, MyTelrotraActivity::class.java))
        }
    }

    override fun navigateToFinesScreen(activity: Activity?) {
        activity?.let { context ->
            context.startActivity(Intent(context, FinesActivity::class.java))
        }
    }

    override fun navigateToHelmetCheck(activity: Activity?) {
        activity?.let { context ->
            val intent = with(Intent(context, MotoVerifyActivity::class.java)) {
                // Reuses the verify screen with only the helmetCheck flag, so neither
                // CAMERA_FLOW_PARAM nor a request code is sent.
                putExtra("helmetCheck", true)
                this
            }

            context.startActivity(intent)
        }

        activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
    }

    override fun navigateToDrunkTest(activity: Activity?, reactionTime: Long, configId: String, vehicleId: String?, isReservable: Boolean, geofence: String?) {
        activity?.let { context ->
            val intent = with(Intent(context, DrunkTestActivity::class.java)) {
                // Keys differ from parameter names: reactionTime goes as "period", configId as
                // "test_id" and geofence as "city_id".
                putExtra("period", reactionTime)
                putExtra("test_id", configId)
                putExtra("vehicle_id", vehicleId)
                putExtra("is_reservable", isReservable)
                putExtra("city_id", geofence)

                this
            }

            // The test outcome comes back to this activity under REACTION_TEST_CODE; the quiz
            // below uses QUIZ_CODE with the same vehicle_id and is_reservable keys.
            context.startActivityForResult(intent, CoreNavigator.REACTION_TEST_CODE)
        }

    }

    override fun navigateToQuiz(activity: Activity?, quizConfig: ScreenConfig, vehicleId: String?, isReservable: Boolean) {
        activity?.let { context ->
            val intent = with(Intent(context, QuizActivity::class.java)) {
                putExtra("quiz_config", quizConfig)
                putExtra("vehicle_id", vehicleId)
                putExtra("is_reservable", isReservable)
                this
            }

            context.startActivityForResult(intent, CoreNavigator.QUIZ_CODE)
        }

    }

    override fun navigateToCommentActivity(activity: Activity?, comment: String?) {
        activity?.let { context ->
            val intent = with(Intent(context, ReportCommentActivity::class.java)) {
                putExtra("comment", comment)

                this
            }

            // The result returns to this activity under ADD_COMMENT_FOR_REPORT_REQUEST_CODE, and
            // the current comment, possibly null, is passed in.
            context.startActivityForResult(intent, CoreNavigator.ADD_COMMENT_FOR_REPORT_REQUEST_CODE)
        }
        activity?.overridePendingTransition(R.anim.slide_in, R.anim.activity_stay)
    }

    override fun navigateToReportIssueScreen(activity: Activity?, latitude: Double, longitude: Double) {
        activity?.let { context ->
            val intent = with(Intent(context, ReportIssueActivity::class.java)) {
                // Coordinates travel as two Double extras rather than a Location, unlike the
                // verify parking screen.
                putExtra("latitude_extra", latitude)
                putExtra("longitude_extra", longitude)

                this
            }

            context.startActivity(intent)
        }
    }

    /**
     * This variant gets no result back; the fragment variant below is the one that receives
     * SUBSCRIPTION_SCREEN_REQUEST_CODE.
     */
    override fun navigateToSubscriptionScreen(activity: Activity?) {
        activity?.let { context ->
            val intent = with(Intent(context, SubscriptionActivity::class.java)) {
                this
            }

            context.startActivity(intent)
        }
    }

    override fun navigateToSubscriptionScreenWithResult(fragment: Fragment?) {
        fragment?.let { frg ->
            frg.activity?.let { context ->
                val intent = with(Intent(context, SubscriptionActivity::class.java)) {
                    this
                }

                // Started from the fragment, so its onActivityResult receives the subscription
                // result.
                frg.startActivityForResult(intent, CoreNavigator.SUBSCRIPTION_SCREEN_REQUEST_CODE)
            }
        }
    }

    override fun navigateToReportSubmittedActivity(activity: Activity?, type: ReportSubmittedActivity.Type) {
        activity?.let { context ->
            val intent = with(Intent(context, ReportSubmittedActivity::class.java)) {
                // Kotlin enums are Serializable, so type travels through the Serializable putExtra
                // overload.
                putExtra("TYPE", type)
                this
            }

            context.startActivity(intent)
        }
        // Uses the core module's fade animations, not the android.R ones used in
        // navigateToUnlockScreen.
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Only for REPORT is the calling activity finished after the start, so Back from the
        // submitted screen skips it; other types keep it on the stack.
        if (type == ReportSubmittedActivity.Type.REPORT) {
            activity?.finish()
        }
    }
}
