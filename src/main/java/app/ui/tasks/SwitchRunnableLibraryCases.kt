// Cases of app.ui.tasks.SwitchRunnable that R8 merged in from libraries (emoji font loading, fragment transitions,
// WorkManager, Firebase Performance, ...) and app tooltips, over minified or missing types; no code builds them:
// kept here unchanged, out of the build (README). Any tag without its own branch ran the arrow-placement branch.
package app.ui.tasks

import analytics.AnalyticsConnector
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.A0_2
import androidx.fragment.app.o0_2
import androidx.loader.app.a_2
import animation.CircularRevealRunnable
import colors.ResourceColors
import com.bumptech.glide.c_2
import com.google.firebase.perf.session.SessionManager
import comparators.SwitchComparator
import config.ConfigPayload
import database.InterceptedDatabase
import emoji.PoolableParamSize
import executors.TaskForwarder
import play.executor.ExecutorFuture
import inject.ValueProvider
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import jobs.Job
import jobs.JobScheduler
import jobs.ServiceLocator
import kotlin.jvm.internal.i_2
import logging.JobLogger
import messaging.IntentHandlerService
import metrics.GaugeMetricData
import metrics.MetricEnvelope
import metrics.NetworkMetricData
import metrics.ProcessState
import metrics.TraceMetricData
import pairs.ValuePair
import perf.ParcelSource
import personalization.PersonalizationTracker
import rounding.Rounding
import sorting.ListSorter
import tasks.PendingTask
import tasks.TaskSource
import theme.ThemeMappings
import tinting.ImageTint
import tooltip.ArrowRule
import tooltip.ArrowSide
import tooltip.Tooltip
import tooltip.TooltipMappings
import tooltip.TooltipPlacement
import tooltip.TooltipRunnable
import transport.MetricTransport
import viewsupport.ViewSupport

/**
 * Branches on tag and casts primary, secondary and tertiary to the types that branch needs. If the
 * objects are not of those types, the branch fails with ClassCastException at its first cast,
 * before any side effect.
 */
