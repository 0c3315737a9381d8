/*
 * Fills the list container with a single message card, whose text depends on whether any responses
 * were counted.
 */
package app.comparison

import base.BindableView
import app.cells2.ResultsSectionCell
import com.cyletix.lasting.R
import app.views.BulletView

class EmptyComparisonFragment: AgreementFragment() {
    override fun clearContent() {
        val title: String
        val helper: String
        val viewBinding: ResultsSectionCell
        // For example, a responseCount of 3 gives the user's-response copy with 3 formatted in; 0
        // or less gives the partner empty-all copy.
        if (responseCount > 0) {
            title = getString(R.string.your_response_empty_section_title)
            helper = getString(R.string.your_response_empty_section_body, responseCount)
            viewBinding = ResultsSectionCell(title,helper)
        } else {
            title = getString(R.string.partner_response_empty_all_section_title)
            helper = getString(R.string.partner_response_empty_all_section_body)
            viewBinding = ResultsSectionCell(title, helper)
        }
        val context = getContext()
        // Without a context the card is skipped.
        if (context != null) {
            val view: BindableView<*> = BulletView(context, 3)
            view.bind(viewBinding)
            binding.listContainer.addView(view)
        }
    }
}
