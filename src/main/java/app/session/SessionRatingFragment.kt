/*
 * A SessionNextFragment subtype that adds no members and inherits everything unchanged.
 */
package app.session

class SessionRatingFragment() : SessionNextFragment() {
}
