package refresh

/** A screen that reloads its content on a pull to refresh (BaseHomeFragment2: onRefresh). */
interface RefreshListener
