package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Maps a view to an iterator over its children, or to null when it is not a ViewGroup.
object ChildViewsMapper : (View) -> Iterator<View>? {
  override fun invoke(view: View): Iterator<View>? {
    // Any view that is not a ViewGroup, including a leaf, yields null rather than an empty
    // iterator.
    val group = view as? ViewGroup
    return group?.let { it.children.iterator() }
  }
}
