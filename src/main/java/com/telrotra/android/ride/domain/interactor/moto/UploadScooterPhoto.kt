/*
 * Uploads a scooter photo for a trip: ImageFetcher turns the image into a request body, which the
 * user data repository sends with or without coordinates. Both execute overloads store their
 * arguments before delegating, and buildUseCaseObservable chooses the call from the stored
 * coordinates.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.common.utils.ImageFetcher
import com.telrotra.android.core.data.RideUserDataRepository
import com.telrotra.android.core.domain.interactor.UseCase
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class UploadScooterPhoto(
    private val userDataRepository: RideUserDataRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    /**
     * Starts at 0.0, which buildUseCaseObservable reads as no location.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var image: String? = null
    private var tripId: String? = null

    fun execute(
        image: String?,
        tripId: String?,
        latitude: Double,
        longitude: Double,
        useCaseObserver: DisposableObserver<*>
    ) {
        this.image = image
        this.tripId = tripId
        this.latitude = latitude
        this.longitude = longitude

        super.execute(useCaseObserver)
    }

    /**
     * Resets both coordinates to 0.0 so a location left by an earlier call is not sent with this
     * photo.
     */
    fun execute(image: String?, tripId: String?, useCaseObserver: DisposableObserver<*>) {
        latitude = 0.0
        longitude = 0.0

        this.image = image
        this.tripId = tripId

        super.execute(useCaseObserver)

    }


    override fun buildUseCaseObservable(): Observable<*> {

        // Without a location the photo is uploaded with the trip id only
        return if (latitude == 0.0 && longitude == 0.0) {
            ImageFetcher.createImageBodyAsObservable(image).flatMap {
                userDataRepository.uploadScooterPhoto(it, tripId)
            }
        } else
            ImageFetcher.createImageBodyAsObservable(image).flatMap {
                userDataRepository.uploadScooterPhoto(it, latitude, longitude, tripId)
            }
    }

}
