/*
 * Keeps every app bar setting in one value, each with a default, and folds the alternative names
 * into a few primary fields as the object is built. Only colorRole, title, showAction,
 * showDivider, textBack, backButton, iconClickListener and backClickListener are var, because init
 * may overwrite them; every other field stays as passed. The merging runs once per construction,
 * and copy() builds a new object, so it runs again on the copied values. The alternative fields
 * remain readable afterwards.
 */
package appbar

import android.view.View
import themes.ColorTheme

/**
 * What the app bar (layout header_new, bound by AppBarBinding) shows: its colour style, texts,
 * the icon and the action at the end, the divider, and the click listeners HeaderLayout installs.
 * Every value has a default, so a screen names only the ones it changes.
 *
 * The screens name several of these under other names (style/travStyle/appBarStyle/background/
 * backgroundColorRes for the colour role, onBackClickListener/onLeftClick/backIconClickListener/
 * backClickAction/onBackClick for the back action, closeButtonClickListener/rightButtonClickListener/
 * onRightClick/rightButtonAction for the icon at the end, isShowDivider, toolbarText, leftTextVisible,
 * leftIcon): a value given
 * under such a name fills the field the binding and HeaderLayout read, where that one was left unset.
 */
data class AppBarState(
    @JvmField var colorRole: ColorTheme? = null,
    @JvmField var title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField var showAction: Boolean = false,
    @JvmField var showDivider: Boolean = false,
    @JvmField val caption: String? = null,
    @JvmField val iconRes: Int? = null,
    @JvmField val iconSelected: Boolean = false,
    @JvmField val actionKind: ActionKind? = null,
    @JvmField var iconClickListener: View.OnClickListener? = null,
    @JvmField var backClickListener: View.OnClickListener? = null,
    @JvmField val boldTitle: Boolean = false,
    @JvmField val elevation: Float = 0f,
    // Flags the screens set on the bar.
    @JvmField val applyBarPadding: Boolean = false,
    @JvmField var backButton: Boolean = false,
    @JvmField val canGoBack: Boolean = false,
    @JvmField val closeButtonShown: Boolean = false,
    @JvmField val dismissOnBack: Boolean = false,
    @JvmField val hideBackButton: Boolean = false,
    @JvmField val hideSettingsButton: Boolean = false,
    @JvmField val isLeftIconVisible: Boolean = false,
    @JvmField val isNavigationBarVisible: Boolean = false,
    @JvmField val saveButton: Boolean = false,
    @JvmField val scrollState: Boolean = false,
    @JvmField val showBackButton: Boolean = false,
    @JvmField var textBack: Boolean = false,
    @JvmField val leftText: String? = null,
    @JvmField val rightButtons: List<View.OnClickListener>? = null,
    // Other names of colorRole.
    @JvmField val style: ColorTheme? = null,
    @JvmField val travStyle: ColorTheme? = null,
    @JvmField val appBarStyle: ColorTheme? = null,
    @JvmField val background: ColorTheme? = null,
    @JvmField val backgroundColorRes: ColorTheme? = null,
    @JvmField val lineVisiblity: ColorTheme? = null,
    // Other names of iconClickListener.
    @JvmField val closeButtonClickListener: View.OnClickListener? = null,
    @JvmField val rightButtonClickListener: View.OnClickListener? = null,
    @JvmField val onRightClick: (() -> Unit)? = null,
    @JvmField val rightButtonAction: (() -> Unit)? = null,
    // Other names of backClickListener.
    @JvmField val onBackClickListener: (() -> Unit)? = null,
    @JvmField val onLeftClick: (() -> Unit)? = null,
    @JvmField val backIconClickListener: (() -> Unit)? = null,
    @JvmField val backClickAction: (() -> Unit)? = null,
    @JvmField val onBackClick: View.OnClickListener? = null,
    // Flags of the session and explore screens.
    @JvmField val isBackVisible: Boolean = false,
    @JvmField val showBackBtn: Boolean = false,
    @JvmField val isShowDivider: Boolean = false,
    @JvmField val toolbarText: String? = null,
    @JvmField val hasShadow: Boolean = false,
    @JvmField val isNeoLightTheme: Boolean = false,
    @JvmField val isOverlay: Boolean = false,
    @JvmField val showAppBar: Boolean = false,
    @JvmField val manualBackEnabled: Boolean = false,
    @JvmField val shouldShowBackToLoginButton: Boolean = false,
    @JvmField val hideBackNavigationButton: Boolean = false,
    @JvmField val hideProfileButton: Boolean = false,
    // The sign-in screens' names: a text back at the left (textBack), a back icon (backButton).
    @JvmField val leftTextVisible: Boolean = false,
    @JvmField val leftIcon: Boolean = false,
    // A screen that handles the bar's back press itself (WorkshopDetailFragment).
    @JvmField val backListener: lifecycle.LifecycleCallbacks? = null,
    // The series detail screen's name for the colour role (AppBarTheme.DARK: light content).
    @JvmField val theme: AppBarTheme? = null,
) {
    // Nullable primaries are filled only while still null, so an explicit value always wins over
    // an alias. Boolean primaries can only be switched on by their aliases, never off.
    init {
        if (colorRole == null) {
            // The first non-null alias wins, in the order written. theme is tried last and goes
            // through AppBarTheme, so theme = DARK with no other alias gives
            // ColorTheme.TRANSPARENT. With no alias at all, colorRole stays null.
            colorRole = style ?: travStyle ?: appBarStyle ?: background ?: backgroundColorRes ?: lineVisiblity
                ?: theme?.colorTheme
        }
        if (title == null) {
            // toolbarText is the only source, so title stays null when both are null.
            title = toolbarText
        }
        if (isShowDivider) {
            // Worked case: showDivider = false together with isShowDivider = true ends with
            // showDivider true.
            showDivider = true
        }
        // The sign-in names map one to one: leftTextVisible to textBack and leftIcon to
        // backButton. A false alias leaves its target as passed.
        if (leftTextVisible) {
            textBack = true
        }
        if (leftIcon) {
            backButton = true
        }
        // closeButtonShown turns on the end action even when showAction was passed false.
        if (closeButtonShown) {
            showAction = true
        }
        if (iconClickListener == null) {
            // View listeners are used as they are, closeButtonClickListener ahead of
            // rightButtonClickListener. A lambda, onRightClick ahead of rightButtonAction, is
            // wrapped in a new View.OnClickListener that ignores the clicked view and calls the
            // lambda.
            iconClickListener = closeButtonClickListener ?: rightButtonClickListener
                ?: (onRightClick ?: rightButtonAction)?.let { action -> View.OnClickListener { action() } }
        }
        if (backClickListener == null) {
            // The order is onBackClick first, then backListener, whose onBackPressed runs on each
            // click, then the four lambdas in the order listed. Each lambda is wrapped the same
            // way as for the end icon.
            backClickListener = onBackClick
                ?: backListener?.let { listener -> View.OnClickListener { listener.onBackPressed() } }
                ?: (onBackClickListener ?: onLeftClick ?: backIconClickListener ?: backClickAction)
                    ?.let { action -> View.OnClickListener { action() } }
        }
    }
}
