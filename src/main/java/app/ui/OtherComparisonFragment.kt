package app.ui

import android.widget.EditText

/**
 * The free-text answer field of a session question with the button that holds it: what the
 * field's clear-icon touch listener is handed as its callbacks.
 */
class OtherComparisonFragment(val editText: EditText, val owner: Any?)
