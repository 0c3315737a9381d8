package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.v_2
import app.session.ActivityHolder
import app.ui.binding.ImageTextBinding
import binding.BindingUtil
import com.cyletix.lasting.R

class ActionDialogFragment : v_2() {
    lateinit var mBinding: ImageTextBinding

    var listener: ActivityHolder? = null

    /**
     * The icon and the subtitle both report action 1 and the title reports 2, so listeners cannot
     * tell icon from subtitle.
     */
    override fun o0(): Dialog {
        mBinding = BindingUtil.inflate(y(), R.layout.item_icon_text_3, null, false) as ImageTextBinding

        // Clicks before listener is set are dropped by the safe call instead of failing.
        mBinding.run {
            icon.setOnClickListener { listener?.onActionSelected(1) }
            subtitleView.setOnClickListener { listener?.onActionSelected(1) }
            titleView.setOnClickListener { listener?.onActionSelected(2) }
        }

        return AlertDialog.Builder(u())
            .setView(mBinding.root)
            .create()
    }

    companion object {
        @JvmField
        val TAG: String = ActionDialogFragment::class.java.simpleName
    }
}
