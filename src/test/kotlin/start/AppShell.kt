/*
 * Drives the real app inside Robolectric from standard input, one command per line, and prints a
 * text rendering of the screen on top after each command. Robolectric only records the activities
 * an app starts, so the shell keeps its own back stack of ActivityControllers: start pushes a new
 * one, settle follows any activity the app started, close pops a finished top, and tidy destroys
 * finished ones below the top and marks the bottom one as task root. After each command, settle
 * runs the main looper and gives background work real time, and then any new calendar events and
 * toasts are printed. Views are found by resource id name, then exact text or hint, then a
 * case-insensitive substring.
 */
package start

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.cyletix.lasting.DeviceCalendar
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: runs the app under Robolectric (its host here) from its launcher intent and lets a person use it from a
 * terminal, standing in for the phone. Not a test (surefire does not pick it up); start.sh runs it through JUnitCore.
 * Commands: screen | tap [N:]TEXT-OR-ID | type ID-OR-HINT TEXT (a key with spaces in quotes) | enter ID-OR-HINT | paste ID-OR-HINT
 * | scroll [up] | back | link URI | shot FILE.png | wait | quit; a line starting with # is a comment. (README: Start.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    /**
     * The back stack, bottom first; last() is the screen on top, and every command acts on it or
     * on its dialog.
     */
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    /**
     * Permission requests already answered, so asked() no longer shows a prompt for them.
     */
    private val answered = mutableSetOf<ShadowActivity.PermissionsRequest>()
    /**
     * How many calendar events and toasts have already been printed, so each print shows only the
     * new ones.
     */
    private var eventsShown = 0
    private var toastsShown = 0

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)   // "Alarms & reminders" allowed for the app, as the app's toast asks
        // The !! requires the app to declare a launcher activity.
        start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        print(screen()); toasts()
        val input = java.io.FileInputStream(java.io.FileDescriptor.`in`).bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            // End of input (null) ends the run, the same as quit.
            val line = input.readLine()?.trim() ?: break
            if (line.startsWith('#')) continue   // a comment
            // The first word is the command and rest is everything after the first space, or empty
            // when there is none; for example, "tap 2:OK" gives the word tap and the rest 2:OK.
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                // A blank line or "screen" does nothing here but still reaches the settle and
                // print below.
                when (word) {
                    "", "screen" -> {}
                    "tap" -> if (!answer(rest)) tap(rest)
                    "type" -> {   // type KEY TEXT, or type "KEY WITH SPACES" TEXT
                        // A quoted key runs to the next quote: in type "Full name" Jo the key is
                        // Full name, and the text is what follows the quoted key, trimmed.
                        val key = if (rest.startsWith('"')) rest.drop(1).substringBefore('"') else rest.substringBefore(' ')
                        field(key)?.apply {
                            // removePrefix strips the key exactly as it was typed, with its quotes
                            // if it had them, so only the text to enter remains.
                            setText(rest.removePrefix(if (rest.startsWith('"')) "\"$key\"" else key).trim())
                            if (parent is NumberPicker) clearFocus()   // a wheel's field left: the wheel turns to the text, as a finger's turn
                        } ?: println("no field: $key")
                    }
                    // the keyboard's action key (Enter) in the field
                    "enter" -> field(rest)?.let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                        ?: println("no field: $rest")
                    "paste" -> field(rest)?.onTextContextMenuItem(android.R.id.paste) ?: println("no field: $rest")   // a long press's Paste
                    "scroll" -> scroll(if (rest == "up") -1 else 1)
                    "back" -> if (!answer("Don't allow")) dialog()?.onBackPressed() ?: top().onBackPressed()
                    "link" -> start(Intent(Intent.ACTION_VIEW, Uri.parse(rest)).setPackage(context.packageName))
                    "shot" -> shot(rest.ifEmpty { "screen.png" })
                    "wait" -> Unit
                    "quit", "exit" -> return
                    else -> println("commands: screen | tap [N:]TEXT-OR-ID | type ID-OR-HINT TEXT | enter ID-OR-HINT | paste ID-OR-HINT | scroll [up]" +
                        " | back | link URI | shot FILE.png | wait | quit")
                }
            } catch (e: Throwable) {
                // A failing command is printed and the loop goes on, so one bad command does not
                // end the session.
                println("error: $e")
            }
            // Settling before printing lets the command's posted work, network replies and any
            // newly started activity show up in the output.
            settle()
            events()
            print(screen()); toasts()
        }
    }

    /** The permissions that the screen on top asked for with no answer yet: the system's prompt is over it. */
    private fun asked(): ShadowActivity.PermissionsRequest? = shadowOf(top()).lastRequestedPermission?.takeIf { it !in answered }

    /**
     * A finger on the system's permission prompt ([key] "Allow" or "Don't allow"): its answer goes to the app with the
     * request's code, as the system hands it back; a permission allowed stays granted for the rest of the run.
     */
    private fun answer(key: String): Boolean {
        // With no prompt pending this returns false, so tap and back fall through to their usual
        // handling.
        val request = asked() ?: return false
        // Any other key also returns false while a prompt is pending, so tap goes on to look for a
        // view on the screen under the prompt.
        val allow = when (key.lowercase()) { "allow" -> true; "don't allow" -> false; else -> return false }
        // Recorded before the app is called back, so the prompt is gone from the next screen even
        // if the callback throws.
        answered += request
        val permissions = request.requestedPermissions
        // Granting on the application makes later permission checks pass for the rest of the run,
        // not just this callback.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // One result per requested permission, all the same, since the prompt's answer covers the
        // whole request.
        val results = IntArray(permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        top().onRequestPermissionsResult(request.requestCode, permissions, results)
        return true
    }

    /** The events that the app added to the device calendar since the last command, as a person sees them arrive. */
    private fun events() {
        // DeviceCalendar.added only grows, so skipping the count already printed prints each event
        // exactly once.
        DeviceCalendar.added.drop(eventsShown).forEach { println("[calendar] ${it.getAsString("title")}") }
        eventsShown = DeviceCalendar.added.size
    }

    /** The toasts that the app showed since the last command, below the screen (ShadowToast keeps each one's text to itself). */
    private fun toasts() {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        // Reflection reads the private text field from each toast's shadow, the only place the
        // shown text is kept.
        val text = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
        shown.drop(toastsShown).forEach { println("[toast] ${text.get(Shadow.extract(it))}") }
        toastsShown = shown.size
    }

    /** Starts the activity that takes [intent] on top, as Android does: the one below is paused, then stopped (destroyed if finished). */
    private fun start(intent: Intent) {
        // Only activities the package manager resolves for the intent are started; otherwise the
        // shell prints a note and leaves the stack as it was.
        val resolved = RuntimeEnvironment.getApplication().packageManager
            .resolveActivity(intent, 0) ?: run { println("no activity for $intent"); return }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved.activityInfo.name) as Class<Activity>
        // A snapshot of the stack, because the stack changes below while the old entries are still
        // needed.
        val below = stack.toList()
        // The old top loses focus and pauses before the new activity is created, which is the
        // order Android uses.
        below.lastOrNull()?.windowFocusChanged(false)?.pause()
        // With CLEAR_TASK every activity below is finished, and tidy then destroys them.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.forEach { it.get().finish() }
        val controller = Robolectric.buildActivity(type, intent)
        // all{} is true on an empty list, so the first activity, or one started with CLEAR_TASK
        // over a fully finished stack, becomes task root.
        shadowOf(controller.get()).setIsTaskRoot(below.all { it.get().isFinishing })
        // setup() creates, starts and resumes the activity; window focus is given last, as a shown
        // window gets it.
        stack.addLast(controller.setup().windowFocusChanged(true))
        // The old top stops only after the new one is visible, matching the platform's order.
        below.lastOrNull()?.stop()
        tidy()
        settle()
    }

    /** The top activity finished: it goes, and the one below is restarted and resumed. */
    private fun close() {
        // Pause, stop and destroy run in lifecycle order; settle calls this only with at least two
        // entries, so one is left for top().
        stack.removeLast().pause().stop().destroy()
        tidy()
        // If the newly exposed activity is finishing too, it is not resumed, and the next settle
        // round closes it in turn.
        if (!top().isFinishing) stack.last().restart().resume().windowFocusChanged(true)
    }

    /** Finished activities below the top go (destroyed); the bottom one is the task's root. */
    private fun tidy() {
        // The top is never destroyed here even when it is finishing; close handles it so that the
        // one below gets resumed.
        stack.dropLast(1).filter { it.get().isFinishing }.forEach { it.destroy(); stack.remove(it) }
        // Identity comparison, so exactly the bottom entry is marked as task root.
        stack.forEach { shadowOf(it.get()).setIsTaskRoot(it === stack.first()) }
    }

    private fun top(): Activity = stack.last().get()

    /**
     * Lets time pass (the main looper's posts, delayed ones too) and the app's background work (network to the backend
     * stand-in) run; follows started and finished activities.
     */
    private fun settle() {
        // At most 30 rounds, each of 100 ms of looper time plus 50 ms of real sleep (about 1.5 s
        // of wall time), which gives background threads room to post their results to the main
        // looper.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(top()).nextStartedActivity
            // A started activity ends this settle, because start settles again by itself;
            // permission request intents are not started, since the prompt is printed from the
            // pending request instead.
            if (next != null && next.action != PackageManager.ACTION_REQUEST_PERMISSIONS) {   // the system's prompt prints from the request
                start(next)
                return
            }
            // A finishing top is closed only if something lies below it; the last activity stays
            // on the stack so top() keeps working.
            if (top().isFinishing && stack.size > 1) close() else tidy()
            Thread.sleep(50)
        }
    }

    /** The dialog open over the screen, a window of its own. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && generateSequence(it.context) { (it as? ContextWrapper)?.baseContext }.any { it === top() } }

    /**
     * Collects visible views depth first, each parent before its children, and skips whole hidden
     * or off-screen subtrees; this is the order that screen prints and that N: counts in.
     */
    private fun views(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility != View.VISIBLE || beside(view)) return out
        out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), out)
        return out
    }

    /** Off the screen to its left or right: a pager's page beside the one shown. */
    private fun beside(view: View): Boolean {
        // A view of zero width never counts as beside the screen; with a root 1080 wide, a view at
        // x 1080 or one ending at x 0 is skipped.
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return view.width > 0 && (at[0] >= view.rootView.width || at[0] + view.width <= 0)
    }

    private fun root(): View = top().window.decorView

    /**
     * The top byte of a resource id is its package; ids where it is 0, such as generated view ids,
     * have no entry name to show.
     */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /**
     * The view with id, text or hint [key] (else the first whose text or hint holds it; line breaks read as spaces), in
     * the open dialog first; `N:KEY` names the Nth of several such views, in the order they print.
     */
    private fun find(key: String, kind: Class<out View> = View::class.java): View? =
        found(key, kind).firstOrNull()
            ?: Regex("(\\d+):(.+)").matchEntire(key)?.let { found(it.groupValues[2], kind).getOrNull(it.groupValues[1].toInt() - 1) }

    /**
     * For each window, dialog first, this tries the exact id name, then exact text or hint, then a
     * case-insensitive substring, and stops at the first tier that matches; the first window with
     * any match wins.
     */
    private fun found(key: String, kind: Class<out View>): List<View> =
        listOfNotNull(dialog()?.window?.decorView, root()).map { window ->
            val all = views(window).filter { kind.isInstance(it) }
            // Line breaks become spaces, so a key typed on one line matches text that wraps in the
            // layout.
            val labels = { view: View -> listOfNotNull((view as? TextView)?.text, (view as? TextView)?.hint).map { it.toString().replace('\n', ' ') } }
            all.filter { idName(it) == key }.ifEmpty { all.filter { key in labels(it) } }
                .ifEmpty { all.filter { labels(it).any { label -> label.contains(key, ignoreCase = true) } } }
        }.firstOrNull { it.isNotEmpty() }.orEmpty()

    /**
     * A finger on [key]: the link of the text there if it holds one, else the clickable view that holds it; where none
     * does, the switch (else the clickable view) of its row, as a finger on that row's switch.
     */
    private fun tap(key: String) {
        // With no match the message is printed and the tap does nothing.
        val view = find(key) ?: return println("no view: $key")
        val text = (view as? TextView)?.text
        // at is where the key sits in the text; when the key is not in it (for example, a view
        // found by id), the whole text is searched for spans, so its first link is used.
        val at = text?.toString()?.replace('\n', ' ')?.indexOf(key, ignoreCase = true) ?: -1
        val link = (text as? Spanned)?.getSpans(maxOf(at, 0), if (at < 0) text.length else at + key.length, ClickableSpan::class.java)
            ?.firstOrNull()
        if (link != null) link.onClick(view)
        else (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            ?: (view.parent as? ViewGroup)?.let { row -> views(row).let { all -> all.firstOrNull { it is CompoundButton } ?: all.firstOrNull { it.isClickable } } }
            ?: view).let { if (it.isEnabled) it.performClick() else println("disabled: $key") }
    }

    /**
     * A finger's swipe in the middle of the screen ([direction] 1 moves the page down, -1 back up): the view there that can
     * scroll that way (in the open dialog if one is) moves by its height; a list's rows below the fold come to be.
     */
    private fun scroll(direction: Int) {
        val window = dialog()?.window?.decorView ?: root()
        val all = views(window).filter { it.canScrollVertically(direction) }
        // views lists parents before children, so lastOrNull picks the innermost scrollable view
        // under the centre; if none is under it, the first scrollable view is used.
        val view = all.lastOrNull { Rect().also { r -> it.getGlobalVisibleRect(r) }.contains(window.width / 2, window.height / 2) }
            ?: all.firstOrNull() ?: return println("nothing to scroll")
        // Moves by the view's own height, so one command pages once; a height of 0 does not move
        // it.
        view.scrollBy(0, direction * view.height)
    }

    /** The field with id, text or hint [key], or the one inside the view that [key] names; focused, as a finger on it does. */
    private fun field(key: String): EditText? =
        ((find(key, EditText::class.java) ?: find(key)?.let { view -> views(view).firstOrNull { it is EditText } }) as? EditText)?.also { it.requestFocus() }

    private fun screen(): String = buildString {
        val activity = top()
        appendLine("[${activity.javaClass.simpleName}]")
        val dialog = dialog()?.window?.decorView
        // The dialog's decor view comes first in its own list, so the [dialog] marker is printed
        // before the dialog's contents.
        for (view in views(root()) + (dialog?.let { views(it) } ?: emptyList())) {
            if (view === dialog) appendLine("[dialog]")
            val text = (view as? TextView)?.text?.toString().orEmpty()
            val hint = (view as? EditText)?.hint?.toString().orEmpty()
            val id = idName(view)
            // Views with no text or hint are skipped unless they are clickable with an id name, or
            // they are switches, so layout containers stay out of the listing.
            if (text.isEmpty() && hint.isEmpty() && (id == null || !view.isClickable) && view !is CompoundButton) continue
            append("  ").append(view.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (text.isNotEmpty()) append(" \"").append(text.replace('\n', ' ')).append('"')
            if (hint.isNotEmpty()) append(" (hint \"").append(hint).append("\")")
            if (!view.isEnabled) append(" (disabled)")
            if (view is Checkable) append(if (view.isChecked) " (checked)" else " (unchecked)")
            appendLine()
        }
        // A pending permission request is printed as the system's prompt, with the two buttons
        // that answer() accepts.
        asked()?.let { appendLine("[permission] ${it.requestedPermissions.joinToString()}\n  Button \"Allow\"\n  Button \"Don't allow\"") }
    }

    private fun shot(path: String) {
        val view = root()
        // createBitmap rejects a width or height of 0, so a view that has not been laid out yet
        // still gives a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect on the file.
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}
