package com.evnevo.app

import android.app.Activity
import com.evnevo.app.network.launch
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.await
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric (not part of the test suite):
 * `mvn -B test -Dtest=StartApp` starts the backend stand-in, launches the launcher activity from the
 * manifest as a launcher would, runs the main looper for `start.seconds` (default 5) and writes
 * target/screens/<activity>.png. `-Dstart.activity=login` or `main` starts LoginActivity or
 * MainActivity instead (behind the splash's signature check); `-Dstart.login=<mobile>/<password>`
 * logs that member in first (the seed has 0912345678/abc12345).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @get:Rule
    val backend = StubBackend()

    @Test
    fun start() {
        startAppProcess()
        System.getProperty("start.login")?.split("/")?.let { (mobile, password) ->
            val answer = MutableLiveData<Boolean>()
            LoginViewModel().login2(mobile, password) { answer.value = it }
            check(answer.await() == true) { "login refused" }
        }
        val app = ApplicationProvider.getApplicationContext<SMApplication>()
        val intent = when (System.getProperty("start.activity", "splash")) {
            "login" -> Intent(app, LoginActivity::class.java)
            "main" -> Intent(app, MainActivity::class.java)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = launch(type, intent).get()
        val end = System.currentTimeMillis() + (System.getProperty("start.seconds", "5").toDouble() * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val out = File("target/screens/${type.simpleName}.png")
        screenshot(activity, out)
        println("Screen written: ${out.absolutePath}")
    }

    /** The activity's window and, on top, a dialog it shows. */
    private fun screenshot(activity: Activity, out: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
