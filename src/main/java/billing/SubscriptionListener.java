package billing;

/**
 * The screen a subscription option reports to (premium.PremiumSubscriptionCell.listener): the
 * premium screens implement it, and the plan binding casts it back to its screen.
 */
public interface SubscriptionListener {
}
