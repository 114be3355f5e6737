/*
 * Builds the face-intro screen on BulletedMessageFragment's view, then changes the icons of the
 * second and third bullet rows and the label of the next button. Injection happens in onCreateView
 * after the base view is built, which is still before onStart reads the presenter to record the
 * screen. createInstance hands title, subtitle and bullets to setInfo before the view exists.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.widget.Button

import javax.inject.Inject

class FaceIntroFragment : BulletedMessageFragment() {
    @Inject lateinit var presenter: FaceIntroPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view : View = super.onCreateView(inflater, container, savedInstanceState)
        SdkController.getInstance().getSdkComponent().inject(this)
        return view
    }

    override fun onStart() {
        super.onStart()

        presenter.trackFaceIntro()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getChildAt(1) and getChildAt(2) are the second and third rows. stepsContainer must have
        // at least three children, and those two must be BulletStepView, or the cast throws.
        with (requireView()) {
            (findViewById<LinearLayout>(R.id.stepsContainer)!!
                .getChildAt(1) as BulletStepView)
                .setIcon(R.drawable.ixsafen_face_icon)
            (findViewById<LinearLayout>(R.id.stepsContainer)!!
                .getChildAt(2) as BulletStepView)
                .setIcon(R.drawable.ixsafen_glasses_icon)
            // This replaces the label that the base layout supplies.
            findViewById<Button>(R.id.next)!!.text = getString(R.string.ixsafen_selfie_intro_button_primary)
        }
    }


    companion object {
        @JvmStatic
        fun createInstance(
            title: String,
            subtitle: String,
            bullets: MutableList<String>
        ): BulletedMessageFragment {
            val fragment = FaceIntroFragment()
            fragment.setInfo(title, subtitle, bullets)
            return fragment
        }
    }
}
