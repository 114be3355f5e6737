/*
 * Wraps a document type in a navigation screen whose fragment is a country selection instance
 * built with that type and a fixed request key.
 */
package app.orchestration.ui

import androidx.fragment.app.Fragment
import app.navigation.Screen
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.country_selection.CountrySelectionFragment

/**
 * As a data class, two screens holding the same document type compare equal.
 */
internal data class CountrySelectionScreen(private val documentType: DocumentType) : Screen {

    override fun createFragment(): Fragment {
        return CountrySelectionFragment.createInstance(
            docType = documentType,
            requestKey = REQUEST_KEY_COUNTRY,
        )
    }

    companion object {
        /**
         * Constant, so every instance of this screen hands its fragment the same key.
         */
        private const val REQUEST_KEY_COUNTRY = "request_key_country_selection_screen"
    }
}
