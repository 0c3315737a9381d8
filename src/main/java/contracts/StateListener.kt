package contracts

/** The home screen as listener of the home cells' state changes; BaseHomeFragment2 is it. */
interface StateListener
