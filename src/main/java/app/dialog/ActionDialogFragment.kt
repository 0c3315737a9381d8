/*
 * Builds an alert dialog from an inflated image-and-text binding and hooks three of its views to
 * SurveyClickListener instances that receive this fragment and a code. The icon and subtitle pass
 * 1 and the title passes 2. Callers may set listener directly, because it is exposed as a plain
 * field.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import app.session.ActivityHolder
import app.ui.binding.ImageTextBinding
import androidx.databinding.DataBindingUtil as BindingUtil
import com.cyletix.lasting.R

class ActionDialogFragment : DialogFragment() {
    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ImageTextBinding

    @JvmField var listener: ActivityHolder? = null

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
        mBinding = BindingUtil.inflate(layoutInflater, R.layout.exit_session_dialog, null, false) as ImageTextBinding

        // Clicks before listener is set still dismiss (SurveyClickListener).
        mBinding.run {
            // The icon and subtitle share code 1, so tapping either one has the same effect.
            icon.setOnClickListener(SurveyClickListener(this@ActionDialogFragment, 1))
            subtitleView.setOnClickListener(SurveyClickListener(this@ActionDialogFragment, 1))
            titleView.setOnClickListener(SurveyClickListener(this@ActionDialogFragment, 2))
        }

        return AlertDialog.Builder(requireContext())
            .setView(mBinding.root)
            .create()
    }

    companion object {
        @JvmField
        val TAG: String = ActionDialogFragment::class.java.simpleName
    }
}
