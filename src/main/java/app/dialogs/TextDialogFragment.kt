/*
 * Shows a text in an AlertDialog built from an inflated layout, dismissed by tapping its view, and
 * keeps that text across recreation through the saved state bundle.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.TextBinding
import com.cyletix.lasting.R

class TextDialogFragment : DialogFragment() {

    companion object {
        val TAG = TextDialogFragment::class.java.simpleName
        private const val KEY_TEXT = "text"
    }

    lateinit var mBinding: TextBinding

    var text: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_export_initiated,
                null,
                false)

        // Saved state wins over the field; with no bundle or no saved key the value set before
        // showing stays, so a recreated dialog still shows its old text.
        text = savedInstanceState?.getString(KEY_TEXT) ?: text
        mBinding.setText(text)

        // Tapping the button closes the dialog (action 1 of the merged ActionClickListener).
        mBinding.view.setOnClickListener { dismiss() }

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current text, possibly null, under KEY_TEXT for the restore in
        // onCreateDialog.
        outState.putString(KEY_TEXT, text)
    }
}
