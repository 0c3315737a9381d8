/*
 * Lets callbacks steer a paused permission request: finish it, or show the system prompt again.
 */
package permissions

/**
 * A runtime-permission request in progress, as its listeners see it: [proceed] ends it (the screen
 * goes on without asking again), [requestAgain] asks the user once more (after the rationale).
 */
interface PermissionListener {
    fun proceed()

    fun requestAgain()
}
