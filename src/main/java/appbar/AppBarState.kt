package appbar

import android.view.View
import themes.ColorTheme

/**
 * What the app bar (layout header_new, bound by AppBarBinding) shows: its colour style, texts,
 * the icon and the action at the end, the divider, and the click listeners HeaderLayout installs.
 * Every value has a default, so a screen names only the ones it changes.
 */
data class AppBarState(
    @JvmField val colorRole: ColorTheme? = null,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val caption: String? = null,
    @JvmField val showAction: Boolean = false,
    @JvmField val showDivider: Boolean = false,
    @JvmField val iconRes: Int? = null,
    @JvmField val actionKind: ActionKind? = null,
    @JvmField val iconSelected: Boolean = false,
    @JvmField val iconClickListener: View.OnClickListener? = null,
    @JvmField val backClickListener: View.OnClickListener? = null,
    @JvmField val boldTitle: Boolean = false,
    @JvmField val elevation: Float = 0f,
)
