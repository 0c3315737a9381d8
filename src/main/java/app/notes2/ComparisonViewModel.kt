package app.notes2

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.ExploreSearchBinding
import app.cells2.CommonAnswerSectionCell
import app.dialogs.ActionClickListener
import app.session.SwitchClickListener
import app.ui.clear.NoteTextWatcher
import base.BindableView
import app.views.BulletView
import extensions.getTextString

class ComparisonViewModel(context: Context) : BindableView<ExploreSearchBinding>(context, null, 0, 0) {

    init {
        mBinding = ExploreSearchBinding.inflate(LayoutInflater.from(context), this, true).apply {
            topicFilter = this@ComparisonViewModel
        }
    }

    /**
     * Sets up the view with a CommonAnswerSectionCell model and binds it to the layout.
     *
     * This method is responsible for binding the data from the CommonAnswerSectionCell to the corresponding
     * UI elements. It populates the buttons, note input and other components in the layout based on
     * the answers provided in the model.
     *
     * @param cell The data model containing the answers.
     */
    fun bindCell(cell: CommonAnswerSectionCell) {
        // The base binding runs before the layout is populated from the cell.
        bind(cell)
        val cellBinding = mBinding as ExploreSearchBinding
        // Populate buttons layout
        val primaryAnswers = cell.firstAnswer?.answers
        with(cellBinding.buttonLayout) {
            // Views are cleared first because bindCell can run again on a reused view, which would
            // otherwise duplicate buttons.
            removeAllViews() // Clear existing views
            if (!primaryAnswers.isNullOrEmpty()) {
                primaryAnswers.forEachIndexed { _, buttonAnswer ->
                    val button = BulletView(this@ComparisonViewModel.context, 0)
                    button.bind(buttonAnswer)
                    addView(button)
                }
            }
        }

        // Populate sortLayout
        val secondaryAnswers = cell.secondAnswer?.answers
        with(cellBinding.sortLayout) {
            removeAllViews() // Clear existing views
            if (!secondaryAnswers.isNullOrEmpty()) {
                secondaryAnswers.forEachIndexed { _, buttonAnswer ->
                    val button = BulletView(this@ComparisonViewModel.context, 0)
                    button.bind(buttonAnswer)
                    addView(button)
                }
            }
        }

        // Add NoteTextWatcher for custom note input
        cellBinding.noteText.addTextChangedListener(NoteTextWatcher(2, cell.user))

        // Set click listener for the footer
        cellBinding.footerLayout.setOnClickListener(ActionClickListener(5, this))

        // Touch handling for the note input
        cellBinding.noteText.setOnTouchListener(NoteTouchListener(cellBinding, context))


        cellBinding.noteText.setOnFocusChangeListener(
            NoteFocusListener(
                cellBinding,
                cell.user,
                this
            )
        )

        with(cellBinding.classFilter) {
            if (this?.isEnabled == true){
                // The selection is pushed to the fragment only for an enabled, selected filter
                // with 1 to 3 options.
                if (answers.size < 4 && answers.isNotEmpty() && this.isSelected) {
                    this.user?.fragment?.updateSelection(this.sectionKey)
                    cellBinding.setClassFilter(this)
                    // Flushes the binding at once so the new filter shows within this bind.
                    cellBinding.executePendingBindings()
                }
                // The title click listener is set for any enabled filter, whatever its option
                // count.
                cellBinding.titleText.setOnClickListener(SwitchClickListener(this, 1, this@ComparisonViewModel))
            }

        }
    }

    /** Shows [item], the section's cell (the binding's variable 6, classFilter). */
    override fun bind(item: Any?) {
        mBinding.setVariable(6, item)
        mBinding.executePendingBindings()
    }

    fun getNoteInputContainerHeight(): Int {
        // Measured height is valid only after a layout pass; before that it is 0, giving only the
        // extra padding.
        return mBinding.footerLayout.measuredHeight + (10 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
    }

    val noteText: String?
        get() = mBinding.noteText.getTextString()

    fun setPreFilledNote(notePreFill: String) {
        val note = (mBinding as ExploreSearchBinding).noteText
        note.setText(notePreFill)
        // Posted so the tap is delivered after setText is applied and the field is laid out.
        note.post { dispatchTapEvent(note) }
    }

    companion object{
        /**
         * Sends a single synthetic ACTION_UP, no ACTION_DOWN, at coordinates 0,0 with a 100 ms gap
         * between the down and up times.
         */
        fun dispatchTapEvent(note: AppCompatEditText) {
            val downTime = SystemClock.uptimeMillis()
            val upTime = SystemClock.uptimeMillis() + 100 // Simulate a tap duration of 100ms
            val tapEvent = MotionEvent.obtain(
                downTime, upTime,
                MotionEvent.ACTION_UP, 0f, 0f, 0
            )
            note.dispatchTouchEvent(tapEvent)
        }
    }
}
