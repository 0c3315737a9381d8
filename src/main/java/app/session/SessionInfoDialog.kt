/*
 * A PageFragment2 subtype with no members of its own; everything is inherited.
 */
package app.session

class SessionInfoDialog() : PageFragment2()
