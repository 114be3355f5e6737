/*
 * Shows an NFC introduction screen whose title, subtitle, body, image and two button labels come
 * from passport resources when the passed document type is PASSPORT, and from card resources
 * otherwise. createInstance stores the type in the fragment arguments. onAttach injects the
 * analytics dependency. onCreateView reads the type back and routes the two buttons to
 * nextActionListener. onStart records the screen view each time the fragment starts.
 */
package com.ixsafen.android.sdk.capture.ui.nfc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.PageFragment
import com.ixsafen.android.sdk.capture.ui.widget.Button
import javax.inject.Inject

@InternalIxsafenApi
class NfcSelectFragment() : PageFragment() {
    companion object {
        /**
         * documentType may be null; keeping it in the arguments Bundle lets the system restore it
         * when it recreates the fragment.
         */
        fun createInstance(documentType: DocumentType?): NfcSelectFragment {
            return NfcSelectFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DOCUMENT_TYPE_KEY, documentType)
                }
            }
        }

        private const val DOCUMENT_TYPE_KEY = "document_type_key"
    }

    @Inject
    internal lateinit var analyticsInteractor: AnalyticsInteractor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before any view or lifecycle callback, ensures analyticsInteractor is
        // set by onStart; otherwise that lateinit access would throw.
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.ixsafen_fragment_nfc_select, container, false)

        // The safe cast yields null when the arguments are missing or hold something other than a
        // DocumentType.
        val documentType = arguments?.getSerializable(DOCUMENT_TYPE_KEY) as? DocumentType
        // Only PASSPORT takes this branch; every other type, including null, falls through to the
        // card texts and image.
        if (documentType == DocumentType.PASSPORT) {
            root.findViewById<TextView>(R.id.title)!!.setText(R.string.ixsafen_nfc_select_title_passport)
            root.findViewById<TextView>(R.id.subtitle)!!.setText(R.string.ixsafen_nfc_select_subtitle_passport)
            root.findViewById<TextView>(R.id.stepTitle)!!.setText(R.string.ixsafen_nfc_select_body_passport)
            root.findViewById<ImageView>(R.id.docTypeImage)!!.setImageResource(R.drawable.ixsafen_ic_nfc_passport)
            root.findViewById<Button>(R.id.primaryAction)!!.setText(R.string.ixsafen_nfc_select_button_primary_passport)
            root.findViewById<Button>(R.id.secondaryAction)!!.setText(R.string.ixsafen_nfc_select_button_secondary_passport)
        } else {
            root.findViewById<TextView>(R.id.title)!!.setText(R.string.ixsafen_nfc_select_title_card)
            root.findViewById<TextView>(R.id.subtitle)!!.setText(R.string.ixsafen_nfc_select_subtitle_card)
            root.findViewById<TextView>(R.id.stepTitle)!!.setText(R.string.ixsafen_nfc_select_body_card)
            root.findViewById<ImageView>(R.id.docTypeImage)!!.setImageResource(R.drawable.ixsafen_ic_nfc_card)
            root.findViewById<Button>(R.id.primaryAction)!!.setText(R.string.ixsafen_nfc_select_button_primary_card)
            root.findViewById<Button>(R.id.secondaryAction)!!.setText(R.string.ixsafen_nfc_select_button_secondary_card)
        }

        // nextActionListener is nullable, so taps do nothing when no listener is set.
        root.findViewById<Button>(R.id.primaryAction)!!.setOnClickListener {
            nextActionListener?.onNfcScanClicked()
        }
        root.findViewById<Button>(R.id.secondaryAction)!!.setOnClickListener {
            nextActionListener?.onSkipNfcScanClicked()
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the fragment returns to the foreground, so one instance may
        // record this screen several times.
        analyticsInteractor.trackNFCIntroScreen()
    }
}
