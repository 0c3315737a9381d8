package app.lambdas

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.A0_2
import androidx.fragment.app.o_2
import androidx.fragment.app.p_2
import androidx.fragment.app.q_2
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import answers.ComparisonViewModel
import app.ui.binding.ListScreenBinding2
import app.ui.binding.PageItemBinding
import binding.ScrollPageBinding
import app.cells2.NoteAnswerCell
import colors.ColorUtils
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import app.comparison.BaseComparisonFragment
import app.comparison.SessionCompletedFragment
import compat.ColorCompat
import constraints.StateListener
import data.SessionStore
import dialogs.BindingAdapters
import fonts.FontCallback
import foreground.ForegroundTask
import futures.Cancellation
import futures.SettableResult
import handlers.AsyncHandlerFactory
import invalidation.ObserverWrapper
import invalidation.TableObserver
import invalidation.TableOwner
import listenable.AsyncResult
import lists.ListUtils
import loaders.SeriesLoader
import app.resource.Result
import results.RetryResult
import runtime.Repositories
import runtime.WorkLauncher
import runtime.WorkToken
import runtime.WorkerRunner
import scheduling.TimeoutScheduler
import app.session.AnswerFragment
import session.PageFragment
import session.SeriesLoadedCallback
import app.session.SessionPageFragment
import app.notes.SessionCacheBase
import tasks.ContextTask
import tasks.QueueExecutor
import themes.ColorTheme
import trackers.StateTracker
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Future

/**
 * Runnable that dispatches on index; target and arg are cast to a different type per branch, so a
 * mismatched pair throws ClassCastException when run. Index 5 has no branch and falls into the
 * final else.
 */
