/*
 * Wires the app's HTTP stack into Koin: one Gson instance with a UTC date adapter, one
 * OkHttpClient and one Retrofit (both under the RIDE qualifier), and service interfaces built from
 * that Retrofit. Resolution flows from Gson and the interceptors into the client, then into
 * Retrofit, then into APIService, CoreApiService and ErrorParser, so all of them share one client
 * and one JSON configuration.
 */
package com.telrotra.android.core.common.di.modules

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telrotra.android.core.common.logging.OkHttpLoggingInterceptor
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.data.repository.remote.CoreApiService
import com.telrotra.android.core.data.repository.remote.ServiceInterceptor
import com.telrotra.android.core.shared.utils.ErrorParser
import com.telrotra.android.core.data.repository.remote.AuthenticationHelper
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Koin qualifier under which the server date pattern string is stored.
 */
private const val DATE_FORMAT = "server_date_format"
/**
 * Public so other modules can ask for the same RIDE-qualified client or Retrofit.
 */
const val RIDE = "ride"

private fun utcDateAdapter(pattern: String): TypeAdapter<Date> {
    // A single SimpleDateFormat is shared by every read and write, and it is not thread-safe,
    // hence the synchronized blocks.
    val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    return object : TypeAdapter<Date>() {
        override fun write(out: JsonWriter, value: Date) {
            out.value(synchronized(format) { format.format(value) })
        }

        override fun read(reader: JsonReader): Date {
            val text = reader.nextString()
            return try {
                synchronized(format) { format.parse(text) }
            } catch (e: ParseException) {
                try {
                    ISO8601Utils.parse(text, ParsePosition(0))
                } catch (e2: ParseException) {
                    throw JsonSyntaxException(text, e2)
                }
            }
        }
    }.nullSafe()
}

val coreNetworkModule = module {


    // The quoted 'Z' is matched as a literal character, not read as a zone offset, e.g.
    // "2021-03-04T05:06:07.890Z", so the Gson date adapter reads and writes it as UTC.
    single (named(DATE_FORMAT)) {
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    // Gson consults registered adapters before the one made by setDateFormat, so Date fields go
    // through utcDateAdapter.
    single {
        val builder = GsonBuilder().setLenient()
        builder
            .setDateFormat(get<String>(named(DATE_FORMAT)))
            .registerTypeAdapter(Date::class.java, utcDateAdapter(get<String>(named(DATE_FORMAT))))
            .create()
    }

    factory {
        ServiceInterceptor(get())
    }

    factory {
        OkHttpLoggingInterceptor(get(), get())
    }

    // Koin keys entries by type plus qualifier, so this client and the Retrofit below can share
    // RIDE.
    single(named(RIDE)) {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(get<ServiceInterceptor>())
        // The token refresher is looked up on the first 401 only: it needs APIService, which is
        // built on this client.
        builder.authenticator { route, response -> get<AuthenticationHelper>().authenticate(route, response) }
        builder.build()
    }

    single(named(RIDE)) {
        val builder = Retrofit.Builder()
            .baseUrl(com.telrotra.android.core.common.di.BackendUrl.of("https://api-master.example/"))

        builder
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        // Resolves the single RIDE client, so every service shares its timeouts, interceptor and
        // authenticator.
        builder.client(get(named(RIDE))).build()
    }

    single {
        get<Retrofit>(named(RIDE))
            .create(APIService::class.java)
    }

    single {
        get<Retrofit>(named(RIDE))
            .create(CoreApiService::class.java)
    }

    // A factory, so each injection gets a new ErrorParser, always built on the same RIDE Retrofit.
    factory {
        ErrorParser(get<Retrofit>(named(RIDE)), androidApplication())
    }

}
