/*
 * Declares the navigation contract that ride screens call to open other activities. Each method
 * takes a nullable Activity or Fragment as the launcher, plus the values the target screen needs.
 * RideNavigatorHelper implements it by turning each call into an explicit Intent with extras and
 * starting it, so callers depend only on this interface. Several methods are overloads that differ
 * in which extras they send, or in whether a result comes back to the caller.
 */
package com.telrotra.android.ride.common.helpers.rideNavigation

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.telrotra.android.core.data.entity.moto.LastParking
import com.telrotra.android.core.data.entity.moto.ParkingType
import com.telrotra.android.core.data.entity.moto.RideData
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.ride.presentation.howToPark.HowToParkMode
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity
import com.telrotra.android.ride.presentation.report.ReportSubmittedActivity

/**
 * In the implementation, a null launcher, or a fragment with no activity, means no activity is
 * started, so callers need not check for null first.
 */
interface RideNavigator {

    fun navigateToWebTermsScreenFromStartRide(fragment: Fragment?, data: RideData)

    fun navigateToQRCodeScreen(fragment: Fragment?)

    fun navigateToQRCodeScreenForReport(activity: Activity?)

    fun navigateToVerifyScooterScreen(activity: Activity?, requestCode: Int)

    /**
     * The parameter order differs from the two-argument overload. The implementation of this one
     * sends needAuthorization false and the given applyFine, while the other always sends true and
     * false.
     */
    fun navigateToVerifyScooterScreen(requestCode: Int, activity: Activity?, applyFine: Boolean)

    fun navigateToVerifyScooterScreen(activity: Activity?, cameraFlow: MotoVerifyActivity.CameraFlow, requestCode: Int, extra: Bundle?)

    fun navigateToVerifyScooterScreen(activity: Activity?, cameraFlow: MotoVerifyActivity.CameraFlow, requestCode: Int)

    /**
     * Delegates to the four-argument overload with request code -1 and no extra bundle.
     */
    fun navigateToVerifyScooterScreen(activity: Activity?, cameraFlow: MotoVerifyActivity.CameraFlow)

    /**
     * Forwards the result past the given activity, while the fragment variant below starts for a
     * result and receives it itself under requestCode.
     */
    fun navigateToHowToParkScreenAfterBadParking(requestCode: Int, activity: Activity?, parkingConstant: HowToParkMode, parkingType: ParkingType)

    fun navigateToHowToParkScreen(requestCode: Int, fragment: Fragment, parkingConstant: HowToParkMode, parkingType: ParkingType)

    fun navigateToOutsideZoneScreen(requestCode: Int, activity: Activity?, chargeValue: Int, currency: String?)

    fun navigateToVerifyParkingScreen(activity: Activity?, userLocation: Location, previewImage: ImageView?, requestCode: Int)

    fun navigateToBadParkingScreen(activity: Activity?, reason: String, requestCode: Int)

    fun navigateToBadParkingScreen(activity: Activity?, reason: String, lastParking: LastParking, requestCode: Int)

    fun navigateToFreeRideScreen(activity: Activity?)

    fun navigateToUnlockScreen(fragment: Fragment?, data: RideData)

    /**
     * The imageView variant runs a shared-element transition, and the one below opens the same
     * screen without it.
     */
    fun navigateToGarageOverview(activity: Activity?, imageView: ImageView, imageUrl: String?, title: String?, directions: String?)

    fun navigateToGarageOverview(activity: Activity?, imageUrl: String?, title: String?, directions: String?)

    fun navigateToMyTelrotra(activity: Activity?)

    fun navigateToFinesScreen(activity: Activity?)

    fun navigateToHelmetCheck(activity: Activity?)

    fun navigateToDrunkTest(
        activity: Activity?,
        reactionTime: Long,
        configId: String,
        vehicleId: String?,
        isReservable: Boolean,
        geofence: String?
    )

    fun navigateToQuiz(activity: Activity?, quizConfig: ScreenConfig, vehicleId: String?, isReservable: Boolean)

    fun navigateToCommentActivity(activity: Activity?, comment: String?)

    fun navigateToReportIssueScreen(activity: Activity?, latitude: Double, longitude: Double)

    fun navigateToSubscriptionScreen(activity: Activity?)

    fun navigateToSubscriptionScreenWithResult(fragment: Fragment?)

    /**
     * For ReportSubmittedActivity.Type.REPORT, the implementation also finishes the calling
     * activity.
     */
    fun navigateToReportSubmittedActivity(activity: Activity?, type: ReportSubmittedActivity.Type)

}
