/*
 * Draws a screen's header from an AppBarState: every setter, bind and set call stores the config
 * in state, whose setter runs applyConfig. applyConfig first pushes the config into the data
 * binding and executes it at once, then sets the click listeners, the bold subtitle and the
 * elevation by hand on top. The binding exists only after onFinishInflate has run, so no state can
 * be applied before inflation finishes. Separate helpers tint the icons and show or hide the
 * subtitle, and updateHeader fades the title while raising the elevation.
 */
package com.cyletix.lasting.v2.components

import app.logging.Logger
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import appbar.AppBarState
import base.BindableView
import app.ui.binding.AppBarBinding

/**
 * A custom view component used for the header.
 */

class HeaderLayout(
    context: Context,
    attrs: AttributeSet?
) : BindableView<AppBarBinding>(context, attrs, 0, 0) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attaches the inflated layout as this view's child. Every other method reads the binding,
        // so it must be set here first.
        mBinding = AppBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** The header's current configuration; setting it applies it (`header.state = AppBarState(...)`). */
    var state: AppBarState? = null
        /**
         * Renamed for Java because the setter's JVM signature would clash with
         * setState(AppBarState?) below.
         */
        @JvmName("assignState")
        set(value) {
            field = value
            // Null clears the stored state but leaves the views as last configured.
            if (value != null) applyConfig(value)
        }

    /** The names the screens apply it under: header.setAppBarState(x), header.setup(x), header.appBarState = x. */
    @set:JvmName("assignAppBarState")
    var appBarState: AppBarState?
        get() = state
        set(value) {
            // Delegates so both property names share one backing field and one apply path.
            state = value
        }

    fun setAppBarState(config: AppBarState) {
        state = config
    }

    fun setup(config: AppBarState) {
        state = config
    }

    /**
     * Unlike the other entry points, this one accepts null.
     */
    fun setState(config: AppBarState?) {
        state = config
    }

    /** A screen binding the header to an [AppBarState] (header.bind(AppBarState(...))) applies it. */
    override fun bind(item: Any?) {
        // Items of any other type are ignored, and state stays unchanged.
        if (item is AppBarState) state = item
    }

    /** `appBar.set(AppBarState(...))` (the onboarding session intros) applies it too. */
    fun set(config: AppBarState) {
        state = config
    }

    fun setData(config: AppBarState) {
        state = config
    }

    fun applyConfig(config: AppBarState) {
        // Binding goes first so the manual settings below overwrite whatever the layout binds.
        applyState(config)

        // Only ever sets bold; a false flag leaves the subtitle's current typeface in place.
        if (config.boldTitle) {
            mBinding.subtitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // An empty listener replaces any earlier one instead of clearing it, so the icon stays
        // clickable but does nothing.
        if (config.iconClickListener == null) {
            mBinding.icon.setOnClickListener { }
        } else {
            mBinding.icon.setOnClickListener(config.iconClickListener)
        }

        // Back icon and title text get the same listener, so tapping the title acts as back.
        if (config.backClickListener == null) {
            mBinding.backIcon.setOnClickListener { }
            mBinding.titleText.setOnClickListener { }
        } else {
            mBinding.backIcon.setOnClickListener(config.backClickListener)
            mBinding.titleText.setOnClickListener(config.backClickListener)
        }

        // An empty state set matches every view state, so the bar animates to config.elevation and
        // stays there. Assigning it replaces any previous animator.
        val stateListAnimator = StateListAnimator()
        stateListAnimator.addState(
            intArrayOf(),
            ObjectAnimator.ofFloat(mBinding.appBar, "elevation", config.elevation)
        )

        mBinding.appBar.stateListAnimator = stateListAnimator
    }

    fun setBackIconColor(@ColorRes color: Int) {
        with(mBinding) {
            // The tint is queued through this view's post to run later on the UI thread, not
            // applied immediately.
            post {
                backIcon.apply {
                    // Shadows the parameter: the resource id becomes a colour int resolved against
                    // the current theme.
                    val color =
                        ResourcesCompat.getColor(resources, color, context.theme)

                    setColorFilter(color)
                }
            }
        }
    }

    fun setCloseIconColor(@ColorRes color: Int) {
        with(mBinding) {
            post {
                icon.apply {
                    val cl =
                        ResourcesCompat.getColor(resources, color, context.theme)

                    setColorFilter(cl)
                }
            }
        }
    }

    fun setTitle(title: String?) {
        mBinding.subtitle.apply {
            // Null, empty or whitespace-only titles hide the subtitle; null still sets the text to
            // empty.
            val shouldSetVisible = title != null && !title.isBlank()
            visibility = if (shouldSetVisible) View.VISIBLE else View.GONE
            text = title.orEmpty()
        }
    }

    private fun setHeaderElevation(dp: Float) {
        // Failures are logged, not thrown, so updateHeader never aborts halfway.
        try {
            ViewCompat.setElevation(mBinding.appBar, dp)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /** Hands [config] to the binding (variable 6, its state) and binds it at once. */
    private fun applyState(config: AppBarState) {
        mBinding.setVariable(6, config)
        // Applies the binding now rather than on the next frame, so applyConfig's manual settings
        // land after it and are not overwritten.
        mBinding.executePendingBindings()
    }

    private fun setTitleOpacity(opacity: Float) {
        mBinding.subtitle.alpha = opacity
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateHeader(
            layout: HeaderLayout,
            title: String,
            opacity: Float
        ) {
            layout.apply {
                setTitle(title)
                setTitleOpacity(opacity)
                // Elevation scales with opacity: 0 gives 0, 0.2 gives 4, and 1 gives 20.
                setHeaderElevation(opacity / 0.2f * 4)
            }
        }

    }

}
