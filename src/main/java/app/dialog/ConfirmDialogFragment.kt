package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.v_2
import app.ui.binding.IconTextBinding4
import binding.BindingUtil
import com.cyletix.lasting.R

class ConfirmDialogFragment : v_2() {

    lateinit var mBinding: IconTextBinding4

    /**
     * Tapping either the icon or the title only dismisses the dialog; no result is reported.
     */
    override fun o0(): Dialog {
        mBinding = BindingUtil.inflate(y(), R.layout.item_icon_text_4, null, false) as IconTextBinding4

        mBinding.run {
            icon.setOnClickListener { dismiss() }
            title.setOnClickListener { dismiss() }
        }

        return AlertDialog.Builder(u())
            .setView(mBinding.root)
            .create()
    }
    /**
     * Exposed as a static field through JvmField.
     */
    companion object { @JvmField val DEFAULT_VALUE = 0 }

}
