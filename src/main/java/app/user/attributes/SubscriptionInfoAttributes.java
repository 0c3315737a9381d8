/*
 * Holds the seven optional subscription values, built from presence bits and compared by value.
 * The constructor keeps each argument only when its bit in seen is set. equals and hashCode both
 * cover all seven fields, so equal objects always share a hash.
 */
package app.user.attributes;

import java.util.Objects;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

/**
 * The user's subscription info ("subscription-info" of the user attributes); every element is
 * optional, and an absent one stays null.
 */
@Serializable
public final class SubscriptionInfoAttributes {
    public static final SubscriptionInfoAttributesCompanion Companion = new SubscriptionInfoAttributesCompanion();
    public final String platform;
    public final String status;
    public final Instant subscriptionEndDate;
    public final Long nextBillingAmount;
    public final String billingFrequency;
    public final Instant nextBillingDate;
    public final Instant trialEnd;

    public SubscriptionInfoAttributes(int seen, String platform, String status, Instant subscriptionEndDate, Long nextBillingAmount, String billingFrequency, Instant nextBillingDate, Instant trialEnd) {
        // The bits run 1, 2, 4 and so on up to 64, in element order; for example, seen 3 keeps
        // platform and status and sets the other five to null.
        this.platform = (seen & 1) == 0 ? null : platform;
        this.status = (seen & 2) == 0 ? null : status;
        this.subscriptionEndDate = (seen & 4) == 0 ? null : subscriptionEndDate;
        this.nextBillingAmount = (seen & 8) == 0 ? null : nextBillingAmount;
        this.billingFrequency = (seen & 16) == 0 ? null : billingFrequency;
        this.nextBillingDate = (seen & 32) == 0 ? null : nextBillingDate;
        this.trialEnd = (seen & 64) == 0 ? null : trialEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof SubscriptionInfoAttributes)) {
            return false;
        }
        SubscriptionInfoAttributes o = (SubscriptionInfoAttributes) other;
        // Objects.equals treats two nulls as equal, so two objects missing the same elements
        // compare equal.
        return Objects.equals(platform, o.platform) && Objects.equals(status, o.status)
                && Objects.equals(subscriptionEndDate, o.subscriptionEndDate) && Objects.equals(nextBillingAmount, o.nextBillingAmount)
                && Objects.equals(billingFrequency, o.billingFrequency) && Objects.equals(nextBillingDate, o.nextBillingDate)
                && Objects.equals(trialEnd, o.trialEnd);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null elements, so absent fields need no special case.
        return Objects.hash(platform, status, subscriptionEndDate, nextBillingAmount, billingFrequency, nextBillingDate, trialEnd);
    }
}
