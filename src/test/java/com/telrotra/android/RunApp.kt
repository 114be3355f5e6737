/*
 * Runs ShowApp through JUnitCore from a main method and exits with 0 or 1 on its outcome, so the
 * walk through the screens can be started as a program. ShowApp starts at the launcher activity
 * and, for up to six steps, builds the activity named by the last started intent, waits for it to
 * start another, prints its visible texts and writes a PNG of its window.
 */
package com.telrotra.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telrotra.android.testing.AppTest
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the program under Robolectric, its host, through the backend
 * stand-in that AppTest starts: the Application from the manifest, the launcher activity, and each
 * activity that a screen starts. It prints the texts that each screen shows and saves a screenshot of it.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Failures are printed as traces, since runClasses reports nothing to the console by
        // itself.
        val result = JUnitCore.runClasses(ShowApp::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Native graphics mode lets View.draw render real pixels into the bitmap; the qualifiers fix a
 * 360x640 dp screen at xhdpi.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowApp : AppTest() {

    @Test
    fun show() {
        var intent: Intent? = launcherIntent()
        var step = 1
        // The walk stops when a screen starts nothing (nextStartedActivity is then null) or after
        // six screens, so a looping flow cannot run forever.
        while (intent != null && step <= 6) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            settle(8000) { shadowOf(activity).peekNextStartedActivity() != null }   // a screen that opens no other ends the run
            report(step, activity)
            // Taking the intent removes it from the queue; its component names the class built on
            // the next pass, so only explicit intents can be followed.
            intent = shadowOf(activity).nextStartedActivity
            step++
        }
    }

    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity matching MAIN and LAUNCHER in the app's own package is used; first()
        // throws if the manifest declares none.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return Intent(main).setClassName(app, info.name)
    }

    private fun report(step: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== screen $step: ${activity.javaClass.name}")
        texts(root).forEach { println("   \"$it\"") }
        // A window not yet laid out reports 0, so 720x1280 px is used then, which at xhdpi (2x)
        // matches the configured 360x640 dp.
        val width = root.width.takeIf { it > 0 } ?: 720
        val height = root.height.takeIf { it > 0 } ?: 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The step prefix keeps files in visit order and apart when one class shows up twice.
        val file = File("target/screenshots/$step-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, blank texts
     * are dropped and leaves that are not TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
