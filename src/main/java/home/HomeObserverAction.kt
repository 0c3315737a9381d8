/*
 * A function object that the home screen registers as an observer callback, one instance per kind.
 * Kind 0 sets the screen as the state's image and hands the timer state to the binding. Every
 * other kind does nothing.
 */
package home

import app.ui.banner.PageState

/**
 * The home screen's observers of its view model (BaseHomeFragment.observeData), chosen by [kind]:
 * 0 the home banner timer (a PageState or null): the banner shows it, with the screen as its
 * countdown listener (PageState.image); 1 the partner's series list: it reaches the screen through
 * the view model's cells (the my-series cell is built from it), so the screen only keeps it loaded.
 */
class HomeObserverAction(
    private val fragment: BaseHomeFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a PageState throws ClassCastException here; null passes and
                // clears the binding's timer state.
                val state = value as PageState?
                state?.image = fragment
                fragment.binding.setTimerState(state)
            }
            else -> Unit
        }
        // The result is always Unit; observers do not use it.
        return Unit
    }
}
