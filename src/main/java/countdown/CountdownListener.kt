package countdown

/**
 * The home screen as listener of its countdown banners (the workshop timer and the home banner
 * timer); BaseHomeFragment2 is it. The banners call no member of it.
 */
interface CountdownListener
