/*
 * A code-entry widget in which one child edit text holds the typed characters while a row of digit
 * boxes shows them one per box, with a dash separator after the third. Init reads layout
 * attributes, sizes boxes and margins, picks the edit text's input filters, attaches a text
 * watcher, then builds the row and applies the initial code. setCode(String) writes to the edit
 * text, setCode(CharSequence) copies characters into the boxes, and setFocus marks which box is
 * active. getCode returns the text with a dash after the third character.
 */
package com.cyletix.lasting.views.code

import androidx.core.content.res.ResourcesCompat as ColorResources
import otp.CodeChildEditText
import otp.CodeDigitView
import otp.CodeInputFilter
import otp.CodeListener
import otp.CodeSeparatorView
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.attrs.ThemeAttrIds
import app.ui.clear.NoteTextWatcher
import app.util.Dimensions as GlideBindingAdapters

class CodeTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val clipboardManager: ClipboardManager
    /**
     * Digit boxes in display order; the separator is not in this list, so index i is the i-th
     * character, not the i-th row child.
     */
    private val digitViews: ArrayList<CodeDigitView>
    private val editText: CodeChildEditText
    /**
     * Number of digit boxes and the maximum input length; init rejects zero or less.
     */
    private val otpLength: Int

    /**
     * Stored and returned only by the two accessors below.
     */
    private var codeListener: CodeListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reads the text of the first item of the primary clip; any exception while reading gives an
     * empty string instead.
     */
    private fun getClipboardText(): String {
        return try {
            clipboardManager.primaryClip?.getItemAt(DEFAULT_INDEX)?.text.toString()
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * A fresh CodeInputFilter per call, paired in init with a length filter.
     */
    private fun getFilter(): InputFilter {
        return CodeInputFilter()
    }

    /**
     * Marks the box at focusIndex active (state 1) and every other box default (0). Passing
     * digitViews.size, one past the last box, means all boxes are filled: the last box is made
     * active but its cursor animation is stopped and hidden. With 6 boxes, focusIndex 6 leaves box
     * 5 active without a cursor, and an index above 6 leaves every box default.
     */
    fun setFocus(focusIndex: Int) {
        val codeDigitList = digitViews

        if (codeDigitList != null) {
            val digitCount = digitViews.size

            for (index in 0 until digitCount) {
                when (focusIndex) {
                    index -> digitViews.get(index).setViewState(1)
                    else -> digitViews.get(index).setViewState(0)
                }
            }

            if (focusIndex == digitViews.size) {
                digitViews.get(digitViews.size - 1).setViewState(1)
                val codeDigitView = digitViews.get(digitViews.size - 1)

                codeDigitView.cursorView?.clearAnimation()
                codeDigitView.cursorView?.visibility = View.GONE
            }
        }
    }

    private fun setTextWatcher(codeChildEditText: CodeChildEditText?) {
        codeChildEditText?.addTextChangedListener(NoteTextWatcher(5, this))
    }

    /**
     * Up to three characters pass through unchanged; longer text gets a dash after the third, so
     * "123456" becomes "123-456".
     */
    fun getCode(): String {
        val text = editText?.text ?: return ""

        return if (text.length <= 3) text.toString() else StringBuffer(text.toString()).insert(3, '-').toString()
    }

    fun getCodeListener(): CodeListener? {
        return codeListener
    }

    /**
     * Goes through the edit text, so its input filters, including the length cap set in init, are
     * applied to the code.
     */
    fun setCode(code: String) {
        editText?.setText(code)
    }

    /**
     * Fills each box with the character at its index and blanks boxes past the end of s, so a
     * short code clears the remaining boxes; characters beyond the box count are ignored.
     */
    fun setCode(s: CharSequence) {
        digitViews?.let {
            for (i in it.indices) {
                if (i < s.length) {
                    it.get(i).setText(s.get(i).toString())
                } else {
                    it.get(i).setText("")
                }
            }
        }
    }

    fun setCodeListener(listener: CodeListener?) {
        codeListener = listener
    }

    /**
     * The listener is also set on the edit text, so touches on either the container or the edit
     * text reach it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: OnTouchListener) {
        super.setOnTouchListener(l)
        editText?.setOnTouchListener(l)
    }

    init {
        val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)

        clipboardManager = systemService as ClipboardManager

        // Each index passed to the getters below is a position in ThemeAttrIds.ATTRS_LIST.
        context.obtainStyledAttributes(attrs, ThemeAttrIds.ATTRS_LIST).apply {

            //Initial code text
            val initialCode = getString(19)

            //Default Length Of OTP Is 6 (a partner code: the layouts set no length, their attribute ids are not this build's)
            otpLength = getInt(29, 6)

            //OTP Digit Views
            digitViews = ArrayList()

            //Throw error if the input field length is invalid OTP
            if(otpLength <= 0){
                throw IllegalStateException("Please specify the length of the otp view")
            }

            //Height or Width Of Child Field
            val wDim = getDimension(31,
                GlideBindingAdapters.dpToPx(48)
            ).toInt()

            // Width and height default to 48dp each, converted to pixels.
            val hDim = getDimension(26,
                GlideBindingAdapters.dpToPx(48)
            ).toInt()

            //Values Of Margins For Child Field
            val mDim = getDimension(14,
                GlideBindingAdapters.dpToPx(-1)
            ).toInt()

            val mlDim = getDimension(16,
                GlideBindingAdapters.dpToPx(4)
            ).toInt()

            val mrDim = getDimension(17,
                GlideBindingAdapters.dpToPx(4)
            ).toInt()

            val mtDim = getDimension(18,
                GlideBindingAdapters.dpToPx(4)
            ).toInt()

            val mbDim = getDimension(15,
                GlideBindingAdapters.dpToPx(4)
            ).toInt()

            //Child digit view Layout Params
            val linearLayoutParam = LinearLayout.LayoutParams(
                wDim,
                hDim
            ).also {
                // The uniform margin defaults to -1dp, which is never positive, so the per-side
                // 4dp margins apply unless a positive uniform margin is set.
                if (mDim > 0) {
                    it.setMargins(mDim, mDim, mDim, mDim)
                } else {
                    it.setMargins(mlDim, mtDim, mrDim, mbDim)
                }
            }

            //Create child edit text
            editText = CodeChildEditText(this@CodeTextView.getContext(), attrs)

            //Set child edit text input type
            when (getInt(1, InputType.TYPE_CLASS_NUMBER)) {

                // Number and cap-characters types get the code filter plus the length cap; any
                // other type gets only the length cap.
                InputType.TYPE_CLASS_NUMBER -> {
                    editText.filters = arrayOf(getFilter(), InputFilter.LengthFilter(otpLength))
                }

                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS -> {
                    editText.isAllCaps = true
                    editText?.filters = arrayOf(getFilter(), InputFilter.LengthFilter(otpLength))
                }

                else -> {
                    editText.filters = arrayOf(InputFilter.LengthFilter(otpLength))
                }
            }

            //Attach edit text watcher to child
            setTextWatcher(editText)

            //Add child edit text to parent
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
            }.also {
                // The edit text is added first, so the row added next draws above it within the
                // frame.
                addView(editText, it)
            }

            //Create Linear Layout
            LinearLayout(this@CodeTextView.getContext()).also { viewContainer ->
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    addView(viewContainer, it)

                    //Add views step by step

                    //the separator "-" between code input views
                    for (i in DEFAULT_INDEX until otpLength + 1) {

                        //Insert the separator "-" at position 3
                        if (i == 3) {

                            // The loop runs otpLength + 1 times with the separator at index 3; for
                            // length 6, i runs 0..6, indices 0-2 and 4-6 become boxes and 3 the
                            // dash, so row children line up with i. The separator is half a box
                            // wide, 24dp at the 48dp default.
                            val length = wDim / 2
                            val separatorLayoutParams = LinearLayout.LayoutParams(length, hDim)

                            separatorLayoutParams.gravity = Gravity.CENTER

                            CodeSeparatorView(this@CodeTextView.getContext(), attrs).also { separatorView ->

                                separatorView.context.obtainStyledAttributes(attrs, ThemeAttrIds.ATTRS_LIST).also { typedArray ->
                                    val defaultTextSize = Resources.getSystem().displayMetrics.density * 24.0f

                                    // The fallback size is 24dp in pixels, computed from the
                                    // system display density.
                                    val resources = separatorView.context.resources

                                    val textColor = typedArray.getColor(0,
                                        ColorResources.getColor(resources, 2131099684, null)
                                    )

                                    val textSize = typedArray.getDimension(25,
                                        defaultTextSize.toInt().toFloat()
                                    )

                                    val typefaceAsset = typedArray.getString(30)

                                    val layoutParams = FrameLayout.LayoutParams(-1, -1).apply { gravity = Gravity.CENTER }

                                    separatorView.textView = TextView(separatorView.context).apply {
                                        gravity = Gravity.CENTER
                                    }

                                    // A missing or unreadable font asset is only logged, and the
                                    // text view keeps its default typeface.
                                    typefaceAsset?.let { assetPath ->

                                        try {
                                            val typeface = Typeface.createFromAsset(separatorView.context.assets, assetPath)

                                            separatorView.textView?.typeface = typeface
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    separatorView.textView?.setTextColor(textColor)
                                    // Unit 0 is pixels, matching the pixel value returned by
                                    // getDimension.
                                    separatorView.textView?.setTextSize(0, textSize)

                                    separatorView.addView(separatorView.textView, layoutParams)

                                    // This separator's array is recycled here; the outer array is
                                    // recycled at the end of init.
                                    typedArray.recycle()

                                    //Set Separator Text
                                    separatorView.setText("-")
                                }
                            }.also { separatorView ->
                                viewContainer.addView(separatorView, i, separatorLayoutParams)
                            }

                        } else {
                            //Create a custom view to host each digit on the screen
                            CodeDigitView(context, attrs).also {
                                it.setViewState(0) // 0 -> Default Field
                                viewContainer.addView(it, i, linearLayoutParam)
                                // Only boxes go into digitViews, keeping it indexed by character
                                // position.
                                digitViews.add(it)
                            }
                        }
                    }
                }
            }

            // A String argument selects the setCode(String) overload, so the initial code goes
            // through the edit text and its filters rather than straight into the boxes.
            if (initialCode != null) {
                setCode(initialCode)
            } else {
                setCode("")
            }

            //Recycle the attribute array
            recycle()
        }
    }
}
