package com.ixsafen.android.sdk.capture.ui.country_selection

import android.content.Context

/** Lists the countries whose documents of a type the SDK accepts. */
class GetCountriesForDocumentTypeUseCase(private val context: Context)
