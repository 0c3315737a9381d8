package listeners;

/**
 * The session-completed screen as the growth report cell's listener (GrowthReportCell.listener); the screen (SessionCompletedFragment) implements it and the bound views call back through it.
 */
public interface GrowthReportListener {
}
