/*
 * Used as a suspend function value. The caller's coroutine computes the layout on whatever
 * dispatcher it runs on, then switches to the main thread to apply it. The view is held weakly, so
 * a view dropped meanwhile can be collected while layout runs.
 */
package binding

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Lays the text out off the main thread with the view's text metrics (BindingAdapters.loadTextAsync),
 * then sets it on the view if the view is still there.
 */
class LoadTextTask(
    private val text: String,
    private val params: PrecomputedTextCompat.Params,
    private val viewRef: WeakReference<AppCompatTextView>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The costly step, run off the main thread when the caller's dispatcher is; params must be
        // the target view's for setPrecomputedText to accept the result.
        val precomputed = PrecomputedTextCompat.create(text, params)
        withContext(Dispatchers.Main) {
            // A view already collected ends the task without touching anything.
            val view = viewRef.get() ?: return@withContext
            // A view whose metrics no longer match the laid-out text (its paint changed meanwhile, or a host that can't
            // compare paints) takes the plain text instead.
            try {
                TextViewCompat.setPrecomputedText(view, precomputed)
            } catch (e: IllegalArgumentException) {
                view.text = text
            }
        }
    }
}
