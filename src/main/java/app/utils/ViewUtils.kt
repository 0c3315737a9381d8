package app.utils

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.ViewList

/** The child views of this group, in order. */
fun ViewGroup.childViews(): ViewList = ViewList(this, 0)

/** The screen is on its activity and not leaving it, so it can start a navigation. */
fun Fragment.canNavigate(): Boolean = isAdded && !isRemoving && activity != null
