package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cyletix.lasting.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that asks the user to confirm something: a title, a text, a confirm button and,
 * when a decline label is given, a decline button (without one the decline button is hidden).
 * Each button runs its action; the sheet itself stays up until an action or the user dismisses it.
 */
class ConfirmationBottomSheet : BottomSheetDialogFragment() {
    private var title: String? = null
    private var text: String? = null
    private var confirmText: String? = null
    private var onConfirm: () -> Unit = {}
    private var declineText: String? = null
    private var onDecline: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a turned phone), the sheet has no texts or actions: it closes, and its screen shows
        // a new one where it is still due.
        if (title == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.confirmation_bottom_sheet, container, false)
        view.findViewById<TextView>(R.id.sheetTitle).text = title
        view.findViewById<TextView>(R.id.sheetText).text = text
        val confirmButton = view.findViewById<Button>(R.id.sheetConfirmButton)
        confirmButton.text = confirmText
        confirmButton.setOnClickListener { onConfirm() }
        val declineButton = view.findViewById<Button>(R.id.sheetDeclineButton)
        if (declineText == null) {
            declineButton.visibility = View.GONE
        } else {
            declineButton.text = declineText
            declineButton.setOnClickListener { onDecline() }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun getInstance(
            title: String,
            text: String,
            confirmText: String,
            onConfirm: () -> Unit,
            declineText: String?,
            onDecline: () -> Unit,
        ): ConfirmationBottomSheet {
            val sheet = ConfirmationBottomSheet()
            sheet.title = title
            sheet.text = text
            sheet.confirmText = confirmText
            sheet.onConfirm = onConfirm
            sheet.declineText = declineText
            sheet.onDecline = onDecline
            return sheet
        }
    }
}
