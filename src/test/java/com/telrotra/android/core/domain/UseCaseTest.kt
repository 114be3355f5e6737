package com.telrotra.android.core.domain

import android.os.Looper
import com.google.gson.JsonObject
import com.telrotra.android.core.common.exception.DefaultErrorBundle
import com.telrotra.android.core.common.exception.ErrorMessageFactory
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.DefaultObserver
import com.telrotra.android.core.domain.interactor.user.CheckUser
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** The Rx use cases as Koin builds them for the presenters: where they work, where they answer, how they fail. */
class UseCaseTest : AppTest() {

    private class Recorder<T> : DefaultObserver<T>() {
        var value: T? = null
        var error: Throwable? = null
        var thread: Thread? = null
        override fun onSuccess(t: T) { value = t; thread = Thread.currentThread() }
        override fun onError(e: Throwable) { error = e; thread = Thread.currentThread() }
    }

    @Test
    fun useCaseWorksOffTheMainThreadAndAnswersOnIt() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("rider@example.com"))
        val observer = Recorder<UserQuery>()
        val userDetails = koin<UserDetails>()
        // The stand-in answers under its store's lock: while the main thread holds it, execute()
        // returns at once only if the request is made on another thread.
        synchronized(server.store()) { userDetails.execute(observer) }
        Thread.sleep(500)
        assertNull(observer.value)   // answered, but handed over only when the main thread runs
        settle { observer.value != null }
        assertEquals("rider@example.com", observer.value!!.email)
        assertSame(Looper.getMainLooper().thread, observer.thread)
    }

    @Test
    fun serverErrorsReachTheObserverAsTheMessageTheScreensShow() {
        val app = RuntimeEnvironment.getApplication()
        val refused = Recorder<Response<JsonObject>>()   // a Response reply: DefaultObserver turns a 4xx into onError
        koin<CheckUser>().execute("not-an-email", refused)
        val unauthorised = Recorder<UserQuery>()         // a plain reply: the HTTP error itself
        koin<UserDetails>().execute(unauthorised)
        settle { refused.error != null && unauthorised.error != null }

        assertNull(refused.value)
        assertEquals(400, (refused.error as HttpException).code())
        assertEquals("The e-mail address is not valid",
            ErrorMessageFactory.getMessage(app, DefaultErrorBundle(refused.error as Exception).exception))
        assertEquals(401, (unauthorised.error as HttpException).code())
        assertEquals("An access token is required",
            ErrorMessageFactory.getMessage(app, DefaultErrorBundle(unauthorised.error as Exception).exception))
        assertSame(Looper.getMainLooper().thread, unauthorised.thread)
    }
}
