/*
 * Gives the comparison screens stable names for parts of their bindings and for lookups on the
 * quiz cache and the data controller. Each one is a thin getter or call that forwards to the
 * underlying field or method. Only getSessionForSeries has logic of its own: it picks the session
 * a comparison is about from the series' cached sessions. The next-button helpers rely on the
 * container being a TitleBinding3.
 */
package app.comparison

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cells2.CommonAnswerSectionCell
import app.ui.binding.ExpandableInfoBinding
import app.ui.binding.ExploreSearchBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.RefreshListBinding

/*
 * The names the comparison screens read their bindings, the quiz cache and the data controller by:
 * list bindings (fragment_swipe_refresh_list -> ListScreenBinding, refresh_list -> RefreshListBinding,
 * cell_answer_section -> ExploreSearchBinding, the next button and the state row), the quiz answers
 * cache's lookups and the session a comparison is about.
 */

val ListScreenBinding.recyclerView: RecyclerView get() = rv
val ListScreenBinding.swipeRefresh: SwipeRefreshLayout get() = srl

/** The included state layout under the note row: its two texts are the submit and the cancel action. */
val ListScreenBinding.errorView: ExpandableInfoBinding get() = bindingState
/**
 * Both action names point into the included state layout, so showing or hiding that layout affects
 * both texts together.
 */
val ExpandableInfoBinding.retryButton: TextView get() = titleView
val ExpandableInfoBinding.secondaryButton: TextView get() = subtitleView

/** Re-runs the pending bindings (refreshing state, data flag) at once. */
fun ListScreenBinding.refreshViews() {
    // Flushes the bindings waiting for the next frame, so the views show the new state before the
    // caller goes on.
    executePendingBindings()
}

/**
 * RefreshListBinding's own fields are scrollView and messageText. These names only rename them.
 */
val RefreshListBinding.scrollview: ScrollView get() = scrollView
val RefreshListBinding.title: TextView get() = messageText

/** The answer section a note is written for (cell_answer_section's bound cell). */
val ExploreSearchBinding.answer: CommonAnswerSectionCell? get() = classFilter

/** The quiz cache's answers by session id (SessionSelectionFragment's lookup of stored selections). */
val app.notes.QuizAnswerCache.quizDataBySession: android.util.SparseArray<com.cyletix.lasting.legacy.model.QuizData>
    get() = sessionAnswers

/** The copied answers a session falls back on when it has none of its own. */
val app.notes.QuizAnswerCache.fallbackQuizDataBySession: android.util.SparseArray<com.cyletix.lasting.legacy.model.QuizData>
    get() = copiedAnswers

/** The session workshops screen's navigation flow (its host's router; EmptyProfileFlow in the onboarding). */
val com.cyletix.lasting.session.fragments.SessionWorkshopsFragment.navigationFlow: Any get() = navigator

/** The quiz data stored for a session (the comparison screens' lookup). */
fun app.notes.QuizAnswerCache.get(sessionId: Long): com.cyletix.lasting.legacy.model.QuizData? = getQuizData(sessionId)

/**
 * The session of [series] a comparison is about: the last one of the series, in its order, that the
 * user has completed; the series' first cached session when none is completed yet.
 */
fun app.notes.DataController.getSessionForSeries(series: com.garvovel.core.domain.model.Series): com.garvovel.core.domain.model.Session? {
    // Session ids with no cached session are dropped instead of failing, and a series with no id
    // list gives null. For ids [1,2,3], all cached, with 1 and 2 completed, session 2 is chosen.
    val sessions = series.sessionIds?.mapNotNull { getSession(it) } ?: return null
    // When no session is completed, the first session found is returned. An empty list gives null.
    return sessions.lastOrNull { isSessionCompleted(it.id) } ?: sessions.firstOrNull()
}

/** The session comparison's next button (the included layout_next_button, a TitleBinding3 in container): its title. */
fun app.ui.binding.NextButtonBinding.setTitle(title: String?) {
    (container as app.ui.binding.TitleBinding3).setTitle(title)
}

/** The tappable label of the included next button. */
val app.ui.binding.NextButtonBinding.button: TextView
    get() = (container as app.ui.binding.TitleBinding3).nextButton

/** The comparison screen's state view (an included title row): the row itself is the empty view, its label the retry action. */
val app.ui.binding.TitleBinding3.emptyView: View get() = root
/**
 * The label sits inside the row's root view, so hiding the empty view hides the retry label too.
 */
val app.ui.binding.TitleBinding3.retryButton: TextView get() = label
