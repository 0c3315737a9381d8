package adapter

/**
 * Implemented by the session activities (BaseSessionActivity); it declares nothing that they must
 * provide, it only marks them as session hosts.
 */
interface SessionAdapter
