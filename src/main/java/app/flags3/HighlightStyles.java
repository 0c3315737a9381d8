/*
 * Holds one shared ComparisonFactory whose kind is 0.
 */
package app.flags3;

public abstract class HighlightStyles
{
	public static final
	ComparisonFactory DEFAULT_SCHEDULER = new ComparisonFactory(0, 0);
}
