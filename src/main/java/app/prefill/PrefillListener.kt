package app.prefill

/** The screen that lists the pre-filled note suggestions and takes the chosen one (NotePreFillDialogFragment). */
interface PrefillListener
