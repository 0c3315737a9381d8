package session.ui

import com.cyletix.lasting.legacy.model.SessionAnswers
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.PageSection
import listeners.ResultsListener

/**
 * The listener of one answer section of the session results: the page ([item]) and section it
 * belongs to, the user's answers, and the results screen that opens the answers screen from it.
 */
class SessionResultsAnswerSectionListener(
    @JvmField val item: Page,
    @JvmField val pageSection: PageSection,
    @JvmField val sessionAnswers: SessionAnswers,
    @JvmField val fragment: SessionResultsFragment,
) : ResultsListener
