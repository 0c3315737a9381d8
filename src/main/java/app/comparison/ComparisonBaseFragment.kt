/*
 * Declares a comparison fragment adding nothing to SessionCompletedFragment's behaviour.
 */
package app.comparison

class ComparisonBaseFragment : SessionCompletedFragment()
