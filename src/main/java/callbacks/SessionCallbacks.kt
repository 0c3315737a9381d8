package callbacks

/**
 * The session auto-play screens (CommonSessionAutoPlayFragment and its subclasses) as the target of
 * their header, app bar and result callbacks; it declares nothing they must provide.
 */
interface SessionCallbacks
