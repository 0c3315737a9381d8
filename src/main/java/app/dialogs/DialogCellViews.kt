/*
 * Adds read-only views and lookups for the comparison note dialogs: the binding's note field, a
 * pre-fill row's suggestion under two names, and each NotePreFill's id and sentence. The id is the
 * constant's ordinal, so reordering the enum changes every id passed on; the text mapping is an
 * exhaustive when, so a new constant will not compile until it has a sentence.
 */
package app.dialogs

import androidx.appcompat.widget.AppCompatEditText
import app.cells2.NoteAnswerCell
import app.ui.binding.ExploreSearchBinding
import com.cyletix.lasting.data.NotePreFill

/** The note field of a comparison answer section (cell_answer_section's input). */
val ExploreSearchBinding.noteInput: AppCompatEditText get() = noteText

/** The feeling a pre-fill suggestion row stands for. */
val NoteAnswerCell.type: NotePreFill get() = notePreFill

/** The suggestion a pre-fill row holds. */
val NoteAnswerCell.item: NotePreFill get() = notePreFill

/** The suggestion's id as the session screen passes it on: its place in NotePreFill. */
val NotePreFill.id: Long get() = ordinal.toLong()

/** The note a pre-fill suggestion writes (the same sentences the comparison note field is pre-filled with). */
val NotePreFill.text: String
    get() = when (this) {
        // The sentences are fixed English literals, not resource strings, so they are not
        // localized.
        NotePreFill.ACTION -> "Let's work on this together."
        NotePreFill.HOPE -> "I feel hopeful about our progress."
        NotePreFill.SURPRISED -> "I wasn't expecting this. Let's process this together."
        NotePreFill.ANGRY -> "I feel angry seeing this. I need you to know that this elicits a strong reaction from me. Can I explain why?"
        NotePreFill.CRITICIZED -> "I want to take responsibility for my part, but I'm feeling defensive right now. Can we talk about this?"
        NotePreFill.OVERWHELMED -> "I feel overwhelmed by seeing this all in writing, but I know we can take it one step at a time."
        NotePreFill.HAPPY -> "This made my day. Thank you for sharing."
        NotePreFill.SAD_OR_HURT -> "It hurts that you feel this way. Can we talk about this more?"
        NotePreFill.GRATITUDE -> "I'm thankful that we're committed to working on us. "
        NotePreFill.RESPONSIBILITY -> "You're right, I need to work on this. Will you help me?"
        NotePreFill.LOVE -> "I love that about us!"
        NotePreFill.CURIOSITY -> "I would like to know more about this. Can you give me more details?"
        NotePreFill.EXCITED -> "I love that we're on the same page about this!"
        NotePreFill.GENTLENESS -> "I want to learn more about why we disagree here."
        NotePreFill.UNHEARD -> "I feel misunderstood here. I want to tell you more about what's behind this for me."
    }

/** The dialog header's text in light (white) colours, for its dark background; false gives the dark colours. */
fun app.ui.binding.ToggleRowBinding2.setLightText(light: Boolean) {
    // A root that is not a Header makes this a no-op.
    val header = root as? com.cyletix.lasting.legacy.ui.base.widgets.Header ?: return
    // Note the inversion: light text calls applyDarkContentColors, and false calls
    // applyLightContentColors.
    if (light) header.applyDarkContentColors() else header.applyLightContentColors()
}

