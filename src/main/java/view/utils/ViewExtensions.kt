package view.utils

import android.view.View

/** The bindings' "visible" adapter ([BindingAdapters.setVisible]) as an extension, the form Kotlin bindings call. */
fun View.setVisible(visible: Boolean) = BindingAdapters.setVisible(this, visible)