internal fun SwitchRunnable.unreachedCases() {
        when (tag) {
            0 -> {
                val poolableParams = primary as PoolableParamSize
                val emptyResult = secondary as a_2
                val exec = tertiary as ThreadPoolExecutor
                try {
                    // A null here throws inside the try, so it takes the same path as any other
                    // failure below.
                    val preloaded = c_2.u(poolableParams.target as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val adapter = preloaded.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock and before load() is called,
                    // so the load runs with this executor.
                    synchronized(adapter.lock) {
                        adapter.executor = exec
                    }
                    // load() is called only after the executor assignment has left the lock.
                    preloaded.metadataLoader.load(LoadCallback(emptyResult, exec))
                } catch (throwable: Throwable) {
                    // Any failure, including a missing font provider, is delivered through the
                    // result, and the executor is shut down.
                    emptyResult.H(throwable)
                    // The catch takes any Throwable, Errors included. shutdown() lets already
                    // queued tasks finish but refuses new ones.
                    exec.shutdown()
                }
                Unit
            }
            1 -> {
                val container = primary as ViewGroup
                val movingView = secondary as View
                val fragment = tertiary as androidx.fragment.app.f_2
                // The container's transition on the moving view ends before the fragment is handed
                // on.
                container.endViewTransition(movingView)
                // fragment.c.z must be an A0_2, and its c receives the fragment only after
                // endViewTransition has returned.
                val b = fragment.c.z as A0_2
                b.c(fragment)
            }
            2 -> {
                val firstOut = primary as A0_2
                val lastIn = secondary as A0_2
                val isPop = tertiary as androidx.fragment.app.o_2
                val firstOutFragment = firstOut.c_3
                val lastInFragment = lastIn.c_3
                val sharedElementNames = isPop.n
            }
            3 -> {
                val penImpl = primary as o0_2
                val connection = secondary as View
                val keyboardRecentBound = tertiary as Rect
                o0_2.j(keyboardRecentBound, connection)
                Unit
            }
            4 -> {
                val database = primary as InterceptedDatabase
                val sql = secondary as String
                val inputArguments = tertiary as List<*>
                // This path always fails.
                throw NullPointerException()
            }
            5 -> {
                val jobScheduler = primary as JobScheduler
                val execution = secondary as ExecutorFuture
                val resultJobStatus = tertiary as Job
                val TAG2 = JobScheduler.TAG
                // Starts as true, so an interrupted or failed execution is reported with
                // reschedule = true.
                var reschedule = true
                try {
                    // get() blocks until the execution finishes, and its Boolean becomes the
                    // reschedule flag. A non-Boolean result throws ClassCastException, which these
                    // catches do not cover.
                    reschedule = execution.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // The lookup, the removal, the log line and the listener calls all happen under
                // the scheduler's lock. Any other code that takes that lock therefore sees either
                // none of them or all of them.
                synchronized(jobScheduler.lock) {
                    val jobInfo = i_2.j(resultJobStatus.spec)
                    val id = jobInfo.id
                    // The job is removed only if the scheduler still maps this id to this exact
                    // Job instance, so a different Job stored under the same id in the meantime is
                    // kept. Listeners are still told either way.
                    if (jobScheduler.findJob(id) === resultJobStatus) {
                        jobScheduler.removeJob(id)
                    }
                    // For id 7 and a false result the line reads "JobScheduler 7 executed;
                    // reschedule = false".
                    JobLogger.get().debug(TAG2, JobScheduler::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule)
                    // Every listener gets the same job info and flag, in list order. A listener
                    // that throws stops the ones after it, and the lock is released as the block
                    // exits.
                    for (listener in jobScheduler.listeners) {
                        listener.onExecuted(jobInfo, reschedule)
                    }
                }
            }
            8 -> {
                val logoView = primary as AppCompatImageView
                val ctx = secondary as Context
                val drawable = tertiary as Drawable
                // The view's background becomes the platform's transparent colour, so only the
                // drawable set next shows.
                logoView.setBackgroundColor(ResourceColors.getColor(ctx, android.R.color.transparent))
                logoView.setImageDrawable(drawable)
                Unit
            }
            9 -> {
                val fallback = primary as Callable<*>
                val executor = secondary as Executor
                val tcs = tertiary as TaskSource<Any?>
                // Both an exception from call() and a result that is not a PendingTask fail the
                // task source. Otherwise the pending task's outcome is forwarded on the given
                // executor.
                try {
                    // A null from call() also fails this cast, so it too ends in setException.
                    val task = fallback.call() as PendingTask<Any?>
                    task.addCompleteListener(
                        executor,
                        TaskForwarder(2, tcs)
                    )
                } catch (e: Exception) {
                    // Only Exception is caught. An Error thrown by call() leaves the task source
                    // unset and propagates.
                    tcs.setException(e)
                }
            }
            10 -> {
                val g = primary as IntentHandlerService
                val id = secondary as Intent
                val name = tertiary as TaskSource<Void?>
                try {
                    // The finally block completes the task source with null even when handleIntent
                    // throws. The exception still propagates afterwards.
                    g.handleIntent(id)
                } finally {
                    name.setResult(null)
                }
            }
            11 -> {
                val manager = primary as SessionManager
                val context = secondary as Context
                val parcelSource = tertiary as ParcelSource

                run {
                    SessionManager.b(manager, context, parcelSource)
                }
            }
            12 -> {
                val primary = primary as MetricTransport;
                val secondary = secondary as TraceMetricData;
                val tertiary = tertiary as ProcessState

                // copyOnWrite gives the builder its own instance before the setter writes into it
                // directly. Without it the write could land on an instance the builder shares.
                val D = MetricEnvelope.newBuilder(); D.copyOnWrite()
                // The trace metric is written straight into the builder's instance, not through a
                // builder method, so the copy made just above must come first.
                MetricEnvelope.setTraceMetric(D.instance as MetricEnvelope, secondary)

                // dispatch receives the builder itself, not a built envelope, together with the
                // process state.
                primary.dispatch(D, tertiary);
            }
            13 -> {
                val primary = primary as MetricTransport;
                val secondary = secondary as GaugeMetricData;
                val tertiary = tertiary as ProcessState

                // Same steps as the trace case, with a gauge metric as the envelope's payload.
                val D = MetricEnvelope.newBuilder(); D.copyOnWrite()
                MetricEnvelope.setGaugeMetric(D.instance as MetricEnvelope, secondary)

                primary.dispatch(D, tertiary);
            }
            14 -> {
                val primary = primary as MetricTransport;
                val secondary = secondary as NetworkMetricData;
                val tertiary = tertiary as ProcessState

                // Same steps again, with a network metric as the payload.
                val D = MetricEnvelope.newBuilder(); D.copyOnWrite()
                MetricEnvelope.setNetworkMetric(D.instance as MetricEnvelope, secondary)

                primary.dispatch(D, tertiary);
            }
            15 -> {
                val primary = primary as PersonalizationTracker

                val eventName           = secondary as String
                val experimentPayload   = tertiary as ConfigPayload

                val state = primary.state
                // The connector is fetched from the provider on every run. When the provider
                // yields null, nothing is cached or logged.
                val firebaseAnalytics = (state.analyticsProvider as ValueProvider).get() as AnalyticsConnector?
                if (firebaseAnalytics == null ||
                    experimentPayload.personalizationMetadata.length() < 1 ||
                    experimentPayload.configs.length() < 1)
                    // This return leaves the whole function. For example, a payload whose
                    // personalization metadata is an empty object ends the run here.
                    return

                // optJSONObject yields null when eventName is absent or its value is not an
                // object, and in that case the let body does not run.
                experimentPayload.personalizationMetadata.optJSONObject(eventName)?.let { activeExperiment ->
                    val experimentId = activeExperiment.optString("choiceId")
                    // An entry without a choiceId is skipped and leaves the cache untouched.
                    if (experimentId.isEmpty()) {
                        return
                    }
                    // Log each assignment only once per key.
                    (state.armsCache as MutableMap<String, String>).apply {
                        // The check and the write happen under the map's lock, so concurrent runs
                        // log a given key and choiceId pair only once. A different choiceId for
                        // the same key replaces the cached one and is logged again.
                        synchronized(this) {
                            // For a repeat of the cached choiceId, this return leaves the function
                            // before either event is built.
                            if (experimentId == this[eventName])
                                return
                            this[eventName] = experimentId
                        }
                    }
                    // optString never yields null, so arm_value is always put, even when configs
                    // lacks the key.
                    val armValue = experimentPayload.configs.optString(eventName)
                    val intent = Bundle().apply {
                        putString("arm_key", eventName)
                        putString("arm_value", armValue)
                        putString("personalization_id", activeExperiment.optString("personalizationId"))
                        // -1 is sent when the entry has no armIndex.
                        putInt("arm_index", activeExperiment.optInt("armIndex", -1))
                        putString("group", activeExperiment.optString("group"))
                    }

                    val analyticsLogger = firebaseAnalytics as AnalyticsLogger
                    // Both events go out under the origin "fp". The cache was written before they
                    // are sent, so a logEvent that throws still counts as logged for the next run.
                    analyticsLogger.logEvent(
                        "fp",
                        "personalization_assignment",
                        intent
                    )
                    // A second event records only the choiceId under "_fpid".
                    analyticsLogger.logEvent(
                        "fp",
                        "_fpc",
                        Bundle().apply {
                            putString("_fpid", experimentId)
                        }
                    )
                }
            }
            16 -> {
                val tooltipView = primary as Tooltip
                val anchor = secondary as View
                val placement = tertiary as TooltipPlacement

                // Nothing at all is shown or changed when canShow rejects the anchor.
                if (tooltipView.canShow(anchor)) {
                    // isShowing is set and auto-dismiss is scheduled before any content is laid
                    // out or the window is shown.
                    tooltipView.builder.apply {
                        tooltipView.isShowing = true
                        val showDuration = autoDismissDuration
                        // -1 disables auto-dismiss. Any other duration schedules the dismiss
                        // runnable after that many milliseconds.
                        if (showDuration != -1L) {
                            // For a duration of 3000 the dismiss runnable runs about three seconds
                            // after this call.
                            tooltipView.handler.value.postDelayed(tooltipView.autoDismissRunnable.value, showDuration)
                        }
                    }

                    val content = tooltipView.builder.layout
                    // With no custom layout the text view and card are filled from the builder's
                    // text. Otherwise the builder's layout goes into the card.
                    if (content == null) {
                        with(tooltipView.binding) {
                            tooltipView.applyText(text, card)
                        }
                    } else {
                        tooltipView.applyLayout(tooltipView.binding.card)
                    }

                    // A MeasureSpec of 0 is UNSPECIFIED, so the root is measured at its preferred
                    // size before the body window's width and height are set.
                    tooltipView.binding.root.measure(0, 0)
                    // The window size is read only after the measure above, so the measured sizes
                    // are in place when these getters run.
                    tooltipView.bodyWindow.width = tooltipView.getTooltipWidth()
                    tooltipView.bodyWindow.height = tooltipView.getTooltipHeight()

                    with(tooltipView.binding.text) {
                        // The text view fills its FrameLayout parent in both directions.
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }

                    with(tooltipView) {
                        with(binding.arrow) {
                            // The arrow is a square with a side of arrowSize, and any padding is
                            // removed so the image fills it.
                            layoutParams = FrameLayout.LayoutParams(builder.arrowSize, builder.arrowSize)
                            alpha = builder.arrowAlpha
                            setPadding(0, 0, 0, 0)
                            // Int.MIN_VALUE means no arrow colour was set, so the arrow takes the
                            // tooltip's background colour.
                            if (builder.arrowColor != Int.MIN_VALUE) {
                                ImageTint.setTintList(this,
                                    ColorStateList.valueOf(builder.arrowColor))
                            } else {
                                ImageTint.setTintList(this,
                                    ColorStateList.valueOf(builder.backgroundColor))
                            }
                            outlineProvider = ViewOutlineProvider.BOUNDS
                            // Posted so that arrow placement runs after the card has been laid
                            // out. The posted runnable has tag 17, which runs the final branch of
                            // this switch.
                            binding.card.post(SwitchRunnable(17, tooltipView, anchor, this))
                        }
                    }

                    // relayout runs once the arrow and content are configured, before the
                    // animation styles are chosen and the window is shown.
                    tooltipView.relayout()

                    with(tooltipView) {
                        // overlayAnimationStyle holds builder.animationStyle and drives the body
                        // window. overlayAnimation holds the overlay window's style. Int.MIN_VALUE
                        // in either means no explicit style was given, so one is chosen from the
                        // animation type.
                        val overlayAnimationStyle = builder.animationStyle
                        val overlayAnimation = builder.overlayAnimationStyle
                        if (overlayAnimation == Int.MIN_VALUE) {
                            // The mapping table turns the enum's ordinal into a case number. Every
                            // mapped value other than 1 gets the second overlay style.
                            when (TooltipMappings.overlayAnimationTypes[builder.overlayAnimationType.ordinal]) {
                                1 -> overlayWindow.animationStyle = 2132082709
                                else -> overlayWindow.animationStyle = 2132082711
                            }
                        } else {
                            overlayWindow.animationStyle = overlayAnimation
                        }

                        if (overlayAnimationStyle == Int.MIN_VALUE) {
                            // A mapped value outside 1 to 5 leaves the body window's animation
                            // style as it was.
                            when (TooltipMappings.animationTypes[builder.animationType.ordinal]) {
                                1 -> {
                                    bodyWindow.animationStyle = 2132082708
                                }
                                2 -> {
                                    // Reveal the content once it has been laid out.
                                    val contentView = bodyWindow.contentView
                                    // The content starts invisible so that it does not appear
                                    // before the posted reveal runs.
                                    contentView.visibility = View.INVISIBLE
                                    contentView.post(
                                        CircularRevealRunnable(
                                            contentView,
                                            builder.circularDuration
                                        )
                                    )
                                    bodyWindow.animationStyle = 2132082712
                                }
                                3 -> {
                                    bodyWindow.animationStyle = 2132082709
                                }
                                4 -> {
                                    bodyWindow.animationStyle = 2132082713
                                }
                                5 -> {
                                    bodyWindow.animationStyle = 2132082710
                                }
                                else -> Unit
                            }
                        } else {
                            bodyWindow.animationStyle = overlayAnimationStyle
                        }
                    }
                   // Posted to the content view, so it runs after this branch has returned, not
                   // during it.
                   tooltipView.binding.content.post(TooltipRunnable(tooltipView, 0))

                    // Offset of the tooltip relative to its anchor.
                    val placementType = TooltipMappings.placementTypes[placement.type.ordinal]
                    val yOffset = placement.yOffset
                    val xOffset = placement.xOffset
                    // An unlisted mapped value throws NoWhenBranchMatchedException before
                    // showAsDropDown, so the window is not shown even though isShowing was already
                    // set.
                    val offset = when (placementType) {
                        1 -> ValuePair(xOffset, yOffset)
                        else -> {
                            // Only the x offset is multiplied by this factor, so a negative factor
                            // mirrors the horizontal placement while y keeps its sign.
                            val direction = tooltipView.builder.directionFactor
                            val align = placement.align
                            val target = placement.anchor
                            when (placementType) {
                                2 -> {
                                    val halfAnchorWidth = Rounding.round(target.measuredWidth * 0.5f)
                                    val halfAnchorHeight = Rounding.round(target.measuredHeight * 0.5f)
                                    val halfWidth = Rounding.round(tooltipView.getTooltipWidth() * 0.5f)
                                    val halfHeight = Rounding.round(tooltipView.getTooltipHeight() * 0.5f)
                                    when (TooltipMappings.aligns[align.ordinal]) {
                                        // Places the tooltip above the anchor, centred. For an
                                        // anchor of 100×40, a tooltip of 60×30, zero offsets and
                                        // direction 1: x = (50 − 30) = 20 and y = −(40 + 30) =
                                        // −70.
                                        1 -> {
                                            val x = (halfAnchorWidth - halfWidth + xOffset) * direction
                                            val height = tooltipView.getTooltipHeight()
                                            ValuePair(x, -(target.measuredHeight + height) + yOffset)
                                        }
                                        // Below the anchor and centred. The drop-down origin is
                                        // already the anchor's bottom, so only yOffset is added;
                                        // with the 100×40 anchor and 60×30 tooltip above, this
                                        // gives (20, 0).
                                        2 -> ValuePair((halfAnchorWidth - halfWidth + xOffset) * direction, yOffset)
                                        // Left of the anchor and centred vertically. With the same
                                        // sizes, x = −60 and y = −(15 + 20) = −35.
                                        3 -> ValuePair(
                                            (-tooltipView.getTooltipWidth() + xOffset) * direction,
                                            -(halfHeight + halfAnchorHeight) + yOffset
                                        )
                                        // Right of the anchor and centred vertically. With the
                                        // same sizes, x = 100 and y = −35.
                                        4 -> ValuePair(
                                            (target.measuredWidth + xOffset) * direction,
                                            -(halfHeight + halfAnchorHeight) + yOffset
                                        )
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                                3 -> {
                                    val halfAnchorWidth = Rounding.round(target.measuredWidth * 0.5f)
                                    val halfAnchorHeight = Rounding.round(target.measuredHeight * 0.5f)
                                    val halfWidth = Rounding.round(tooltipView.getTooltipWidth() * 0.5f)
                                    val halfHeight = Rounding.round(tooltipView.getTooltipHeight() * 0.5f)
                                    when (TooltipMappings.aligns[align.ordinal]) {
                                        // The tooltip's bottom edge sits at the anchor's vertical
                                        // middle. For a 100×40 anchor and a 60×30 tooltip, this
                                        // gives (20, −(30 + 20)) = (20, −50).
                                        1 -> ValuePair(
                                            (halfAnchorWidth - halfWidth + xOffset) * direction,
                                            -(tooltipView.getTooltipHeight() + halfAnchorHeight) + yOffset
                                        )
                                        // The tooltip's top edge sits at the anchor's vertical
                                        // middle. With the same sizes, this gives (20, −20).
                                        2 -> ValuePair(
                                            (halfAnchorWidth - halfWidth + xOffset) * direction,
                                            -halfAnchorHeight + yOffset
                                        )
                                        // The tooltip's right edge sits at the anchor's horizontal
                                        // centre, centred vertically. With the same sizes, x = 50
                                        // − 60 = −10 and y = −(15 + 20) = −35.
                                        3 -> ValuePair(
                                            (halfAnchorWidth - tooltipView.getTooltipWidth() + xOffset) * direction,
                                            -halfHeight - halfAnchorHeight + yOffset
                                        )
                                        // The tooltip's left edge sits at the anchor's horizontal
                                        // centre. With the same sizes, this gives (50, −35).
                                        4 -> ValuePair(
                                            (halfAnchorWidth + xOffset) * direction,
                                            -halfHeight - halfAnchorHeight + yOffset
                                        )
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    // showAsDropDown offsets are measured from the anchor's bottom-left corner.
                    // That is why the "above" placements use a negative y that includes the
                    // anchor's height.
                    tooltipView.bodyWindow.showAsDropDown(
                        anchor,
                        (offset.first as Number).toInt(),
                        (offset.second as Number).toInt()
                    )
                }
            }
            else -> {
                val tooltipView = primary as Tooltip
                val anchor = secondary as View
                val arrowView = tertiary as ImageView

                with(tooltipView.builder) {
                    // Flip the arrow when the tooltip ended up on the other side of the anchor.
                    if (arrowPositionRules != ArrowRule.ALIGN_FIXED) {
                        val anchorRect = Rect()
                        anchor.getGlobalVisibleRect(anchorRect)
                        val location = intArrayOf(0, 0)
                        // location holds [x, y] in screen coordinates. anchorRect covers only the
                        // visible part of the anchor.
                        tooltipView.bodyWindow.contentView.getLocationOnScreen(location)
                        // For example, with the arrow on TOP, the content's top at screen y 300
                        // and the anchor's visible bottom at 420, 300 < 420, so the arrow moves to
                        // BOTTOM.
                        if (arrowOrientation == ArrowSide.TOP &&
                            location[1] < anchorRect.bottom) {
                            arrowOrientation = ArrowSide.BOTTOM
                        } else if (arrowOrientation == ArrowSide.BOTTOM &&
                            location[1] > anchorRect.top) {
                            arrowOrientation = ArrowSide.TOP
                        }
                        // This check runs on whatever the vertical check left. Only START and END
                        // can change here, so one pass can flip at most one side on each axis.
                        if (arrowOrientation == ArrowSide.START &&
                            location[0] < anchorRect.right) {
                            arrowOrientation = ArrowSide.END
                        } else if (arrowOrientation == ArrowSide.END &&
                            location[0] > anchorRect.left) {
                            arrowOrientation = ArrowSide.START
                        }
                        // relayout runs only when the orientation may have changed, before the
                        // arrow is positioned against the card below.
                        tooltipView.relayout()
                    }
                    val card = tooltipView.binding.card
                    with(tooltipView.binding.arrow) {
                        // Sets x from the anchor first and then y. The lambdas read the card's
                        // position only when called, so they use its values at that moment.
                        fun gravity(
                            horizontal: (View) -> Float,
                            vertical: () -> Float
                        ) {
                            x = horizontal(anchor)
                            y = vertical()
                        }

                        // In RTL, START and END are swapped only for this placement. The builder's
                        // orientation is left unchanged.
                        val anchorPlacement =
                            if (tooltipView.builder.isRtl) {
                                when (tooltipView.builder.arrowOrientation) {
                                    ArrowSide.START -> ArrowSide.END
                                    ArrowSide.END -> ArrowSide.START
                                    else -> tooltipView.builder.arrowOrientation
                                }
                            } else { tooltipView.builder.arrowOrientation }

                        // The RTL-adjusted side maps to a case number: 1 puts the arrow under the
                        // card, 2 over it, 3 to its left and 4 to its right.
                        when (TooltipMappings.arrowOrientations[anchorPlacement.ordinal]) {
                            1 -> {
                                rotation = 180f
                                // The −1 overlaps the arrow one pixel into the card. For a card at
                                // y 10 with height 80, the arrow's y is 89.
                                gravity(
                                    horizontal = tooltipView::arrowPositionX,
                                    vertical = { (card.y + card.height) - 1 }
                                )
                                ViewSupport.setElevation(this, 0f)
                                x
                                card.height
                                foreground = null
                            }

                            2 -> {
                                rotation = 0f
                                // With the card at y 24 and an arrowSize of 12, y = 24 − 12 + 1 =
                                // 13, so the arrow's bottom edge lies one pixel inside the card.
                                gravity(
                                    horizontal = tooltipView::arrowPositionX,
                                    vertical = { card.y - tooltipView.builder.arrowSize + 1 }
                                )
                                x
                                foreground = null
                            }

                            3 -> {
                                rotation = -90f
                                // Mirrors the over-card case on the x axis: a card at x 30 with an
                                // arrowSize of 12 puts the arrow at x 19.
                                gravity(
                                    horizontal = { card.x - tooltipView.builder.arrowSize + 1 },
                                    vertical = { tooltipView.arrowPositionY(anchor) }
                                )
                                y
                                foreground = null
                            }

                            4 -> {
                                rotation = 90f
                                // For a card at x 12 with width 200, the arrow's x is 12 + 200 − 1
                                // = 211, one pixel inside the card's right edge.
                                gravity(
                                    horizontal = { card.x + card.width - 1 },
                                    vertical = { tooltipView.arrowPositionY(anchor) }
                                )
                                card.width
                                y
                                foreground = null
                            }
                        }
                    }

                    // Visibility is applied last, for every orientation. An unmapped orientation
                    // leaves the arrow's position and rotation as they were.
                    arrowView.visibility = if (isArrowVisible) View.VISIBLE else View.GONE

                }
            }

        }
}
