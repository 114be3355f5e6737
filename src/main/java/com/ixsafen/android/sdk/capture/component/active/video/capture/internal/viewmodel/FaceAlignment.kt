package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/** Where a detected face stands relative to the oval. */
internal sealed interface FaceAlignment

internal object FaceCenterIsNotInFrame : FaceAlignment

internal sealed class FaceCenterIsInFrame : FaceAlignment {
    object FaceIsAligned : FaceCenterIsInFrame()
    object FaceIsTooBig : FaceCenterIsInFrame()
    object FaceIsTooSmall : FaceCenterIsInFrame()
}
