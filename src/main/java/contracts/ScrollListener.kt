package contracts

/** The home screen as listener of its list scrolling; BaseHomeFragment2 is it. */
interface ScrollListener
