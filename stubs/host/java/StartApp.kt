/*
 * The start command's launcher (host side, not app code): starts the backend replacement on
 * loopback, points the app at it, starts the manifest's launcher activity under Robolectric as a
 * tap on the app icon does, follows the app to the screen it opens, prints that screen's name and
 * saves a screenshot of it to target/start-screen.png.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(File("stubs/data/backend-seed.json"))
        System.setProperty("ixletix.base_url", server.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var screen: Activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
            println("Started: " + screen.javaClass.simpleName)
            // The location permission dialog: the driver taps "Allow".
            shadowOf(screen).lastRequestedPermission?.let { request ->
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)
            var next: Intent? = shadowOf(screen).nextStartedActivity
            while (next != null && next.component?.packageName != app.packageName) next = shadowOf(screen).nextStartedActivity
            if (next != null) {
                screen = Robolectric.buildActivity(
                    Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            }
            val view = screen.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen reached: " + screen.javaClass.simpleName + " (screenshot: " + file.path + ")")
        } finally {
            server.stop()
        }
    }
}
