/*
 * Shows the outcome of a helmet photo check and decides what the continue button does next.
 * newInstance packs the camera flow ordinal, the helmet status and the discount text into the
 * fragment arguments. onViewCreated reads them back, pads the view below the status bar and fills
 * the views. A passed check shows the discount and closes the activity. A failed check either
 * closes it in the optional-check flow or, in the mandatory-check flow, swaps in a camera fragment
 * for another try. No view model is used, so provideViewModel returns null.
 */
package com.telrotra.android.ride.presentation.motoCamera

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentHelmetVerificationLayoutBinding
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity
import org.koin.android.ext.android.inject

class MotoHelmetVerificationFragment :
    ModuleBaseFragment<FragmentHelmetVerificationLayoutBinding>(R.layout.fragment_helmet_verification_layout) {

    private val preferencesHelper: PreferencesHelper by inject()

    /**
     * Assigned from the arguments in onViewCreated, and only when arguments exist; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentCameraFlow: MotoVerifyActivity.CameraFlow

    override fun provideViewModel(): BaseViewModel? {
        return null
    }

    override fun setupFragmentBinding() { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The argument holds the enum ordinal, so it indexes values() directly; Bundle.getInt
            // returns 0 for a missing key, which selects the first constant, and an ordinal past
            // the end throws.
            currentCameraFlow = MotoVerifyActivity.CameraFlow.values()[it.getInt(CAMERA_FLOW)]
        }
        // Top padding equal to the stored status bar height keeps the content below the status
        // bar.
        view.setPadding(0, preferencesHelper.statusBarHeight, 0, 0)

        arguments?.let {
            // A missing HELMET_STATUS reads as false, so the failure layout is shown.
            setUpViews(it.getBoolean(HELMET_STATUS), it.getString(DISCOUNT_AMOUNT))
        }
    }

    private fun setUpViews(helmetStatus: Boolean, discountAmount: String?) {
        b.apply {
            if (helmetStatus){
                title.setText(R.string.helmet_verified)
                // A null discount is formatted as an empty string rather than as the text "null".
                info.text = getString(R.string.helmet_verification_success_text, discountAmount ?: "")
                imgHelmetStatus.setImageResource(R.drawable.ic_success)
                btnContinue.setText(R.string.claim_bonus)
                btnContinue.setOnClickListener {
                    activity?.finish()
                }
            } else {
                // On failure, a flow matching neither of the two checked constants leaves the
                // layout's default texts and button in place.
                if (MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK == currentCameraFlow) {
                    title.setText(R.string.helmet_verification_fail_title)
                    info.text = ""
                    imgHelmetStatus.setImageResource(R.drawable.ic_error)
                    btnContinue.setText(R.string.done)
                    btnContinue.setOnClickListener {
                        activity?.finish()
                    }
                } else if (MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK == currentCameraFlow){
                    title.setText(R.string.helmet_verification_fail_title)
                    info.setText(R.string.helmet_verification_error_text)
                    imgHelmetStatus.setImageResource(R.drawable.ic_error)
                    btnContinue.setText(R.string.try_again)
                    // Retry works only when the host is a MotoVerifyActivity with a navController;
                    // otherwise the click does nothing.
                    btnContinue.setOnClickListener {
                        (activity as? MotoVerifyActivity)?.navController?.replaceFragment(
                            MotoCameraFragment.newInstance(1, R.layout.fragment_helmet_check_layout)
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val HELMET_STATUS = "HELMET_STATUS"
        private const val CAMERA_FLOW = "CAMERA_FLOW"
        private const val DISCOUNT_AMOUNT = "DISCOUNT_AMOUNT"

        /**
         * The caller passes the CameraFlow ordinal as currentCameraFlowId, because onViewCreated
         * turns it back into the enum by index.
         */
        @JvmStatic
        fun newInstance(currentCameraFlowId: Int, helmetStatus: Boolean, discount: String?) =
            MotoHelmetVerificationFragment().apply {
                arguments = Bundle().apply {
                    putInt(CAMERA_FLOW, currentCameraFlowId)
                    putBoolean(HELMET_STATUS, helmetStatus)
                    putString(DISCOUNT_AMOUNT, discount)
                }
            }
    }
}
