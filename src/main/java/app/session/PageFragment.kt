/*
 * Audio page of a session: it binds the page, picks a header image from the page's series or from
 * the page itself, shows the body text, wires a throttled next button and an optional research
 * link, and prepares the audio player. The host overlay is kept visible until the header image is
 * ready; onImageReady, or the no-image path, releases it. The scroll listener is attached only
 * between onResume and onPause, and updateLayoutForProgress and updateHeaderAlpha resize and fade
 * the header views as the page scrolls.
 */
package app.session

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.lambdas.DeferredRunnable
import app.research.ResearchActionLambda
import app.ui.binding.TitleBinding3 as NextButton
import app.ui.binding.PageItemBinding
import binder.BindingMapper
import clicks.ClickStream
import androidx.core.content.ContextCompat as ColorUtils
import colors.ThemeHolder
import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import common.ActivityUtils
import app.di.ServiceLocator
import app.startup2.AppContext
import app.notes.DataController as Cache
import java.util.concurrent.TimeUnit

class PageFragment() : SessionPageFragment() {
    lateinit var binding: PageItemBinding
    lateinit var audioPlayerView: SessionAudioPlayerView

    /**
     * Created with the fragment and reused: it is attached to the scroll view in onResume and
     * detached in onPause, so a paused page gets no scroll events.
     */
    val scrollListener: SessionDialogHolder = SessionDialogHolder(this)

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            val activity: Activity = context
            ActivityUtils.setStatusBarColor(
                activity,
                R.color.black
            )
            ActivityUtils.setDarkStatusBar(activity)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingMapper.inflate(
            inflater,
            R.layout.fragment_session_audio,
            container,
            false
        ) as PageItemBinding
        // The overlay stays up until the header image finishes or it turns out there is none; both
        // branches below release it.
        setHostOverlayVisible(false)
        binding.setPage(page)
        val currentPage: Page? = page
        // Looks up the page's session and then that session's series by their ids; a null id or a
        // failed lookup leaves series null and sends the header to the page's own image URL below.
        val session: Session? = (currentPage?.sessionId)?.let { sessionId ->
            ServiceLocator.repository().findSession(
                sessionId.toLong()
            )
        }
        val series = session?.seriesId?.let { seriesId ->
            ServiceLocator.repository().findSeries(
                seriesId.toLong()
            )
        }
        if (series != null) {
            val url: String? = currentPage?.getPageImageUrl(series)
            // A null or blank URL means there is no image: the overlay is released at once and the
            // close icon and icon view get the gray1 background instead.
            if (url != null && !url.isBlank()) {
                loadHeaderImage(url)
            } else {
                releaseHostOverlay()
                val context: Context? = getContext()
                if (context != null) {
                    val theme: Any? = ThemeHolder.current
                    val color: Int = ColorUtils.getColor(context, R.color.gray1)
                    binding.closeIcon.setBackgroundColor(color)
                    binding.iconView.setBackgroundColor(color)
                }
            }
        } else {
            val url: String? = currentPage?.headerImageURLString
            if (url != null && !url.isBlank()) {
                loadHeaderImage(url)
            } else {
                releaseHostOverlay()
                val context: Context? = getContext()
                if (context != null) {
                    val theme: Any? = ThemeHolder.current
                    val color: Int = ColorUtils.getColor(context, R.color.gray1)
                    binding.closeIcon.setBackgroundColor(color)
                    binding.iconView.setBackgroundColor(color)
                }
            }
        }

        val content: String? = currentPage?.content
        if (content != null) {
            // Shows at most the first 700 characters at once, e.g. 700 of a 2,000-character text
            // or all of a 300-character one, and hands the full content to a DeferredRunnable
            // posted 500 ms later.
            val preview: String = content.substring(0, minOf(700, content.length))
            binding.bodyText.setText(preview)
            binding.bodyText.postDelayed(
                DeferredRunnable(
                    binding.bodyText,
                    19,
                    content
                ), 500
            )
        }

        val cache: Cache = ServiceLocator.repository()
        val session1: Session? = cache.findSession(currentPage?.sessionId)
        val cta: String? = currentPage?.cta
        val nextButton: NextButton = binding.includedLayout
        // The button's title is the page's cta; clicks pass a 500 ms throttleFirst and go to a
        // DispatchLambda holding the page's session.
        nextButton.setTitle(cta)
        val nextButtonView: TextView = nextButton.nextButton
        val unit: TimeUnit = TimeUnit.MILLISECONDS
        val throttled = ClickStream(nextButtonView).throttleFirst(500, unit)
        val dispatch: DispatchLambda =
            DispatchLambda(session1, 1, this)
        throttled.subscribe(CallbackAdapter(6, dispatch))

