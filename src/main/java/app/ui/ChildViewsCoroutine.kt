package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.sequences.SequenceScope

// Yields the view itself, then for a ViewGroup every view walked by ViewTreeIterator from its children.
suspend fun SequenceScope<View>.ChildViewsCoroutine(view: View) {
  // The root comes before its descendants, so traversal is pre-order.
  yield(view)
  if (view is ViewGroup) {
    yieldAll(ViewTreeIterator(view.children.iterator()))
  }
}