class DeferredRunnable(
    val target: Any?,
    val index: Int,
    val arg: Any?
) : Runnable {

    // Walks the registered table observers while holding the observer map's lock
    private fun notifyObservers() {
        // The table names are copied before taking the lock so later changes to the caller's array
        // cannot affect this pass.
        val tableOwner = target as TableOwner
        val array = arg as Array<String?>
        val tracker = tableOwner.tracker
        val names = Arrays.copyOf(array, array.size)
        // Iteration holds the observers map's monitor, so the observer set cannot be modified
        // concurrently during the walk.
        synchronized(tracker.observers) {
            val iterator = tracker.observers.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val observer = entry.key as TableObserver
                val wrapper = entry.value as ObserverWrapper?
            }
        }
    }

    override fun run() {
        when (index) {
            0 -> {
                val host = target as HostFragment
                val dispatcher = arg as BackDispatcher
                // Main-thread half of SwitchLambda index 3; the registration is the same as its
                // direct path.
                val callback = Callback(dispatcher, 0, host)
                host.registry.addCallback(callback)
            }
            1 -> {
                val executor = target as QueueExecutor
                val runnable = arg as Runnable
                // scheduleNext runs in finally so the queue keeps draining even when the task
                // throws.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            2 -> {
                (target as FontCallback).onFontLoaded(arg as Typeface)
            }
            3 -> {
                (target as q_2).a(arg as A0_2)
            }
            4 -> {
                val fm = target as o_2
                val container = arg as ViewGroup
                for (fragment in fm.c as List<p_2>) {
                    val fragmentStateManager = fragment.z as A0_2
                    val fragmentView = fragmentStateManager.c_3.e0
                    if (fragmentView != null) {
                        fragmentStateManager.a.applyState(fragmentView, container)
                    }
                }
            }
            6 -> {
                val tag = target as String?
                val violation = arg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // Rethrowing after logging makes the strict mode penalty crash on the thread this
                // runs on.
                throw violation
            }
            7 -> {
                val queue = target as androidx.lifecycle.m_2
                val runnable = arg as Runnable
                // A full queue throws IllegalStateException instead of silently dropping the
                // runnable.
                check(queue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                queue.a()
            }
            8 -> {
                val initializer = target as ProfileInstallerInitializer
                val context = arg as Context
                // From API 28 an async handler is created for the main looper; older versions use
                // a plain main-looper handler.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlerFactory.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Runs the task after five seconds plus a random extra delay below one second
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextTask(context, 1), (nextInt + 5000).toLong())
            }
            9 -> {
                notifyObservers()
            }
            10 -> {
                val lock = target as Runnable
                val worker = arg as QueueExecutor
                // Same drain pattern as index 1, with target and arg in swapped roles.
                try {
                    lock.run()
                } finally {
                    worker.scheduleNext()
                }
            }
            11 -> {
                val runner = target as WorkerRunner
                val future: Future<*> = arg as AsyncResult
                // The worker future is cancelled only when the runner's own result is already a
                // cancellation.
                if (runner.resultFuture.value is Cancellation) {
                    future.cancel(true)
                }
            }
            12 -> {
                val scheduler = target as TimeoutScheduler
                val token = arg as WorkToken
                (scheduler.launcher as WorkLauncher).stopWork(token, 3)
            }
            13 -> {
                val listeners = target as List<StateListener>
                val tracker = arg as StateTracker
                for (listener in listeners) {
                    listener.onStateChanged(tracker.currentState)
                }
            }
            14 -> {
                val task = target as ForegroundTask
                val future = arg as SettableResult
                // Foreground info is requested only while the task is not cancelled; otherwise the
                // passed future is cancelled as well.
                if (task.future.value !is Cancellation) {
                    future.setFuture(task.worker.foregroundInfo())
                } else {
                    future.cancel(true)
                }
            }
            15 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = arg as AsyncResult
                // The flag check and the future update happen under the same lock so they cannot
                // interleave with another writer.
                synchronized(worker.D) {
                    // When the flag is set, a retry result is stored instead of chaining the inner
                    // future.
                    if (worker.E) {
                        val future = worker.F
                        future.set(RetryResult())
                    } else {
                        worker.F.setFuture(innerFuture)
                    }
                }
            }
            16 -> {
                val count = target as PageItemBinding
                val answer = arg as View
                val root = count.rootView
                val statusBarHeight = com.bumptech.glide.c_2.i0(root.context)
                // Adds status bar height on top of existing top padding; running this twice pads
                // twice.
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop + statusBarHeight,
                    root.paddingRight,
                    root.paddingBottom
                )
                answer.visibility = View.VISIBLE
            }
            17 -> {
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
                            SeriesLoader.load(
                                (ListUtils.first(nextSessionIds) as Number).toLong(),
                                SeriesLoadedCallback(fragment)
                            )
                        }
                    }
                }
            }
            18 -> {
                val count = target as ScrollPageBinding
                val list = arg as PageFragment
                val scroll = count.scrollView.scrollY
                val textView = count.headerView
                // total is header height minus a fixed 174 converted by the helper. Example with
                // header 1000 and conversion 174: total 826, heightStart 350, scroll 588 gives
                // progress (588-350)/(826-350)*100 = 50, so views get 50.
                val total = textView.height - com.bumptech.glide.d_2.P(174)
                if (scroll > 0) {
                    val heightStart = (textView.height * 0.35).toInt()
                    val diff = (total - heightStart).toDouble()
                    val start = (scroll - heightStart).toDouble()
                    val progress = (start / diff) * 100.0
                    // Outside the animated band both views are pinned to 100 without animation.
                    if (heightStart + 1 > scroll || scroll >= total || progress <= 0.0 || progress >= 100.0) {
                        if (list.audioPlayerView != null) {
                            val view = list.requireAudioPlayerView()
                            view.setProgress(100.0, false)
                        }
                        list.updateLayoutForProgress(100.0, false)
                    } else {
                        if (list.audioPlayerView != null) {
                            val view = list.requireAudioPlayerView()
                            view.setProgress(100.0 - progress, true)
                        }
                        list.updateLayoutForProgress(100.0 - progress, true)
                    }
                }
                // Header alpha is updated on every call, including when scroll is 0.
                list.updateHeaderAlpha(scroll, total)
            }
            19 -> {
                (target as EmojiAppCompatTextView).setText(arg as String)
            }
            20 -> {
                val editor = target as PageFragment
                val drawable = arg as Drawable
                editor.releaseHostOverlay()
                editor.getBinding().coverImage.setImageDrawable(drawable)
            }
            21 -> {
                val editor = target as AnswerFragment
                val answer = arg as StringBuilder
                // Places the cursor at the end of the built answer text.
                var pos = answer.toString().length
                editor.getBinding().answerInput.setSelection(pos)
            }
            22 -> {
                val localizedLabel = target as SessionCacheBase
                val value = arg as List<*>
                var adapterCount: Int
                // headerCount is 0 when there is no adapter.
                val headerCount = if (localizedLabel.adapter != null) {
                    localizedLabel.adapter.count()
                } else {
                    0
                }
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
                    if (adapterCount > 0) {
                        adapterCount--
                    }
                } else {
                    adapterCount = 0
                }
                localizedLabel.scrollPosition = adapterCount
                if (localizedLabel.adapter != null) {
                    localizedLabel.adapter.submitCells(value)
                }
            }
            23 -> {
                val screen = target as BaseComparisonFragment
                val style = arg as String
                BindingAdapters.showMessage(screen.w(), null, style)
            }
            24 -> {
                val expectedInput = target as ComparisonViewModel
                val action = arg as NoteAnswerCell
                // The when covers every NotePreFill value, so adding a value requires a new text
                // here.
                val text = when (action.preFill) {
                    NotePreFill.ACTION -> "Let's work on this together."
                    NotePreFill.HOPE -> "I feel hopeful about our progress."
                    NotePreFill.SURPRISED -> "I wasn't expecting this. Let's process this together."
                    NotePreFill.ANGRY -> "I feel angry seeing this. I need you to know that this elicits a strong reaction from me. Can I explain why?"
                    NotePreFill.CRITICIZED -> "I want to take responsibility for my part, but I'm feeling defensive right now. Can we talk about this?"
                    NotePreFill.OVERWHELMED -> "I feel overwhelmed by seeing this all in writing, but I know we can take it one step at a time."
                    NotePreFill.HAPPY -> "This made my day. Thank you for sharing."
                    NotePreFill.SAD_OR_HURT -> "It hurts that you feel this way. Can we talk about this more?"
                    NotePreFill.GRATITUDE -> "I'm thankful that we're committed to working on us. "
                    NotePreFill.RESPONSIBILITY -> "You're right, I need to work on this. Will you help me?"
                    NotePreFill.LOVE -> "I love that about us!"
                    NotePreFill.CURIOSITY -> "I would like to know more about this. Can you give me more details?"
                    NotePreFill.EXCITED -> "I love that we're on the same page about this!"
                    NotePreFill.GENTLENESS -> "I want to learn more about why we disagree here."
                    NotePreFill.UNHEARD -> "I feel misunderstood here. I want to tell you more about what's behind this for me."
                }
                expectedInput.setPreFilledNote(text)
            }
            25 -> {
                val screen = target as SessionCompletedFragment
                val style = arg as String
                BindingAdapters.showMessage(screen.w(), null, style)
            }
            26 -> {
                val navController = target as View
                val theme = arg as ColorTheme
                val statusBarHeight = com.bumptech.glide.c_2.i0(navController.context)
                // Height is set only when layout params exist; null params are reassigned
                // unchanged.
                val layoutParams: ViewGroup.LayoutParams? = navController.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = statusBarHeight
                }
                navController.layoutParams = layoutParams
                navController.setBackgroundColor(ColorUtils.colorFor(navController.context, theme))
                navController.visibility = View.VISIBLE
            }
            27 -> {
                val imageView = target as AppCompatImageView
                val key = arg as Context
                imageView.setBackgroundColor(ColorCompat.getColor(key, android.R.color.transparent))
                imageView.setImageResource(2131231014)
            }
            28 -> {
                val itemCount = target as OnboardingWebRecommendationsViewModel
                val sourceId = arg as Result<*>
                itemCount.seriesRecommendationsResult.k(itemCount.mapCoreResultToViewResult(sourceId))
            }
            else -> {
                val endpointSecurity = target as SessionResultsViewModel
                val sourceId = arg as Result<*>
                // Unlike index 28, this branch also refreshes the user's series after publishing
                // the result.
                endpointSecurity.seriesRecommendationsResult.k(endpointSecurity.mapCoreResultToViewResult(sourceId))
                endpointSecurity.refreshWelteRio()
            }
        }
    }
}
