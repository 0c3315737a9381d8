package app.session2

import app.comparison.BaseComparisonFragment

/**
 * A comparison screen whatever its binding type, as the comparison view models cast their
 * reaction listener (`as BaseComparisonFragment`).
 */
typealias ComparisonFragmentOfAny = BaseComparisonFragment<*>
