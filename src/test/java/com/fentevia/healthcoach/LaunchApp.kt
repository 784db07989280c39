package com.fentevia.healthcoach

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fentevia.client.global.Injector
import com.fentevia.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the system would: the stand-in server on loopback, the Application from the manifest,
 * then StartupActivity (or the activity, deep link and extras given), following the screens it opens.
 * It saves the last screen as a PNG and prints the texts it shows. Not a test: run it with
 *   mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 *       [-Dlaunch.uri=coachapp://open?path=/habits] [-Dlaunch.activity=CLASS] [-Dlaunch.extras=key=value,...]
 *       [-Dlaunch.png=target/launch.png] [-Dlaunch.log=1]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        if (System.getProperty("launch.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val server = StubServer(0).start()
        try {
            val app = RuntimeEnvironment.getApplication()
            Injector.getVidaComponent().provideGlobalConfig().setTunnelBaseUrl(server.baseUrl(), true)
            val target = Class.forName(System.getProperty("launch.activity") ?: StartupActivity::class.java.name)
            val intent = Intent(app, target)
            System.getProperty("launch.uri")?.takeIf { it.isNotEmpty() }?.let {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(it)
            }
            System.getProperty("launch.extras")?.split(',')?.filter { '=' in it }?.forEach {
                intent.putExtra(it.substringBefore('='), it.substringAfter('='))
            }
            @Suppress("UNCHECKED_CAST")
            var activity: Activity = Robolectric.buildActivity(target as Class<Activity>, intent).setup().get()
            idle()
            // follow the screens the app opens by itself, as the system would start them
            repeat(5) {
                val next = shadowOf(app).nextStartedActivity ?: return@repeat
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
                idle()
            }
            val root = activity.window.decorView
            println("screen: ${activity.javaClass.name}")
            texts(root).forEach { println("text: $it") }
            val png = File(System.getProperty("launch.png") ?: "target/launch.png")
            png.parentFile?.mkdirs()
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun idle() {
        // the startup steps run partly on background threads and post back to the main thread
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(200)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is RootForTest -> semantics(v.semanticsOwner.unmergedRootSemanticsNode)
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { semantics(it) }
}
