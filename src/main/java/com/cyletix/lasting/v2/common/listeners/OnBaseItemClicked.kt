/*
 * One generic callback, so a screen implements it once for each item type.
 */
package com.cyletix.lasting.v2.common.listeners

/** A list screen that handles the taps on its items of type [T]. */
interface OnBaseItemClicked<T> {
    fun onEvent(data: T)
}
