package app.session

/**
 * The session screens (SessionActivity, ClosingFragment, the after-session fragments) name the
 * session activity base SessionBaseActivity; it is [BaseSessionActivity].
 */
typealias SessionBaseActivity = BaseSessionActivity
