/*
 * Immutable snapshot of the state used for comparison auto-play: a listener to notify, both
 * display names, and six flags covering names, pairing, availability, sharing and partner
 * completion. equals, hashCode and toString each walk all nine fields in declaration order, so
 * cells that differ in any single flag are different values. Only the two names are required at
 * construction.
 */
package app.cells2;

import listeners.ComparisonAutoPlayListener;

import kotlin.jvm.internal.Intrinsics;


public final class ComparisonAutoPlayCell
{
    /**
     * The listener may be null. The constructor does not check it, equals compares it null-safely,
     * and hashCode maps null to 0.
     */
    public final ComparisonAutoPlayListener listener;
    public final String userName;
    public final String partnerName;
    public final boolean hasNames;
    public final boolean isPaired;
    public final boolean isComparisonAvailable;
    public final boolean isUserSessionShared;
    public final boolean isPartnerSessionShared;
    public final boolean hasPartnerCompletedSession;

    public ComparisonAutoPlayCell(ComparisonAutoPlayListener listener, String userName, String partnerName,
            boolean hasNames, boolean isPaired, boolean isComparisonAvailable,
            boolean isUserSessionShared, boolean isPartnerSessionShared,
            boolean hasPartnerCompletedSession)
    {
        // The check throws at construction if either name is null, which lets hashCode call their
        // hashCode methods directly.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        this.listener = listener;
        this.userName = userName;
        this.partnerName = partnerName;
        this.hasNames = hasNames;
        this.isPaired = isPaired;
        this.isComparisonAvailable = isComparisonAvailable;
        this.isUserSessionShared = isUserSessionShared;
        this.isPartnerSessionShared = isPartnerSessionShared;
        this.hasPartnerCompletedSession = hasPartnerCompletedSession;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ComparisonAutoPlayCell)) return false;
        ComparisonAutoPlayCell otherCell = (ComparisonAutoPlayCell)other;
        // areEqual treats two null listeners as equal and otherwise defers to the listener's own
        // equals.
        if (!Intrinsics.areEqual(this.listener, otherCell.listener)) return false;
        if (!Intrinsics.areEqual(this.userName, otherCell.userName)) return false;
        if (!Intrinsics.areEqual(this.partnerName, otherCell.partnerName)) return false;
        if (this.hasNames != otherCell.hasNames) return false;
        if (this.isPaired != otherCell.isPaired) return false;
        if (this.isComparisonAvailable != otherCell.isComparisonAvailable) return false;
        if (this.isUserSessionShared != otherCell.isUserSessionShared) return false;
        if (this.isPartnerSessionShared != otherCell.isPartnerSessionShared) return false;
        if (this.hasPartnerCompletedSession != otherCell.hasPartnerCompletedSession) return false;
        return true;
    }

    public final int hashCode()
    {
        // This is the usual 31-multiplier chain: each step multiplies the running value by 31 and
        // adds the next field's hash, so field order changes the result, and int overflow simply
        // wraps. With a null listener the seed is 0, and userName's hash is then added and
        // multiplied by 31 again.
        int result = (this.listener == null ? 0 : this.listener.hashCode()) * 31;
        int userNameHash = (this.userName.hashCode() + result) * 31;
        // Each flag adds 1231 when true or 1237 when false, after the running value is multiplied
        // by 31. For example, hasNames true contributes 1231 at its position in the chain.
        return ((((((this.partnerName.hashCode() + userNameHash) * 31 + (this.hasNames ? 1231 : 1237)) * 31
                + (this.isPaired ? 1231 : 1237)) * 31 + (this.isComparisonAvailable ? 1231 : 1237)) * 31
                + (this.isUserSessionShared ? 1231 : 1237)) * 31 + (this.isPartnerSessionShared ? 1231 : 1237)) * 31
                + (this.hasPartnerCompletedSession ? 1231 : 1237);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ComparisonAutoPlayCell(listener=");
        sb.append(this.listener);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", partnerName=");
        sb.append(this.partnerName);
        sb.append(", hasNames=");
        sb.append(this.hasNames);
        sb.append(", isPaired=");
        sb.append(this.isPaired);
        sb.append(", isComparisonAvailable=");
        sb.append(this.isComparisonAvailable);
        sb.append(", isUserSessionShared=");
        sb.append(this.isUserSessionShared);
        sb.append(", isPartnerSessionShared=");
        sb.append(this.isPartnerSessionShared);
        sb.append(", hasPartnerCompletedSession=");
        sb.append(this.hasPartnerCompletedSession);
        sb.append(")");
        return sb.toString();
    }
}
