/*
 * Describes the next step of a document flow: waiting, navigating with document details, cancelled
 * or finished.
 */
package app.orchestration

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide

internal sealed class FlowTask {
    object Pending : FlowTask()

    data class NavigateToDocumentFlow(
        val documentType: DocumentType,
        val countryCode: CountryCode?,
        val docSide: DocSide,
        val documentFormat: DocumentFormat?
    ) : FlowTask()

    object Cancelled : FlowTask()
    object Finished : FlowTask()
}
