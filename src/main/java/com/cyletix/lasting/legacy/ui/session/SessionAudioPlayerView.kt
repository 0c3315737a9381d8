/*
 * Plays a page's audio through a MediaPlayer inside a custom RelativeLayout. The layout also shows
 * play/pause, rewind and fast-forward controls, the time remaining and a circular progress image.
 * onFinishInflate looks up the child views, creates the player with music attributes, builds the
 * timeHandler runnable and routes the three buttons to AudioControlClickListener codes 0, 1 and 2.
 * setPlaying and pause keep the playing flag, the play image and the seek buttons in step with the
 * player. seekBy and updateTimeDisplay read the player's position to update the text and progress,
 * and applyScale resizes the controls. Until inflation finishes, the view fields are null and
 * their null-safe calls do nothing.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.content.res.AppCompatResources
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.widgets.ProgressImageView
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import androidx.core.content.ContextCompat as ColorLoader
import app.di.ServiceLocator
import app.session.AudioControlClickListener
import app.session.AudioPlayerRunnable
import java.util.concurrent.TimeUnit

class SessionAudioPlayerView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Set only when the inflating context is a SessionActivity; otherwise it stays null.
     */
    @JvmField var activity: SessionActivity? = null
    var timeTextView: TextView? = null
    var progressImageView: ProgressImageView? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var playPauseImage: AppCompatImageView? = null
    var fastForward: ImageButton? = null
    var rewind: ImageButton? = null
    /**
     * Set true only by setPlaying(true) after starting the player, and false by pause.
     */
    @JvmField var playing = false
    /**
     * Built in onFinishInflate and posted to playLayout each time playback resumes through
     * setPlaying.
     */
    @JvmField var timeHandler: Runnable? = null
    var rootLayout: RelativeLayout? = null
    var play: RelativeLayout? = null
    @JvmField var page: Page? = null
    /**
     * Defaults to true, which makes shouldReload false.
     */
    @JvmField var autoPlay = true

    /** The play button's layout (Java callers post the time refresh on it). */
    @JvmField var playLayout: android.view.View? = null

    /** Java callers read the player and the play/pause image through getters too. */
    fun getMediaPlayer(): MediaPlayer? = mediaPlayer

    fun getPlayPauseImage(): AppCompatImageView? = playPauseImage

    /**
     * Replaces the player that duration, seekBy, updateTimeDisplay and the other members read.
     */
    fun setMediaPlayer(player: MediaPlayer?) {
        mediaPlayer = player
    }

    /** The audio is prepared ahead of the first play only when the play click won't fetch it (no auto play). */
    val shouldReload: Boolean
        get() = !autoPlay

    /** The view's own playback controls. */
    val playback: SessionAudioPlayerView?
        get() = this

    /** Stops playback when false; true resumes the prepared player. */
    fun setPlaying(playing: Boolean) {
        // False always runs pause, even when nothing is playing, so the play image and disabled
        // seek buttons are reset anyway. True starts the player only when it exists and is not
        // already playing; a null player makes the comparison false, so nothing happens.
        if (!playing) {
            pause()
        } else if (mediaPlayer?.isPlaying == false) {
            mediaPlayer?.start()
            this.playing = true
            // Posting the handler on the play layout schedules the time refresh on that view's
            // thread; before inflation playLayout is null and nothing is posted.
            playLayout?.post(timeHandler)
        }
    }

    /**
     * Runs before the children exist, so only the activity reference can be set here.
     */
    init {
        if (context is SessionActivity) {
            activity = context
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rootLayout = findViewById(R.id.rootLayout)
        rewind = findViewById(R.id.rewindButton)
        play = findViewById(R.id.playLayout)
        // play and playLayout point to the same view, so setPlaying and outside callers post to
        // the same place.
        playLayout = play
        fastForward = findViewById(R.id.fastForwardButton)
        timeTextView = findViewById(R.id.timeTextView)
        progressImageView = findViewById(R.id.progressImageView)
        playPauseImage = findViewById(R.id.playPauseImage)

        progressImageView?.let { imageView ->
            val drawable = AppCompatResources.getDrawable(imageView.context, R.drawable.circle)
            drawable?.setTint(ColorLoader.getColor(imageView.context, R.color.dark))
            imageView.progressDrawable = drawable
            imageView.secondaryDrawable = AppCompatResources.getDrawable(imageView.context, R.drawable.ic_circle)
        }

        // A new player is created on each inflation with no data source set here.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        }

        timeHandler = AudioPlayerRunnable(this, 0)

        play?.setOnClickListener(AudioControlClickListener(this, 0))
        rewind?.setOnClickListener(AudioControlClickListener(this, 1))
        fastForward?.setOnClickListener(AudioControlClickListener(this, 2))

        // The seek buttons start unclickable.
        setSeekButtonsEnabled(false)
    }

    /**
     * Milliseconds are truncated to whole seconds, and -1 means no player. Example: 90500 ms gives
     * 90.
     */
    val duration: Int
        get() {
            val player = mediaPlayer
            return if (player != null) TimeUnit.MILLISECONDS.toSeconds(player.duration.toLong()).toInt() else -1
        }

    /**
     * Example: a duration of 90500 ms at position 30000 ms leaves 60500 ms, reported as 60.
     */
    val timeRemaining: Int
        get() {
            val player = mediaPlayer
            return if (player != null) TimeUnit.MILLISECONDS.toSeconds((player.duration - player.currentPosition).toLong()).toInt() else -1
        }

    /**
     * Follows page to session to series through the repository. Any missing id or lookup leaves
     * the series null, and that null is passed as the progress colour.
     */
    fun setPage(page: Page) {
        this.page = page
        var session: Session? = null
        val sessionId = page.sessionId
        if (sessionId != null) {
            session = ServiceLocator.repository().getSession(sessionId.toLong())
        }
        var series: Series? = null
        val seriesId = session?.seriesId
        if (session != null && seriesId != null) {
            series = ServiceLocator.repository().getSeries(seriesId.toLong())
        }
        progressImageView?.setProgressColor(series?.secondaryColor)
    }

    /**
     * The UI reset always happens; the player is paused only if it reports that it is playing.
     */
    fun pause() {
        playPauseImage?.setImageResource(R.drawable.vic_play)
        setSeekButtonsEnabled(false)
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        playing = false
    }

    fun setSeekButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            fastForward?.background = AppCompatResources.getDrawable(context, R.drawable.seek_button_fast_forward_background)
            rewind?.background = AppCompatResources.getDrawable(context, R.drawable.seek_button_rewind_background)
            fastForward?.isClickable = true
            rewind?.isClickable = true
        } else {
            fastForward?.background = AppCompatResources.getDrawable(context, R.drawable.seek_button_fast_forward_background)
            rewind?.background = AppCompatResources.getDrawable(context, R.drawable.seek_button_rewind_background)
            fastForward?.isClickable = false
            rewind?.isClickable = false
        }
    }

    /**
     * Seconds become milliseconds and the target is clamped to between 0 and the duration.
     * Example: at 5000 ms, seekBy(-10) gives -5000, clamped to 0; in a 60000 ms track at 55000 ms,
     * +10 gives 65000, clamped to 60000.
     */
    fun seekBy(seconds: Int) {
        val player = mediaPlayer ?: return
        val currentPosition = player.currentPosition
        val duration = mediaPlayer?.duration ?: 0
        var seekPosition = currentPosition + seconds * 1000

        if (seekPosition > duration) seekPosition = duration
        if (seekPosition < 0) seekPosition = 0

        mediaPlayer?.seekTo(seekPosition)
        updateTimeDisplay()
    }

    /**
     * Remaining time is shown as minutes and zero-padded seconds. Example: 125400 ms remaining
     * gives 125 s, shown as "2:05". With less than one second left the method returns early, so
     * the text and progress keep their last values. Progress is position over duration; 30000 of
     * 120000 ms gives 0.25.
     */
    fun updateTimeDisplay() {
        val remaining = (mediaPlayer?.duration ?: 0) - (mediaPlayer?.currentPosition ?: 0)
        val seconds = remaining / 1000
        if (seconds == 0) return

        val secs = seconds % 60
        val minutes = seconds / 60
        timeTextView?.text = "%d:%02d".format(minutes, secs)

        val progress = (mediaPlayer?.currentPosition ?: 0).toDouble() / (mediaPlayer?.duration ?: 0)
        progressImageView?.setProgressValue(progress)
    }

    // Resizes the controls between their compact and expanded sizes by the given percentage.
    fun applyScale(scaleFactor: Double, isLarger: Boolean) {
        // Each target is interpolated in dp from the ratio and converted to pixels with the system
        // density. A target is applied only if it moves the current size in the requested
        // direction, so growing never shrinks a control and shrinking never grows one. Example:
        // isLarger with scaleFactor 50 gives ratio 0.5 and a button of 35 + 5.5, truncated to 40
        // dp; at density 2 that is 80 px, applied only if rewind measures under 80 px.
        val ratio = scaleFactor / 100.0

        val targetButtonWidth = if (isLarger) (35 + 11 * ratio).toInt() else (46 - 11 * ratio).toInt()
        if ((isLarger && (targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt() > rewind?.measuredHeight ?: 0) ||
            (!isLarger && (targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt() < rewind?.measuredHeight ?: 0)) {
            rewind?.layoutParams = LinearLayout.LayoutParams((targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt(), (targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt())
        }
        if ((isLarger && (targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt() > fastForward?.measuredHeight ?: 0) ||
            (!isLarger && (targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt() < fastForward?.measuredHeight ?: 0)) {
            fastForward?.layoutParams = LinearLayout.LayoutParams((targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt(), (targetButtonWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt())
        }

        // The progress image spans 84–139 dp in width and 75–125 dp in height. Both dimensions
        // must pass the direction test before either is applied.
        val targetProgressWidth = if (isLarger) (84 + 55 * ratio).toInt() else (139 - 55 * ratio).toInt()
        val targetProgressHeight = if (isLarger) (75 + 50 * ratio).toInt() else (125 - 50 * ratio).toInt()
        if ((isLarger && (targetProgressWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt() > progressImageView?.measuredWidth ?: 0 && (targetProgressHeight * android.content.res.Resources.getSystem().displayMetrics.density).toInt() > progressImageView?.measuredHeight ?: 0) ||
            (!isLarger && (targetProgressWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt() < progressImageView?.measuredWidth ?: 0 && (targetProgressHeight * android.content.res.Resources.getSystem().displayMetrics.density).toInt() < progressImageView?.measuredHeight ?: 0)) {
            progressImageView?.layoutParams = LayoutParams((targetProgressWidth * android.content.res.Resources.getSystem().displayMetrics.density).toInt(), (targetProgressHeight * android.content.res.Resources.getSystem().displayMetrics.density).toInt())
        }

        // Only the height is set, between 23 and 28 dp. The width wraps and the image is
        // re-centred in its parent.
        val targetPlayPauseSize = if (isLarger) (23 + 5 * ratio).toInt() else (28 - 5 * ratio).toInt()
        if ((isLarger && (targetPlayPauseSize * android.content.res.Resources.getSystem().displayMetrics.density).toInt() > playPauseImage?.measuredHeight ?: 0) ||
            (!isLarger && (targetPlayPauseSize * android.content.res.Resources.getSystem().displayMetrics.density).toInt() < playPauseImage?.measuredHeight ?: 0)) {
            playPauseImage?.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (targetPlayPauseSize * android.content.res.Resources.getSystem().displayMetrics.density).toInt())
                .apply { addRule(CENTER_IN_PARENT, TRUE) }
        }

        val targetTextSize = if (isLarger) (32 + 8 * ratio).toInt() else (40 - 8 * ratio).toInt()
        timeTextView?.takeIf {
            // The current size is converted from pixels back to sp so it can be compared with the
            // 32–40 sp target.
            val currentTextSize = it.textSize / resources.displayMetrics.scaledDensity
            (isLarger && targetTextSize > currentTextSize) || (!isLarger && targetTextSize < currentTextSize)
        }?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, targetTextSize.toFloat())
        }

        val targetTextMargin = if (isLarger) (2 + 13 * ratio).toInt() else (15 - 13 * ratio).toInt()
        timeTextView?.let {
            // The cast requires timeTextView to sit directly in a RelativeLayout. Each time the
            // 2–15 dp top margin is applied, the rule placing the text below timeLayout is set
            // again.
            val layoutParams = it.layoutParams as LayoutParams
            if ((isLarger && (targetTextMargin * android.content.res.Resources.getSystem().displayMetrics.density).toInt() > layoutParams.topMargin) ||
                (!isLarger && (targetTextMargin * android.content.res.Resources.getSystem().displayMetrics.density).toInt() < layoutParams.topMargin)) {
                layoutParams.setMargins(0, (targetTextMargin * android.content.res.Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
                layoutParams.addRule(BELOW, R.id.timeLayout)
                it.layoutParams = layoutParams
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
