/*
 * Builds a list with one button per CountryCode constant. Each button is labeled with its display
 * country name and carries a flag drawable found by resource name. A tap sends the chosen country,
 * paired with the document type from the arguments, back through the parent fragment manager under
 * the request key. createInstance, onViewCreated and getResult share the private argument and
 * result keys.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.utils.CountryCode
import java.io.Serializable
import java.util.Locale

/** Asks where the document was issued: one button per country (its name and flag); the choice goes back under the request key. */
class CountrySelectionFragment : Fragment(R.layout.ixsafen_fragment_country_selection) {

    data class CountrySelectionResult(val countryCode: CountryCode, val documentType: DocumentType) : Serializable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.countryList)!!
        val documentType = requireArguments().getSerializable(KEY_DOCUMENT_TYPE) as DocumentType
        // values() keeps declaration order, so the buttons appear in alphabetical code order.
        CountryCode.values().forEach { countryCode ->
            list.addView(Button(requireContext()).apply {
                // An empty language with the code as region yields the country's name in the
                // default locale: FR gives "France" under an English locale.
                text = Locale("", countryCode.name).displayCountry
                // getIdentifier returns 0 when no drawable named like "flag_fr" exists, and a 0
                // start drawable means the button shows no icon.
                val flag = resources.getIdentifier("flag_" + countryCode.name.lowercase(), "drawable", requireContext().packageName)
                setCompoundDrawablesRelativeWithIntrinsicBounds(flag, 0, 0, 0)
                // Each tap sends a new result, so repeated taps deliver the choice again.
                setOnClickListener {
                    parentFragmentManager.setFragmentResult(
                        requireArguments().getString(KEY_REQUEST)!!,
                        bundleOf(KEY_RESULT to CountrySelectionResult(countryCode, documentType))
                    )
                }
            })
        }
    }

    companion object {
        private const val KEY_REQUEST = "key_request"
        private const val KEY_DOCUMENT_TYPE = "document_type"
        private const val KEY_RESULT = "country_selection_result"

        fun createInstance(docType: DocumentType, requestKey: String) = CountrySelectionFragment().apply {
            arguments = bundleOf(KEY_DOCUMENT_TYPE to docType, KEY_REQUEST to requestKey)
        }

        fun getResult(bundle: Bundle) = bundle.getSerializable(KEY_RESULT) as CountrySelectionResult
    }
}
