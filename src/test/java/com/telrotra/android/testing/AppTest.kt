package com.telrotra.android.testing

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonParser
import com.telrotra.android.core.common.di.BackendUrl
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.LooperMode
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Base of the tests that run the program under Robolectric: the Application from the manifest
 * starts Koin, and every Retrofit client is pointed at the backend stand-in, which runs once for all
 * tests of the JVM. The clients are built lazily, after the property is set.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    protected val server: BackendServer get() = SERVER

    /** A class in another Robolectric sandbox has its own server: each test points the app at its own. */
    @Before
    fun pointAtServer() { System.setProperty(BackendUrl.PROPERTY, SERVER.url()) }

    /** Robolectric's default networks carry no type name, which a device's have and the app reads. */
    @Before
    fun nameNetworks() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!.allNetworkInfo.forEach {
        ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
    }

    @After
    fun stopApp() = stopKoin()

    protected inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /** Calls the backend stand-in's core API as the app does, with the signed-in user's token unless another is given. */
    protected fun api(method: String, path: String, body: String? = null, token: String? = koin<UserPreferencesHelper>().getAccessToken()) =
        (URL(server.url() + "api-master.example/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("x-access-token", token)
            setRequestProperty("Content-Type", "application/json")
            if (body != null) {
                doOutput = true
                outputStream.write(body.toByteArray())
            }
            JsonParser.parseString(inputStream.reader().readText())
        }

    /** Runs the main looper until [done] holds, giving the network threads time to answer. */
    protected fun settle(timeoutMs: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val frame by lazy { Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)) }

    /** Draws [screen]'s window once at the clock's time, as a display draws a frame (a MotionLayout or a view animation moves only as it is drawn). */
    protected fun drawFrame(screen: Activity) {
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(screen.window.decorView, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        screen.window.decorView.draw(frame)
    }

    /** A finger on the middle of [view], sent to its window as a device does: a 0 px, covered or hidden view doesn't get it. */
    protected fun tap(view: View) {
        assertTrue("a 0 px view takes no finger", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Grants location and camera and gives the GPS a fix in Rome, as a rider's device there has. */
    protected fun locateInRome(): Pair<LocationManager, Location> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val lm = app.getSystemService(LocationManager::class.java)!!
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.9028; longitude = 12.4964; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        return lm to here
    }

    /** A link opened from outside the app, sent where the system sends it: to the activity whose intent filter takes it. */
    protected fun viewLink(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        return view.setClassName(app, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
    }

    /** The app's services that [waitFor] runs, by class name. */
    protected val services = mutableMapOf<String, ServiceController<out Service>>()

    /** Runs the services of [part] that the app started (as the system would) while the main looper settles until [done] holds. */
    protected fun waitFor(part: String, timeoutMs: Long = 8000, done: () -> Boolean) {
        settle(timeoutMs) {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            generateSequence { app.nextStartedService }.filter { it.component!!.className.startsWith("com.telrotra.android.$part") }.forEach { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Service>
                services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, 1)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))   // the app's own timers run on
            done()
        }
        assertTrue("waited in vain", done())
    }

    companion object {
        val SERVER: BackendServer = BackendServer().start().also {
            System.setProperty(BackendUrl.PROPERTY, it.url())
        }
    }
}
