/*
 * CopiedSnackBar calls onShown with the in-animation's delay and duration, and onPositionChanged
 * with the out-animation's delay.
 */
package snackbar

/**
 * A snack bar's content view: told when the bar is shown (so it can animate its content in) and
 * when its position changes. CopiedSnackBarView is one.
 */
interface SnackBarListener {
    fun onShown(p: Int, n: Int)

    fun onPositionChanged(p: Int)
}
