package com.telrotra.android.core.data

import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The core Retrofit client, as Koin builds it for the program, reaches the backend stand-in. */
class RideApiTest : AppTest() {

    @Test
    fun userCheckAnswersFromTheBackendState() {
        val api = koin<APIService>()
        val unknown = api.checkIfUserExists("nobody@example.com").blockingFirst()
        assertEquals(false, unknown.body()!!.get("exists").asBoolean)

        server.store().signIn("rider@example.com")
        val known = api.checkIfUserExists("rider@example.com").blockingFirst()
        assertEquals(true, known.body()!!.get("exists").asBoolean)
    }
}
