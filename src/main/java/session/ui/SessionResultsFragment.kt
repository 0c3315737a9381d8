/*
 * Rebuilds the results view for one session page from cached quiz data. refreshQuizState finds the
 * page matching the view model's pageId, clears the sections container and appends one view per
 * page section, in section order, chosen by section type. Recommendation and custom sections bind
 * cells built from the view model's current results. Answer sections go through addAnswerSection,
 * which shows the first answered question of a SessionAnswers set with its counts and a listener
 * holding the page and the section.
 */
package session.ui

import android.view.LayoutInflater
import app.ui.binding.SessionResultsBinding
import app.quiz.QuizDataCache
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.model.SessionAnswer
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswerSection
import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.PageSection
import common.ActivityUtils
import model.PairModel
import app.recommendation.cells.RecommendationsSectionCell
import app.session.fragments.SessionResultsBaseFragment
import app.enums.PageType as PageSectionType
import app.enums.TagType
import app.util.LiveDataUtils
import app.util.buildRecommendationItems

class SessionResultsFragment : SessionResultsBaseFragment() {

    /**
     * Needs both the loaded session and QuizDataCache data for its id. Without either, or when no
     * page id matches, the container is left untouched rather than cleared.
     */
    override fun refreshQuizState() {
        val session = LiveDataUtils.resourceData((viewModel as SessionResultsViewModel).sessionResult())
        val quizData = session?.let { QuizDataCache.getInstance().getQuizData(it.id) }

        if ((session != null) && (quizData != null)) {
            val pages = session.pages
            // A null viewModel.pageId makes the inner let yield null, which is not == true, so no
            // page matches.
            val page = pages.firstOrNull { viewModel.pageId?.let { pageId -> it.id == pageId } == true }
            page?.let { nonNullPage ->
                val sessionResultsBinding = binding as SessionResultsBinding
                // Cleared before rebuilding so that repeated calls replace the sections instead of
                // stacking duplicates.
                sessionResultsBinding.sectionsContainer.removeAllViews()
                nonNullPage.pageSections?.let { sections ->
                    for (section in sections) {
                        when (section.type) {
                            // Reads the current values of three results. The section is added only
                            // when recommendations and WelteRio items are non-empty and the user
                            // is loaded, so the !! below cannot throw.
                            PageSectionType.RECOMMENDATION_PAGE_SECTIONS -> {
                                (viewModel as SessionResultsViewModel).seriesRecommendationsResult().value?.data.let { recommendations ->
                                    (viewModel as SessionResultsViewModel).userResult().value?.data.let { user ->
                                        (viewModel as SessionResultsViewModel).welteRioListResult().value?.data.let { welteRioItems ->
                                            if ((recommendations?.isNotEmpty() == true) && (user != null) && (welteRioItems?.isNotEmpty() == true)) {
                                                val model = RecommendationsSectionCell(
                                                    ActivityUtils.toDisplayText(section.subtitle),
                                                    section.content,
                                                    LiveDataUtils.buildRecommendationItems(
                                                        recommendations!!,
                                                        user,
                                                        welteRioItems!!,
                                                        this@SessionResultsFragment
                                                    )
                                                )
                                                val v = context?.let { RecommendationsSectionLayout(it).apply { bind(model) } }
                                                sessionResultsBinding.sectionsContainer.addView(v)
                                            }
                                        }
                                    }
                                }
                            }
                            PageSectionType.CUSTOM_PAGE_SECTIONS -> {
                                // The subtitle goes through ActivityUtils.toDisplayText and is
                                // paired with the section content. The view is added to the
                                // container before it is bound.
                                val v = context?.let { SessionResultsContentLayout(it) }
                                (binding as SessionResultsBinding).sectionsContainer.addView(v)
                                v?.bind(PairModel(ActivityUtils.toDisplayText(section.subtitle), section.content))
                            }
                            PageSectionType.STRENGTH_PAGE_SECTIONS -> {
                                val strengthsAnswers = quizData.getSelectionsForSession(session, TagType.STRENGTH, true)
                                if (strengthsAnswers.titlesInOrder.isNotEmpty()) {
                                    // The title count goes into the first count slot and the
                                    // second is zero; three titles give counts (3, 0).
                                    addAnswerSection(nonNullPage, section, strengthsAnswers.titlesInOrder.size, 0, strengthsAnswers)
                                }
                            }
                            PageSectionType.WEAKNESS_PAGE_SECTIONS -> {
                                val weaknessAnswers = quizData.getSelectionsForSession(session, TagType.WEAKNESS, true)
                                if (weaknessAnswers.titlesInOrder.isNotEmpty()) {
                                    // Mirror of the STRENGTH branch, giving counts (0, n).
                                    addAnswerSection(nonNullPage, section, 0, weaknessAnswers.titlesInOrder.size, weaknessAnswers)
                                }
                            }
                            PageSectionType.QA_PAGE_SECTIONS -> {
                                // A null tag is passed instead of a tag type. This branch does no
                                // emptiness check of its own and leaves that to addAnswerSection,
                                // with both counts shown as zero.
                                val baseAnswers = quizData.getSelectionsForSession(session, null, true)
                                addAnswerSection(nonNullPage, section, 0, 0, baseAnswers)
                            }
                            else -> {
                                // no op
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows only the first title in titlesInOrder and that title's first selection. Titles [A, B]
     * with selections A→[x, y] give SessionAnswer(A, x). Nothing is added when there are no
     * selections, no titles, or no selections for the first title.
     */
    fun addAnswerSection(page: Page, section: PageSection, strengthCount: Int, weaknessCount: Int, quizData: SessionAnswers) {
        if (quizData.selections.isNotEmpty() && quizData.titlesInOrder.isNotEmpty()) {
            val quizTitle = quizData.titlesInOrder.first()
            val quizAnswerList = quizData.selections[quizTitle]
            if (quizAnswerList != null && quizAnswerList.isNotEmpty()) {
                val sectionView = context?.let {
                    // Inflated with the container as parent for layout params but not attached,
                    // then added explicitly below.
                    LayoutInflater.from(it).inflate(R.layout.view_answer_section, (binding as SessionResultsBinding).sectionsContainer, false)
                } as SessionResultsAnswerSection
                sectionView.apply {
                    setContent(section)
                    setStrengthCount(strengthCount)
                    setWeaknessCount(weaknessCount)
                    setSessionAnswer(SessionAnswer(quizTitle, quizAnswerList.first()))
                    // The listener receives the full SessionAnswers, not just the first answer
                    // shown.
                    setListener(SessionResultsAnswerSectionListener(page, section, quizData, this@SessionResultsFragment))
                }
                (binding as SessionResultsBinding).sectionsContainer.addView(sectionView)
            }
        }
    }
}
