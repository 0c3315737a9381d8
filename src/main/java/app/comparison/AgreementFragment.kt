/*
 * Exposes the inherited titleCountDifference under the read-only name responseCount, for the
 * subclasses that rebuild the screen's sections.
 */
package app.comparison

/**
 * A comparison screen whose sections are rebuilt by the subclass in [clearContent]
 * (EmptyComparisonFragment: the empty-state section). [responseCount] is what the current session
 * side answered beyond the partner's side, the difference SessionComparisonFragment stores just
 * before it calls clearContent: positive when the user has responses the partner has not
 * matched yet.
 */
abstract class AgreementFragment : SessionComparisonFragment() {
    /**
     * The value is read on each access, so it always matches the latest difference stored.
     */
    val responseCount: Int
        get() = titleCountDifference
}
