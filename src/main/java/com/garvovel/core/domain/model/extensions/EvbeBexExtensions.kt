/*
 * Keeps items whose category text contains a marker; null categories never match.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.EvbeBex

fun List<EvbeBex>.filterMethods(): List<EvbeBex> {
    return this.filter { it.category?.contains("METHODS") == true }
}

fun List<EvbeBex>.filterPitfalls(): List<EvbeBex> {
    return this.filter { it.category?.contains("PITFALLS") == true }
}
