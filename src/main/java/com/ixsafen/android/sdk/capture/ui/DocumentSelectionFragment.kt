/*
 * Offers four document-type buttons, and a tap posts the chosen DocumentType as a fragment result
 * to the parent FragmentManager. The result key comes from the arguments set in createInstance,
 * and callers decode the result bundle with getResult. The presenter is injected in onAttach and
 * records the screen on every start. The action-bar title is set only when the host is an
 * IxsafenActivity.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.document.selection.DocumentSelectionButton

import javax.inject.Inject

class DocumentSelectionFragment : PageFragment() {

    @Inject
    lateinit var presenter: DocumentSelectionPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ixsafen_fragment_document_selection, container, false)
        // The layout must hold each of these ids; a missing one throws at view creation because of
        // !!.
        view.findViewById<DocumentSelectionButton>(R.id.passport)!!.setOnClickListener {
            submitResult(DocumentType.PASSPORT)
        }

        view.findViewById<DocumentSelectionButton>(R.id.drivingLicence)!!.setOnClickListener {
            submitResult(DocumentType.DRIVING_LICENCE)
        }

        view.findViewById<DocumentSelectionButton>(R.id.identityCard)!!.setOnClickListener {
            submitResult(DocumentType.NATIONAL_IDENTITY_CARD)
        }

        view.findViewById<DocumentSelectionButton>(R.id.residencePermit)!!.setOnClickListener {
            submitResult(DocumentType.RESIDENCE_PERMIT)
        }

        (activity as? IxsafenActivity)?.supportActionBar?.setTitle(getString(R.string.ixsafen_app_title_doc_select))
        return view
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so coming back to this screen records it again.
        presenter.trackDocumentSelection()
    }

    private fun submitResult(documentType: DocumentType) {
        // This throws if the fragment was built without createInstance, because the arguments or
        // the key would be missing. Every tap posts a result, so repeated taps post again under
        // the same key.
        parentFragmentManager.setFragmentResult(
            requireArguments().getString(KEY_RESULT)!!,
            bundleOf(KEY_DOCUMENT_TYPE to documentType)
        )
    }

    companion object {
        private const val KEY_RESULT = "key_result"
        private const val KEY_DOCUMENT_TYPE = "document_type"

        @JvmStatic
        fun createInstance(resultKey: String) = DocumentSelectionFragment().apply {
            arguments = bundleOf(
                KEY_RESULT to resultKey
            )
        }

        /**
         * The cast throws if the bundle has no document type, so only pass bundles this fragment
         * produced.
         */
        fun getResult(bundle: Bundle) = bundle.getSerializable(KEY_DOCUMENT_TYPE) as DocumentType
    }
}
