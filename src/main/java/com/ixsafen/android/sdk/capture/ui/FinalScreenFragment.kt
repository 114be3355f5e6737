/*
 * Final screen that inflates its own layout instead of the base message view. The submit button
 * calls the inherited nextActionListener, and each start records the screen through the presenter.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.widget.Button

import javax.inject.Inject

class FinalScreenFragment : MessageFragment() {

    @Inject lateinit var presenter: FinalScreenPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ixsafen_fragment_final, container, false)
        .apply {
            // Inside apply, this is the View, so the fragment is named explicitly; the injection
            // must happen before onStart reads the presenter.
            SdkController.getInstance().getSdkComponent().inject(this@FinalScreenFragment)
            findViewById<Button>(R.id.submit)!!.setOnClickListener {
                // The safe call means a tap does nothing when no listener is attached.
                nextActionListener?.onNext()
            }
        }

    override fun onStart() {
        super.onStart()

        presenter.trackFinalScreen()
    }

    companion object {
        @JvmStatic
        fun createInstance(): FinalScreenFragment {
            return FinalScreenFragment()
        }
    }
}
