/*
 * Input row with a bordered container whose border shows whether the text field holds non-blank
 * text. onFinishInflate finds the container and the field and attaches input listeners. While the
 * view is visible it also watches its own text, and each edit sets the selected state, which swaps
 * the border between pink and grey. Callers read the trimmed text, read or set the container's
 * height, and fill the field with setInput.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.dialogs.ActionClickListener
import app.ui.listeners.TextWatcherAdapter as InputTextWatcher
import app.ui.listeners.TouchListenerAdapter as InputTouchListener
import app.ui.LoadCallback
import app.ui.OtherComparisonFragment
import androidx.appcompat.content.res.AppCompatResources
import com.cyletix.lasting.R

class SessionSelectionInputButton(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs), TextWatcher {

    private var itemContainer: LinearLayout? = null
    private var inputField: EditText? = null

    var listener: LoadCallback? = null

    val inputText: String
        get() {
            val `val` = inputField?.text.toString()
            // start moves right over blank characters first, then end moves left. For example, "
            // ab\n" ends with start 2 and end 3 and gives "ab", while "   " or "" leave start past
            // end and give an empty string.
            var start = 0
            var end = `val`.length - 1
            var startHasValue = false

            // Trim leading and trailing characters up to and including the space
            while (start <= end) {
                val charAt = `val`.get(if (!startHasValue) start else end).code <= ' '.code
                if (!startHasValue) {
                    if (!charAt) {
                        startHasValue = true
                    } else {
                        start++
                    }
                } else {
                    if (!charAt) {
                        break
                    }
                    end--
                }
            }
            return `val`.subSequence(start, end + 1).toString()
        }

    /**
     * This is a measured height, so it is 0 before the first layout pass or when the field is
     * absent.
     */
    val textHeight: Int
        get() = inputField?.measuredHeight ?: 0

    var itemHeight: Int
        get() = itemContainer?.measuredHeight ?: 0
        set(height) {
            // The height is written into the container's layout params, which are then reassigned
            // so the container is laid out again. With no container, nothing changes.
            val itemParams = itemContainer?.layoutParams
            itemParams?.height = height
            itemContainer?.setLayoutParams(itemParams)
        }

    init {
        inputField?.apply {
            clearFocus()
            isFocusable = false
            clearFocus()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        itemContainer = findViewById(R.id.layout_otherVideo)
        inputField = findViewById(R.id.input)
        inputField?.also { text ->
            val textListener = OtherComparisonFragment(text, this)
            text.addTextChangedListener(InputTextWatcher(0, text))
            text.setOnTouchListener(InputTouchListener(text, textListener))
        }
    }

    /**
     * The watcher and the click listener are attached only while the view is visible and removed
     * when it is hidden, so text edits in a hidden row leave its selection alone.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            inputField?.apply {
                addTextChangedListener(this@SessionSelectionInputButton)
                setOnClickListener(ActionClickListener(7, this))
            }
        } else {
            inputField?.removeTextChangedListener(this)
            inputField?.setOnClickListener(null)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Blank text such as "" or "  " deselects the row, and any other text selects it.
        isSelected = !s.isBlank()
    }

    override fun afterTextChanged(s: Editable) {
    }

    fun setInput(input: String) {
        inputField?.apply {
            setText(input)
            // This puts the cursor after the new text. setText also reaches the watchers, so a
            // visible row updates its border.
            setSelection(input.length)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            itemContainer?.background = AppCompatResources.getDrawable(
                context,
                R.drawable.background_border_pink
            )
        } else {
            itemContainer?.background = AppCompatResources.getDrawable(context, R.drawable.background_border_grey)
        }
    }
}
