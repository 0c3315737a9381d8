// App cases of app.lambdas.DeferredRunnable that no code builds (17: only SeriesLoadListenerImpl, from DispatchLambda case 0,
// which nothing builds; 22: no caller) and whose types exist nowhere (data.SessionStore.sync, runtime.Repositories,
// loaders.SeriesLoader, session.SeriesLoadedCallback, DelayedAction): kept here unchanged, out of the build (README).
package app.lambdas

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji.widget.EmojiAppCompatTextView
import app.notes2.ComparisonViewModel
import app.ui.binding.ListScreenBinding2
import app.ui.binding.PageItemBinding
import app.ui.binding.PageItemBinding as ScrollPageBinding
import app.cells2.NoteAnswerCell
import theme.ThemeColors
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import app.comparison.BaseComparisonFragment
import app.comparison.SessionCompletedFragment
import androidx.core.content.ContextCompat as ColorCompat
import data.SessionStore
import messages.showMessage
import lists.ListUtils
import loaders.SeriesLoader
import app.resource.Result
import runtime.Repositories
import app.session.AnswerFragment
import app.session.PageFragment
import session.SeriesLoadedCallback
import app.session.SessionPageFragment
import app.notes.SessionCacheBase
import themes.ColorTheme

/**
 * Runs the one case chosen by index, casting target and arg to the types that case needs; any
 * other index does nothing.
 */
internal fun unreachedCases(index: Int, target: Any?, arg: Any?) {
        when (index) {
            17 -> {
                // target is cast as nullable but arg as non-null, so a null arg throws before the
                // store sync runs.
                val series = target as Series?
                val fragment = arg as SessionPageFragment
                // Store sync happens before the null check, so it runs even when series is
                // missing.
                SessionStore.INSTANCE.sync()
                if (series == null) {
                    fragment.showLoading(false)
                    // Loading is hidden before the throw so the screen is not left spinning.
                    throw NullPointerException()
                }
                val repository = Repositories.sessionRepository()
                val sessionIds = series.sessionIds
                // If the series' first session is already known locally the fragment continues
                // directly; otherwise the series is resolved from the current page's session.
                if (repository.findSession(if (sessionIds != null) ListUtils.first(sessionIds) as Long? else null) != null) {
                    fragment.continueToSeries()
                } else {
                    val currentPage: Page? = fragment.currentPage
                    // A null page, session, seriesId or series leaves nextSeries null, and then
                    // nothing more happens and loading is not hidden on this path.
                    val session: Session? = Repositories.sessionRepository().findSession(currentPage?.sessionId)
                    val nextSeries = session?.seriesId?.let {
                        Repositories.sessionRepository().findSeries(it.toLong())
                    }
                    if (nextSeries != null) {
                        fragment.showLoading(false)
                        val nextSessionIds = nextSeries.sessionIds
                        // Nothing loads when the next series has no session ids, though loading is
                        // already hidden.
                        if (nextSessionIds != null) {
                            // The next series is loaded by its first session id, and the callback
                            // is given the fragment.
                            SeriesLoader.load(
                                (ListUtils.first(nextSessionIds) as Number).toLong(),
                                SeriesLoadedCallback(fragment)
                            )
                        }
                    }
                }
            }
            // Works out a scroll position from the new cells and the header count, may post a
            // delayed action, then hands the cells to the adapter.
            22 -> {
                val localizedLabel = target as SessionCacheBase
                val value = arg as List<*>
                // Assigned on both branches below before it is read.
                var adapterCount: Int
                // headerCount is 0 when there is no adapter.
                val headerCount = if (localizedLabel.adapter != null) {
                    localizedLabel.adapter.count()
                } else {
                    0
                }
                // Any binding other than ListScreenBinding2 makes this cast throw
                // ClassCastException.
                val drawerLayout = (localizedLabel.getBinding() as ListScreenBinding2).content
                val mask = drawerLayout.rootView
                // When the check on the root view fails, a delayed action is posted after 50 ms.
                if (!kotlin.jvm.internal.i_2.n(mask)) {
                    (localizedLabel.getBinding() as ListScreenBinding2).list.postDelayed(DelayedAction(18, localizedLabel), 50L)
                }
                // Example: 10 cells and headerCount 3 give 7, then 6. With headerCount 0 the
                // position is always 0, and a negative difference is kept as is.
                if (headerCount > 0) {
                    adapterCount = value.size - headerCount
                    // The decrement is skipped at zero or below, so 3 cells with headerCount 3
                    // give 0 and 2 cells give -1.
                    if (adapterCount > 0) {
                        adapterCount--
                    }
                } else {
                    adapterCount = 0
                }
                // scrollPosition is written before submitCells, so it already holds the new value
                // when the cells arrive.
                localizedLabel.scrollPosition = adapterCount
                // Without an adapter the cells are dropped, though scrollPosition was still
                // updated.
                if (localizedLabel.adapter != null) {
                    localizedLabel.adapter.submitCells(value)
                }
            }
        }
}
