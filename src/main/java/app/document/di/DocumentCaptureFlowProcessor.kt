/*
 * Turns the capture events of one upload-document task into outcomes. On subscription it first
 * sends the user to document selection, then handles events strictly in order. A document choice
 * either asks for the country or completes at once, and a country choice completes. An upload
 * result submits the task's completion and then emits Reset. Every other event yields nothing.
 */
package app.document.di

import app.navigation.Router
import app.orchestration.CaptureEvent
import app.orchestration.di.InteractiveTask
import app.orchestration.di.SubmitTaskCompletionUseCase
import app.orchestration.ui.CountrySelectionScreen
import app.orchestration.ui.DocumentSelectionScreen
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import upload.UploadRequest

/**
 * Runs an upload-document task: shows the document choice (then the country, where the document
 * needs one), asks for the capture of the front side, and completes the task with the uploaded
 * document; Reset hands the orchestration back to polling.
 */
internal class DocumentCaptureFlowProcessor(
    private val router: Router,
    private val documentConfigurationManager: DocumentConfigurationManager,
    private val submitTaskCompletionUseCase: SubmitTaskCompletionUseCase,
) {
    sealed class Outcome {
        /**
         * Always built by completed(), so docSide is FRONT; countryCode is null when the document
         * needed no country.
         */
        data class Completed(
            val countryCode: CountryCode?,
            val documentType: DocumentType,
            val docSide: DocSide,
            val documentFormat: DocumentFormat?
        ) : Outcome()

        object Reset : Outcome()
    }

    fun process(task: InteractiveTask.UploadDocument, events: Observable<CaptureEvent>): Observable<Outcome> =
        events.concatMap { event ->
            when (event) {
                is CaptureEvent.FragmentResult.DocumentSelectionFragmentResult ->
                    if (documentConfigurationManager.isCountrySelectionNeeded(event.documentType)) {
                        // Emits nothing here; the Completed outcome waits for the
                        // CountrySelectionFragmentResult that this screen answers with.
                        router.navigateTo(CountrySelectionScreen(event.documentType))
                        Observable.empty()
                    } else {
                        Observable.just(completed(null, event.documentType))
                    }
                is CaptureEvent.FragmentResult.CountrySelectionFragmentResult ->
                    Observable.just(completed(event.countryCode, event.documentType))
                is CaptureEvent.OnActivityResult -> (event.captureResult as? UploadRequest.DocumentUpload)?.let {
                    // Reset is emitted only after the completion call finishes; if that call
                    // fails, the error ends the outcome stream. Capture results that are not a
                    // document upload are ignored.
                    submitTaskCompletionUseCase.execute(task, it.uploadId).andThen(Observable.just<Outcome>(Outcome.Reset))
                } ?: Observable.empty()
                else -> Observable.empty()
            }
        }.startWith(Observable.fromCallable { router.navigateTo(DocumentSelectionScreen.INSTANCE) }.ignoreElements())

    /**
     * The format comes from the configuration for each document type and can be null, as Completed
     * allows.
     */
    private fun completed(countryCode: CountryCode?, documentType: DocumentType): Outcome = Outcome.Completed(
        countryCode, documentType, DocSide.FRONT, documentConfigurationManager.documentFormat(documentType)
    )
}
