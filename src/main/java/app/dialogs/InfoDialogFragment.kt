package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.SingleTextBinding4
import com.cyletix.lasting.R

/**
 * Dialog showing one message; tapping the message closes it.
 */
class InfoDialogFragment : DialogFragment() {

    companion object {
        val TAG = InfoDialogFragment::class.java.simpleName
    }

    lateinit var mBinding: SingleTextBinding4

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog becomes the root's container through
        // setView.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_single_text_4,
                null,
                false)

        // Action 0 casts owner to InfoDialogFragment, so this must be passed as owner.
        mBinding.messageInput.setOnClickListener(ActionClickListener(0, this))

        val builder = AlertDialog.Builder(activity)
        builder.setView(mBinding.root)

        return builder.create()
    }
}
