package com.ixsafen.android.sdk.capture.internal.util.annotation

/** Marks SDK classes that are public for the SDK's own modules only, not for apps. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class InternalIxsafenApi
