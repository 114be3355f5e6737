/*
 * Builds a message page from the fragment's arguments. setInfo stores the title, subtitle and
 * bullets in the arguments, and onCreateView reads them back to fill the layout, adding one bullet
 * row per string. Because the values live in the arguments, they survive the fragment being
 * recreated. The next button forwards clicks to the inherited nextActionListener.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.widget.Button

/** A message page with a title, a subtitle, one [BulletStepView] per bullet and a "next" button. */
abstract class BulletedMessageFragment : MessageFragment() {

    fun setInfo(title: String, subtitle: String, bullets: List<String>) {
        // The bullets are copied into an ArrayList, because that is the form a string list is
        // stored in the bundle. The copy also means later changes to the caller's list are not
        // seen.
        arguments = bundleOf(
            KEY_TITLE to title,
            KEY_SUBTITLE to subtitle,
            KEY_BULLETS to ArrayList(bullets)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ixsafen_fragment_bulleted_message, container, false)
        // If arguments are missing, the title and subtitle are left empty and no bullets are
        // added, instead of failing.
        val args = arguments
        view.findViewById<TextView>(R.id.title)!!.text = args?.getString(KEY_TITLE)
        view.findViewById<TextView>(R.id.subtitle)!!.text = args?.getString(KEY_SUBTITLE)
        val steps = view.findViewById<LinearLayout>(R.id.stepsContainer)!!
        args?.getStringArrayList(KEY_BULLETS)?.forEach { bullet ->
            steps.addView(BulletStepView(inflater.context).apply { setText(bullet) })
        }
        // If no listener is set, the click does nothing.
        view.findViewById<Button>(R.id.next)!!.setOnClickListener { nextActionListener?.onNext() }
        return view
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
        private const val KEY_BULLETS = "key_bullets"
    }
}
