/*
 * Gives the explore list screens their own names for members of the generated bindings and the
 * adapter; each one only forwards to an existing member.
 */
package com.cyletix.lasting.v2.scenes.main.explore.fragments

import android.view.View
import app.models.ContentItem
import app.ui.binding.ContentBinding2
import app.ui.binding.SwitchBinding2
import app.adapters.MultiTypeAdapter
import app.ui.binding.ExploreLiveClassesBinding
import app.ui.binding.TextValueBinding

// The explore list screens' names for the views of their included bars.

/** The list's top bar (a tap on it goes back). */
val SwitchBinding2.toolbar: View
    get() = root

/**
 * The same root view that toolbar returns.
 */
val SwitchBinding2.header: View
    get() = root

/** The on-demand list's name for the same bar (a tap on it goes back). */
val SwitchBinding2.mToolbar: View
    get() = root

/** The empty / footer state text of a list (its ContentItem). */
var ContentBinding2.state: ContentItem?
    get() = mItem
    set(value) {
        // The setter goes through setItem rather than the field, so the binding is told of the new
        // item.
        setItem(value)
    }

/** The live list's spacer under its collapsing bar: the screen binding's toolbar (its height is set). */
val ExploreLiveClassesBinding.toolbarSpacer: View
    get() = toolbar

/** The live list's error row (a tap on it reloads the rows). */
val TextValueBinding.coordinatorLayout: View
    get() = root

/** Redraws every row of the list. */
fun MultiTypeAdapter.refresh() {
    // Rebinds every row at once, with no per-row change animations.
    notifyDataSetChanged()
}
