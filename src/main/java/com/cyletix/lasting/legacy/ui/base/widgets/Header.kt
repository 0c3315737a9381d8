/*
 * A header bar assembled from an inflated layout. onFinishInflate finds the banner, the three
 * titles, the back and close buttons and the two-part progress bar, and wires both buttons to
 * HeaderClickListener. It also adds a display cutout's top inset to its height and applies the
 * dark theme without animation. The theme field remembers the last dark or light choice: the theme
 * setters animate only when the theme actually changes, and the close icon takes its tint from it.
 * setProgress animates the progress split, and resetHeader returns titles, buttons, progress and
 * elevation to their defaults.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import com.cyletix.lasting.R
import content.DrawableLoader
import app.dialog.HeaderClickListener
import dialog.HeaderTheme
import app.dialog.HeaderWeightAnimator
import graphics.DrawableTint
import listeners.ColorUpdateListener
import app.logging.Logger
import views.ElevationSetter

class Header : LinearLayout {
    /**
     * These view fields are filled in onFinishInflate and stay null when the layout lacks the id.
     * Most uses go through safe calls; setProgress and animateBannerColor do not.
     */
    var backButton: AppCompatImageView? = null
        private set
    var closeButton: TextView? = null
    var title: TextView? = null
    private var secondaryTitle: TextView? = null
    private var tertiaryTitle: TextView? = null
    var banner: ConstraintLayout? = null
    private var dividerView: View? = null
    private var progressContainer: LinearLayout? = null
    var progressLeft: View? = null
    private var progressRight: View? = null
    /**
     * Starts as DARK, so an early setDarkHeaderTheme(true) takes the immediate branch rather than
     * animating.
     */
    private var theme: HeaderTheme? = HeaderTheme.DARK

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /** The line under the header (header_divider), or null when the layout has none. */
    fun getDividerView(): View? = dividerView

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<LinearLayout>(2131362634)
        dividerView = findViewById(R.id.header_divider)
        banner = findViewById(R.id.header)
        title = findViewById(R.id.header_title_primary)
        secondaryTitle = findViewById(R.id.header_title_secondary)
        tertiaryTitle = findViewById(R.id.header_title_tertiary)
        progressContainer = findViewById(R.id.header_progress_container)
        progressLeft = findViewById(R.id.header_progress_left)
        progressRight = findViewById(R.id.header_progress_right)
        backButton = findViewById(R.id.header_back_button)
        // The back button starts with a HeaderClickListener tagged BACK_BUTTON (0);
        // setBackButtonListener replaces it.
        backButton?.setOnClickListener(HeaderClickListener(this, BACK_BUTTON))
        closeButton = findViewById(R.id.header_close_button)
        closeButton?.setOnClickListener(HeaderClickListener(this, CLOSE_BUTTON))
        // The close button stays invisible until applyCloseButtonDefaults makes it visible.
        closeButton?.visibility = View.INVISIBLE

        // Grow the header by the top inset of a display cutout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (context is Activity) {
                // When the decor view has no window insets yet, the safe call yields null and the
                // height is left as it is.
                val displayCutout = (context as Activity).window.decorView.rootWindowInsets?.displayCutout
                if (displayCutout != null) {
                    val paddingTop = displayCutout.safeInsetTop
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    val regularHeight = marginLayoutParams.height
                    // Example: a 150 px header under a 90 px cutout inset becomes 240 px. The
                    // params object is changed in place.
                    val newHeight = regularHeight + paddingTop
                    marginLayoutParams.height = newHeight
                }
            }
        }
        // Brings the banner, icon and text colors in line with the DARK starting value of theme.
        setDarkHeaderTheme(false)
    }

    fun setBackButtonListener(listener: OnClickListener?) {
        backButton?.setOnClickListener(listener)
    }

    /**
     * Null or blank text shows the close icon instead, tinted black for LIGHT and CUSTOM_LIGHT and
     * white for any other theme. Non-blank text removes all compound drawables, so only the text
     * shows.
     */
    fun setCloseButtonText(text: String?) {
        closeButton?.text = text
        if (text == null || text.isBlank()) {
            closeButton?.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_close_formula_config
                ), null, null, null
            )
            if (theme == HeaderTheme.LIGHT || theme == HeaderTheme.CUSTOM_LIGHT) closeButton?.compoundDrawables?.firstOrNull()
                ?.setTint(ContextCompat.getColor(context, R.color.black)) else closeButton?.compoundDrawables?.firstOrNull()
                ?.setTint(ContextCompat.getColor(context, R.color.white))
        } else {
            closeButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setCloseButtonTextColor(color: Int) {
        // Takes a color resource id, not a color int; it is resolved through the context.
        closeButton?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setDarkHeaderTheme(shouldAnimate: Boolean) {
        val backgroundColor = ContextCompat.getColor(context, R.color.black)
        val fromIconTint = ContextCompat.getColor(context, R.color.black)
        val toIconTint = ContextCompat.getColor(context, R.color.white)
        val toTextColor = ContextCompat.getColor(context, R.color.white)

        when {
            // The animated branch animates only the back icon tint; title and close button colors
            // are set at once.
            theme != HeaderTheme.DARK && shouldAnimate -> {
                animateBannerColor(backgroundColor)
                applyDarkContentColors()
                // Back icon tint runs from black to white.
                animateIconTint(fromIconTint, toIconTint)
            }
            else -> {
                setBannerBackground(backgroundColor)
                applyDarkContentColors()
            }
        }

        theme = HeaderTheme.DARK
    }


    fun setHeaderOpacityPercentage(opacityPercentage: Int) {
        // Maps 0–100 onto 0–255: 50 gives 127.5, truncated to 127, and 100 gives 255. Values
        // outside 0–100 fall outside the alpha range.
        val alpha = ((opacityPercentage.toFloat() / 100) * 255)
        banner?.background?.alpha = alpha.toInt()
    }

    /**
     * Takes a color int for the banner, never animates, and uses the same white content colors as
     * the dark theme.
     */
    fun setCustomDarkHeaderTheme(bannerBackground: Int) {
        setBannerBackground(bannerBackground)
        applyDarkContentColors()
        theme = HeaderTheme.CUSTOM_DARK
    }

    fun applyDarkContentColors() {
        // A fresh back icon drawable is loaded on each call before tinting, then replaces the
        // button's image.
        AppCompatResources.getDrawable(context, R.drawable.header_back_icon)?.apply {
            DrawableTint.tint(this, Color.WHITE)
            backButton?.setImageDrawable(this)
        }
        closeButton?.compoundDrawables?.forEach {
            // SRC_IN keeps each close drawable's shape and paints it white.
            it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        title?.setTextColor(ContextCompat.getColor(context, R.color.white))
        secondaryTitle?.setTextColor(ContextCompat.getColor(context, R.color.white))
        tertiaryTitle?.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun applyLightContentColors() {
        AppCompatResources.getDrawable(context, R.drawable.header_back_icon)?.apply {
            DrawableTint.tint(this, Color.BLACK)
            backButton?.setImageDrawable(this)

            // Unlike applyDarkContentColors, the close icon and title colors are set inside this
            // block, so they change only when the back icon drawable loads.
            closeButton?.compoundDrawables?.forEach {
                it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
            }
            title?.setTextColor(ContextCompat.getColor(context, R.color.black))
            secondaryTitle?.setTextColor(ContextCompat.getColor(context, R.color.black))
            tertiaryTitle?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    fun refreshIconTint() {
        AppCompatResources.getDrawable(context, R.drawable.header_back_icon)?.apply {
            // The tint follows the stored theme: black on light themes, white on all others. The
            // back button is also made visible.
            if (theme == HeaderTheme.LIGHT || theme == HeaderTheme.CUSTOM_LIGHT) {
                DrawableTint.tint(this, Color.BLACK)
            } else {
                DrawableTint.tint(this, Color.WHITE)
            }

            backButton?.setImageDrawable(this)
            backButton?.visibility = View.VISIBLE
        }
    }

    fun setLightHeaderTheme(shouldAnimate: Boolean) {
        val backgroundColor = ContextCompat.getColor(context, R.color.white)
        val fromIconTint = ContextCompat.getColor(context, R.color.white)
        val toIconTint = ContextCompat.getColor(context, R.color.black)
        val toTextColor = ContextCompat.getColor(context, R.color.greyish_brown_three)

        when {
            // Same rule as the dark setter: animation happens only when leaving another theme with
            // shouldAnimate true.
            theme != HeaderTheme.LIGHT && shouldAnimate -> {
                animateBannerColor(backgroundColor)
                applyLightContentColors()
                animateIconTint(fromIconTint, toIconTint)
            }
            else -> {
                setBannerBackground(backgroundColor)
                applyLightContentColors()
            }
        }

        theme = HeaderTheme.LIGHT
    }

    private fun setBannerBackground(bannerBackground: Int) {
        banner?.setBackgroundColor(bannerBackground)
    }

    /**
     * Crossfades from the current banner background to toColor over animationDuration. A null
     * banner or background makes the !! throw; the catch logs it and the background stays
     * unchanged.
     */
    fun animateBannerColor(toColor: Int) {
        try {
            val colorDrawable = ColorDrawable(toColor)
            val prevDrawable = banner?.background!!
            // The old background is the first layer and the new color the second; startTransition
            // fades the second layer in. Each animated switch wraps the previous background,
            // including an earlier TransitionDrawable.
            val drawables = arrayOf(
                prevDrawable,
                colorDrawable
            )
            val transitionDrawable = TransitionDrawable(drawables)

            banner?.background = transitionDrawable
            transitionDrawable.startTransition(animationDuration.toInt())
        } catch (e: Exception) {
            Logger.shared.e(e)
        }
    }

    /**
     * fromId and toId are color ints, as both theme setters pass resolved colors.
     */
    fun animateIconTint(fromId: Int, toId: Int) {
        val colorAnim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            fromId,
            toId
        )
        colorAnim.duration = animationDuration
        AppCompatResources.getDrawable(context, R.drawable.header_back_icon)?.apply {
            // The icon takes the final tint at once. The animator, which drives a
            // ColorUpdateListener tagged ICON_TINT, starts only when the drawable loads.
            DrawableTint.tint(this, toId)
            backButton?.setImageDrawable(this)
            colorAnim.addUpdateListener(
                ColorUpdateListener(
                    ICON_TINT,
                    this@Header
                )
            )
            colorAnim.start()
        }
    }

    private val animationDuration: Long
        get() = context?.resources?.getInteger(android.R.integer.config_mediumAnimTime)?.toLong() ?: 400L

    fun setHeaderElevation(elevation: Float) {
        try {

            // An elevation failure is logged, and the header keeps its previous elevation.
            banner?.let {
                ElevationSetter.setElevation(it, elevation)
            }
        } catch (e: Exception) {
            Logger.shared.e(e)
        }
    }

    fun setTitleOpacity(alpha: Float) {
        this.title?.alpha = alpha
    }

    /**
     * progress is the left bar's share of the row. The left weight animates to progress and the
     * right to 1 − progress, so the weights sum to 1: for example, 0.3 gives left 0.3 and right
     * 0.7.
     */
    fun setProgress(progress: Float) {
        // The bare cast throws when progressLeft is null or its params are not
        // LinearLayout.LayoutParams. The same holds for progressRight below.
        val leftLayoutParams = progressLeft?.layoutParams as LayoutParams
        val leftWeightAnim = ValueAnimator.ofFloat(
            leftLayoutParams.weight,
            progress
        )
        leftWeightAnim.duration = animationDuration
        leftWeightAnim.startDelay = 0
        leftWeightAnim.interpolator = LinearInterpolator()
        leftWeightAnim.addUpdateListener(
            HeaderWeightAnimator(
                leftLayoutParams,
                this,
                0
            )
        )
        leftWeightAnim.start()
        val rightLayoutParams = progressRight?.layoutParams as LayoutParams
        val endValue = 1 - progress
        val rightWeightAnimator = ValueAnimator.ofFloat(
            rightLayoutParams.weight,
            endValue
        )
        rightWeightAnimator.duration = animationDuration
        rightWeightAnimator.startDelay = 0
        rightWeightAnimator.interpolator = LinearInterpolator()
        rightWeightAnimator.addUpdateListener(
            HeaderWeightAnimator(
                rightLayoutParams,
                this,
                1
            )
        )

        rightWeightAnimator.start()
        // The views become visible as soon as the animations start, not when they finish.
        progressContainer?.visibility = View.VISIBLE
        progressLeft?.visibility = View.VISIBLE
        progressRight?.visibility = View.VISIBLE
    }

    /**
     * After a reset, the titles are gone, the back button is invisible, and the close button is
     * visible with its icon and default listener. Progress is hidden, elevation is 0, and title
     * opacity is 1.
     */
    fun resetHeader(keepTheme: Boolean) {
        this.setTitle(null)
        this.setSecondaryTitle(null)
        this.setTertiaryTitle(null)
        // An empty string puts the close icon back, tinted by the current theme.
        this.setCloseButtonText("")
        this.backButton?.visibility = View.INVISIBLE
        applyCloseButtonDefaults()
        this.hideProgressViews()
        this.setHeaderElevation(0f)
        this.setTitleOpacity(1f)

        if (keepTheme.not()) {
            // With keepTheme false, the header returns to dark without animation.
            setDarkHeaderTheme(false)
        }

        // The close text color is reset on either path of keepTheme.
        this.closeButton?.setTextColor(ContextCompat.getColor(context, R.color.header_close_button_text))
    }

    /**
     * With the default argument, a HeaderClickListener tagged CLOSE_BUTTON_DEFAULT (2) is
     * installed. Passing null keeps the current close listener.
     */
    fun applyCloseButtonDefaults(listener: OnClickListener? = HeaderClickListener(this, CLOSE_BUTTON_DEFAULT)) {
        val drawable = DrawableLoader.loadDrawable(context, R.drawable.ic_close_formula_config)
        closeButton?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // setCloseButtonText below replaces this drawable: with a fresh theme-tinted icon when the
        // text is blank, and with none otherwise.
        closeButton?.compoundDrawables?.firstOrNull()?.setTint(ContextCompat.getColor(context, R.color.white))
        closeButton?.visibility = View.VISIBLE
        // Existing non-blank text is kept; null or blank text becomes the empty string.
        val closeButtonText = closeButton?.text.takeIf { it != null && it.isBlank().not() }
        setCloseButtonText(closeButtonText?.let { closeButton?.text }?.toString() ?: "")
        if (listener != null) {
            closeButton?.setOnClickListener(listener)
        }
    }

    fun setTitle(title: String?) {
        // Null hides the view (GONE) and clears it. An empty string leaves a visible, empty title.
        this.title?.visibility = if (title != null) View.VISIBLE else View.GONE
        this.title?.text = title ?: ""
    }

    fun setSecondaryTitle(title: String?) {
        this.secondaryTitle?.visibility = if (title != null) View.VISIBLE else View.GONE
        secondaryTitle?.text = title ?: ""
    }

    fun setTertiaryTitle(title: String?) {
        this.tertiaryTitle?.visibility = if (title != null) View.VISIBLE else View.GONE
        tertiaryTitle?.text = title ?: ""
    }

    fun hideProgressViews() {
        // The container is GONE, so it takes no space; the bars only turn INVISIBLE.
        progressContainer?.visibility = View.GONE
        progressLeft?.visibility = View.INVISIBLE
        progressRight?.visibility = View.INVISIBLE
    }


    /** The secondary title's view (the session header puts the duration icon on it). */
    val secondaryTitleView: TextView?
        get() = secondaryTitle

    companion object {
        /**
         * The call the session screen makes with the trailing default-argument mask of the shipped
         * call: a listener given replaces the default close handler, null keeps the default one.
         */
        @JvmStatic
        fun applyCloseButtonDefaults(header: Header, listener: View.OnClickListener?, mask: Int) {
            if (listener != null) header.applyCloseButtonDefaults(listener) else header.applyCloseButtonDefaults()
        }

        /**
         * These tags are handed to HeaderClickListener; ICON_TINT goes to ColorUpdateListener and
         * shares the value 1 with CLOSE_BUTTON.
         */
        private const val BACK_BUTTON = 0
        private const val CLOSE_BUTTON = 1
        private const val CLOSE_BUTTON_DEFAULT = 2
        private const val ICON_TINT = 1
    }
}
