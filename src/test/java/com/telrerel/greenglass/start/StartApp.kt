package com.telrerel.greenglass.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.startup.InitializationProvider
import com.telrerel.greenglass.activitys.account.PickerOpenActivity
import com.telrerel.greenglass.store.AppStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.AppRunner
import standin.TestServer
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; its name matches no test pattern, so the
 * default run leaves it out): the stand-in server, the app's startup initializers, then the launcher
 * as the home screen starts it, through `init` to the screen the app chooses; that screen is drawn
 * to target/start-screen.png. The launcher's own window is not shown: the system splash it keeps up
 * until it leaves would make Robolectric's clock run frame after frame.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen
class StartApp {
    @Test
    fun start() {
        // Touching the server starts it before the app makes its first request.
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        // Runs the androidx startup initializers through their provider, under the authority an
        // installed app would have.
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // No visible() here, so the launcher's window is never shown.
        val open = Robolectric.buildActivity(PickerOpenActivity::class.java, launch).create().start().resume()
        var next: Intent? = null
        // Keeps the first activity the launcher starts; that is the screen the app chose.
        TestServer.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        open.pause().stop().destroy()
        // Builds whichever screen was chosen, from the class named in its intent.
        val shown = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        AppStart.idle(3)
        val root = shown.window.decorView
        // The bitmap takes the laid-out size of the root. A zero width or height would make
        // createBitmap throw.
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(image))
        File("target/start-screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Shown: ${shown.javaClass.name} (target/start-screen.png, ${root.width}x${root.height})")
    }
}
