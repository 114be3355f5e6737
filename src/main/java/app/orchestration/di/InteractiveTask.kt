/*
 * Upload tasks the workflow can ask the user for, each carrying the backend task id that is used
 * to complete it.
 */
package app.orchestration.di

sealed interface InteractiveTask {

    val id: String

    data class UploadDocument(override val id: String) : InteractiveTask

    class Document(override val id: String) : InteractiveTask

    class Selfie(override val id: String) : InteractiveTask

    class Video(override val id: String) : InteractiveTask

    class Unknown(override val id: String) : InteractiveTask
}
