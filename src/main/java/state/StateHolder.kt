package state

/**
 * The holder type that StringResources.assertNullHolder checks: nothing implements it, so only a
 * null holder passes that check.
 */
interface StateHolder
