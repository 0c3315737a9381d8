/*
 * Runs one of several deferred UI or view-model actions, chosen by an integer selector, on a
 * target object with one argument. It is usually posted to a Handler or view queue. The
 * constructor stores target, index and arg unchanged, and run() casts both objects to the types
 * the chosen branch expects. A caller that pairs an index with the wrong types gets a
 * ClassCastException only when the runnable executes. The branches adjust insets and headers, set
 * text, images or the cursor, show messages, pre-fill a note, and post mapped results to LiveData.
 */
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
import messages.showMessage
import app.resource.Result
import app.session.AnswerFragment
import app.session.PageFragment
import app.session.SessionPageFragment
import app.notes.SessionCacheBase
import themes.ColorTheme

class DeferredRunnable(
    val target: Any?,
    val index: Int,
    val arg: Any?
) : Runnable {

    /**
     * The selector decides both the action and the types that target and arg must have; any index
     * not listed falls through to the else branch.
     */
    override fun run() {
        when (index) {
            16 -> {
                val count = target as PageItemBinding
                val answer = arg as View
                val root = count.rootView
                val statusBarHeight = statusBarHeight(root.context)
                // Only the top padding grows, by the status bar height, and each run adds it again
                // on top of the current value.
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop + statusBarHeight,
                    root.paddingRight,
                    root.paddingBottom
                )
                // The view is made visible only after the padding change, so it first appears with
                // the inset already applied.
                answer.visibility = View.VISIBLE
            }
            18 -> {
                val count = target as ScrollPageBinding
                val list = arg as PageFragment
                val scroll = count.scrollView.scrollY
                val textView = count.headerView
                // total is the header height minus 174 dp converted with the system density; with
                // a 1000 px header at density 2 that gives 1000 - 348 = 652.
                val total = textView.height - (174 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
                // At scroll 0 no scale is applied, and only the header alpha below is updated.
                if (scroll > 0) {
                    val heightStart = (textView.height * 0.35).toInt()
                    val diff = (total - heightStart).toDouble()
                    val start = (scroll - heightStart).toDouble()
                    val progress = (start / diff) * 100.0
                    // In the 1000 px example heightStart is 350, so scroll 300 fails the 351 >
                    // scroll test and resets to a full, unanimated 100. Scroll 500 gives (150 /
                    // 302) * 100 ≈ 49.7 progress, which leads to an animated scale of about 50.3.
                    if (heightStart + 1 > scroll || scroll >= total || progress <= 0.0 || progress >= 100.0) {
                        // The null check comes first because requireAudioPlayerView is called only
                        // when a player view exists.
                        if (list.audioPlayerView != null) {
                            val view = list.requireAudioPlayerView()
                            view.applyScale(100.0, false)
                        }
                        list.updateLayoutForProgress(100.0, false)
                    } else {
                        if (list.audioPlayerView != null) {
                            val view = list.requireAudioPlayerView()
                            view.applyScale(100.0 - progress, true)
                        }
                        list.updateLayoutForProgress(100.0 - progress, true)
                    }
                }
                // Alpha is recomputed on every run, whatever the scroll position.
                list.updateHeaderAlpha(scroll, total)
            }
            19 -> {
                (target as EmojiAppCompatTextView).setText(arg as String)
            }
            20 -> {
                val editor = target as PageFragment
                val drawable = arg as Drawable
                // The host overlay is released before the close icon gets its new drawable.
                editor.releaseHostOverlay()
                editor.binding.closeIcon.setImageDrawable(drawable)
            }
            21 -> {
                val editor = target as AnswerFragment
                val answer = arg as StringBuilder
                // The position equals the length of the builder's text, which puts the cursor
                // after the last character.
                var pos = answer.toString().length
                editor.binding.answerEditText.setSelection(pos)
            }
            23 -> {
                val screen = target as BaseComparisonFragment<*>
                val style = arg as String
                screen.requireContext().showMessage(null, style)
            }
            24 -> {
                val expectedInput = target as ComparisonViewModel
                val action = arg as NoteAnswerCell
                // Because this when is used as a value over the enum, every NotePreFill constant
                // needs its own text; a new constant fails compilation until a branch is added
                // here.
                val text = when (action.notePreFill) {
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
                // The chosen sentence is passed to the view model as the starting note text.
                expectedInput.setPreFilledNote(text)
            }
            25 -> {
                val screen = target as SessionCompletedFragment
                val style = arg as String
                screen.requireContext().showMessage(null, style)
            }
            26 -> {
                val navController = target as View
                val theme = arg as ColorTheme
                val statusBarHeight = statusBarHeight(navController.context)
                // The params may be null. When they are present, their height becomes the status
                // bar height.
                val layoutParams: ViewGroup.LayoutParams? = navController.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = statusBarHeight
                }
                // Assigning the params back makes the view lay itself out again with the new
                // height.
                navController.layoutParams = layoutParams
                navController.setBackgroundColor(ThemeColors.backgroundColor(navController.context, theme))
                navController.visibility = View.VISIBLE
            }
            27 -> {
                val imageView = target as AppCompatImageView
                val key = arg as Context
                // The image background is made transparent, using the colour looked up through the
                // Context passed as arg.
                imageView.setBackgroundColor(ColorCompat.getColor(key, android.R.color.transparent))
                imageView.setImageResource(2131231014)
            }
            28 -> {
                val itemCount = target as OnboardingWebRecommendationsViewModel
                // Casting the getter's LiveData to MutableLiveData works only if the view model
                // returns a mutable instance. postValue hands the mapped result to the main
                // thread, so this can run from a background thread.
                val sourceId = arg as Result
                (itemCount.seriesRecommendationsResult() as MutableLiveData<Any?>).postValue(itemCount.mapCoreResultToViewResult<Any?>(sourceId))
            }
            else -> {
                // Every index not matched above lands here and expects a SessionResultsViewModel
                // target with a Result argument.
                val endpointSecurity = target as SessionResultsViewModel
                val sourceId = arg as Result
                (endpointSecurity.seriesRecommendationsResult() as MutableLiveData<Any?>).postValue(endpointSecurity.mapCoreResultToViewResult<Any?>(sourceId))
                // The refresh runs after the mapped result has been posted.
                endpointSecurity.refreshWelteRio()
            }
        }
    }
}
