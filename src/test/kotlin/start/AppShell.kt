package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start: runs the app under Robolectric (its host here) from its launcher intent and lets a person use it from a
 * terminal, standing in for the phone. Not a test (surefire does not pick it up); start.sh runs it through JUnitCore.
 * Commands: screen | tap TEXT-OR-ID | type ID TEXT | back | link URI | shot FILE.png | wait | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        val input = java.io.FileInputStream(java.io.FileDescriptor.`in`).bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "", "screen" -> {}
                    "tap" -> find(rest)?.performClick() ?: println("no view: $rest")
                    "type" -> (find(rest.substringBefore(' ')) as? EditText)?.setText(rest.substringAfter(' ', ""))
                        ?: println("no field: ${rest.substringBefore(' ')}")
                    "back" -> top().onBackPressed()
                    "link" -> start(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setPackage(context.packageName))
                    "shot" -> shot(rest.ifEmpty { "screen.png" })
                    "wait" -> Unit
                    "quit", "exit" -> return
                    else -> println("commands: screen | tap TEXT-OR-ID | type ID TEXT | back | link URI | shot FILE.png | wait | quit")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            settle()
            print(screen())
        }
    }

    private fun start(intent: Intent) {
        val resolved = RuntimeEnvironment.getApplication().packageManager
            .resolveActivity(intent, 0) ?: run { println("no activity for $intent"); return }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved.activityInfo.name) as Class<Activity>
        stack.addLast(Robolectric.buildActivity(type, intent).setup())
        settle()
        print(screen())
    }

    private fun top(): Activity {
        while (stack.size > 1 && (stack.last().get().isFinishing || stack.last().get().isDestroyed)) stack.removeLast()
        return stack.last().get()
    }

    /** Lets the main looper and the app's background work (network to the backend stand-in) run, and follows started activities. */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            val next = stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
            if (next != null) {
                start(next)
                return
            }
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility != View.VISIBLE) return out
        out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        return out
    }

    private fun root(): View = top().window.decorView

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun find(key: String): View? = views(root()).let { all ->
        all.firstOrNull { idName(it) == key } ?: all.firstOrNull { (it as? TextView)?.text?.toString() == key }
        ?: all.firstOrNull { (it as? TextView)?.text?.toString()?.contains(key, ignoreCase = true) == true }
    }

    private fun screen(): String = buildString {
        val activity = top()
        appendLine("[${activity.javaClass.simpleName}]")
        for (view in views(root())) {
            val text = (view as? TextView)?.text?.toString().orEmpty()
            val id = idName(view)
            if (text.isEmpty() && id == null) continue
            append("  ").append(view.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (text.isNotEmpty()) append(" \"").append(text.replace('\n', ' ')).append('"')
            if (!view.isEnabled) append(" (disabled)")
            if (view is Checkable) append(if (view.isChecked) " (checked)" else " (unchecked)")
            appendLine()
        }
    }

    private fun shot(path: String) {
        val view = root()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}