        val cache1: Cache = ServiceLocator.repository()
        val session2: Session? = cache1.findSession(currentPage?.sessionId)
        val series1: Series? = (session2?.seriesId)?.let { seriesId ->
            ServiceLocator.repository().findSeries(
                seriesId.toLong()
            )
        }
        val collection: Collection<*>? = session2?.researchCitations
        val titleView: View = binding.titleView
        // The title view opens research only for sessions with at least one research citation;
        // otherwise GONE removes it from the layout.
        if (collection != null && !collection.isEmpty()) {
            val research = ClickStream(titleView).throttleFirst(500, unit)
            val action: ResearchActionLambda =
                ResearchActionLambda(1, session2, this, series1)
            research.subscribe(CallbackAdapter(5, action))
        } else {
            titleView.setVisibility(View.GONE)
        }
        binding.root.getViewTreeObserver()
            .addOnGlobalLayoutListener(HeaderLayoutListener(binding, this))

        // audioPlayerView is assigned only here, so without a page it stays uninitialized, which
        // is why onPause checks isInitialized before pausing.
        if (currentPage != null) {
            audioPlayerView = binding.root.findViewById<SessionAudioPlayerView>(R.id.audioPlayer)
            val playerView: SessionAudioPlayerView = audioPlayerView
            playerView.setPage(currentPage)
            // Stops any running playback and prepares the page's audio again
            if (playerView.page != null && playerView.shouldReload) {
                playerView.playback?.setPlaying(false)
                val task = AudioPrepareTask(playerView)
                task.execute(playerView.page!!.mediaUrl)
            }
        }
        binding.scrollView.post(DeferredRunnable(binding, 18, this))
        return binding.root
    }

    public override fun onPause() {
        super.onPause()
        retainInstance = true
        if (::audioPlayerView.isInitialized) {
            audioPlayerView.pause()
        }
        binding.scrollView.setScrollListener(null)
    }

    public override fun onResume() {
        super.onResume()
        retainInstance = true
        binding.scrollView.setScrollListener(scrollListener)
    }


    fun loadHeaderImage(headerUrl: String?) {
        var processedUrl: String? = headerUrl
        if (!"lp_live".startsWith("_live", false) && processedUrl != null && processedUrl.startsWith(
                "http://",
                false
            )
        ) {
            processedUrl =
                processedUrl.replace("http://", "https://")
        }
        val appMode: Int = MainApplication.appMode
        val appContext: Context? = AppContext.context
        Glide.with(ServiceLocator.appContext()).load(processedUrl)
            .into(binding.closeIcon)

        val request = Glide.with(ServiceLocator.appContext()).load(processedUrl)
            .listener(ImageReadyListener(this))
        request.submit()
    }

    /** The header image is loaded: the overlay held while it loaded goes. */
    /** The page's audio player (DeferredRunnable 18 sets its progress while the page scrolls). */
    fun requireAudioPlayerView(): SessionAudioPlayerView = audioPlayerView

    fun onImageReady(drawable: android.graphics.drawable.Drawable) {
        releaseHostOverlay()
    }

    /**
     * Interpolates the header: progress = percent / 100, and padding runs 37 to 47 dp and height
     * 174 to 250 dp when isTitleLarge, the reverse otherwise. For percent 50 with a large title,
     * padding is 37 + 5 = 42 dp and height is 174 + 38 = 212 dp, which becomes 84 px and 424 px at
     * density 2.0. toInt truncates, so 25% gives 39.5, which becomes 39 dp. Density comes from the
     * system Resources, and the new LayoutParams keep only the MATCH_PARENT width and the rule
     * placing the header below actionsLayout.
     */
    fun updateLayoutForProgress(percent: Double, isTitleLarge: Boolean) {
        val progress: Double = percent / 100.0
        val paddingDp: Int = (if (isTitleLarge) 37 + 10 * progress else 47 - 10 * progress).toInt()
        val headerHeightDp: Int =
            (if (isTitleLarge) 174 + 76 * progress else 250 - 76 * progress).toInt()
        val headerParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            (headerHeightDp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
        )
        headerParams.addRule(RelativeLayout.BELOW, R.id.actionsLayout)
        binding.rootLayout.setLayoutParams(headerParams)
        val paddingPx: Int = (paddingDp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
        binding.rootLayout.setPadding(0, paddingPx, 0, 0)
    }

    /**
     * iconView shows only when scrollY is strictly above topScrollLimit. Alpha is 1 - (scrollY -
     * 100) / 300, clamped to 0 through 1: scrollY 250 gives 0.5, 400 or more gives 0, and 100 or
     * less keeps 1.
     */
    fun updateHeaderAlpha(scrollY: Int, topScrollLimit: Int) {
        binding.iconView.setVisibility(if (scrollY > topScrollLimit) View.VISIBLE else View.GONE)

        // Fades the actions out between 100 and 400 pixels of scrolling
        val actionsLayout: View = binding.actionsLayout
        if (scrollY > 100) {
            val alpha: Float = Math.max(0.0f, Math.min(1.0f, 1 - (scrollY - 100) / 300f))
            actionsLayout.setAlpha(alpha)
        } else {
            actionsLayout.setAlpha(1f)
        }
    }

    /** The session screen hosting the page; the next button's callback (DispatchLambda 1) exits the page through it. */
    fun getSessionViewModel(): SessionBaseActivity = activity

    companion object {
        const val INITIAL_VALUE = 0
    }
}
