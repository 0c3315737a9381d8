/*
 * Pairs ranked prefills, in order, with the remaining unranked ones.
 */
package com.cyletix.lasting.data

data class NotePreFillChoices(val ranked: List<NotePreFill>, val unranked: List<NotePreFill>)
