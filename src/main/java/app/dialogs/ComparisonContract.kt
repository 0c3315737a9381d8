/*
 * Declares four callbacks that take the same three arguments; the caller picks one by comparison
 * type, and the implementing screen decides what each does with the text.
 */
package app.dialogs

/**
 * The session screen that takes a chosen pre-filled note for a comparison answer: the note's
 * text, the suggestion's id and the answer (response) number, by comparison type.
 */
interface ComparisonContract {
    fun sendDisagreedText(text: String, preFillId: Long, responseNumber: Long)
    fun sendAgreedText(text: String, preFillId: Long, responseNumber: Long)
    fun sendExerciseText(text: String, preFillId: Long, responseNumber: Long)
    fun sendGrowthText(text: String, preFillId: Long, responseNumber: Long)
}
