package app.notes2

/**
 * The screen a session page's scroll view reports to while its content may scroll
 * (LastingScrollView.setShouldScrollListener); it adds no members of its own.
 */
interface OtherComparisonFragment
