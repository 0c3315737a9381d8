package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment as BaseFragment
import app.ui.binding.LabelRowBinding

/**
 * Utility class to show Alert Dialog. It can show a two line Dialog with primary and secondary action.
 *
 * Can be passed details through method calls.
 */
class MessageDialogFragment : BaseFragment() {

    private lateinit var mBinding: LabelRowBinding

    private var headerText: String? = null
    private var descriptionText: String = ""
    private var primaryActionText: String? = null
    private var secondaryActionText: String? = null
    /**
     * Defaults are no-op callbacks that return Unit, so a click with no action set does nothing.
     */
    private var primaryAction: () -> Any? = ServiceFactory(0)
    private var secondaryAction: () -> Any? = ServiceFactory(1)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Settings stored before inflation are replayed here, because the setters only store
        // them until mBinding exists.
        mBinding = LabelRowBinding.inflate(inflater)
        setHeader(headerText)
        setDescription(descriptionText)
        setPrimaryAction(primaryActionText, primaryAction)
        setSecondaryAction(secondaryActionText, secondaryAction)
        return mBinding.root
    }

    /**
     * Set description for the Two Line dialog.
     */
    fun setDescription(text: String) {
        // Stored so a recreated view shows the same text.
        descriptionText = text
        if (!::mBinding.isInitialized) return
        mBinding.subtitleView.setText(text)
    }

    /**
     * Set the primary dialog action text and click handler.
     * Hides the action if text is null or blank.
     */
    fun setPrimaryAction(text: String?, function: () -> Any?) {
        primaryActionText = text
        primaryAction = function
        if (!::mBinding.isInitialized) return
        // Blank text, such as only spaces, hides the action just like null.
        if (text != null && !text.isBlank()) {
            mBinding.hintView.visibility = View.VISIBLE
            mBinding.hintView.setText(text)
            // Primary action uses hintView and secondary uses titleView; the first argument to
            // FunctionClickListener tells the two apart.
            mBinding.hintView.setOnClickListener(FunctionClickListener(1, function))
        } else {
            mBinding.hintView.visibility = View.GONE
        }
    }

    /**
     * Sets the secondary dialog action text and click handler.
     * Hides the action if text is null or blank.
     */
    fun setSecondaryAction(text: String?, function: () -> Any?) {
        secondaryActionText = text
        secondaryAction = function
        if (!::mBinding.isInitialized) return
        if (text != null && !text.isBlank()) {
            mBinding.titleView.visibility = View.VISIBLE
            mBinding.titleView.setText(text)
            mBinding.titleView.setOnClickListener(FunctionClickListener(0, function))
        } else {
            mBinding.titleView.visibility = View.GONE
        }
    }

    /**
     * Sets header dialog text.
     * Hides the header if text is null or blank.
     */
    fun setHeader(text: String?) {
        headerText = text
        if (!::mBinding.isInitialized) return
        if (text != null && !text.isBlank()) {
            mBinding.valueView.visibility = View.VISIBLE
            mBinding.valueView.setText(text)
        } else {
            mBinding.valueView.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
