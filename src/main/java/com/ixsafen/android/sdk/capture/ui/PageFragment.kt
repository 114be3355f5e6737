package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import androidx.fragment.app.Fragment

/** One page of the capture flow; the host activity is its [NextActionListener]. */
abstract class PageFragment : Fragment() {

    var nextActionListener: NextActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (nextActionListener == null) nextActionListener = activity as? NextActionListener
    }

    override fun onDetach() {
        super.onDetach()
        nextActionListener = null
    }
}
