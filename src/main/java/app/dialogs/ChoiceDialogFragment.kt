package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.TextIconBinding
import com.cyletix.lasting.R

/**
 * Dialog offering two choices, label and icon, each reported through ChoiceClickListener with its
 * own index.
 */
class ChoiceDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_OPTION = 0
    }

    lateinit var mBinding: TextIconBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_text_icon,
                null,
                false)

        // Index 0 marks the label; the icon uses 1, so the two taps can be told apart.
        mBinding.labelInput.setOnClickListener(ChoiceClickListener(this, 0))

        mBinding.iconInput.setOnClickListener(ChoiceClickListener(this, 1))

        // The builder needs the host activity; this runs only while the fragment is attached.
        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }
}
