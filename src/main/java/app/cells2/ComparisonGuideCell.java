/*
 * Immutable value with everything a comparison guide needs: a listener, both names, primary-user
 * status, completion data, eight flags (names, pairing, unread comparison, availability, both
 * sharing states, partner completion, unread notes), a notes time label and a notes count. equals,
 * hashCode and toString cover all fifteen fields in declaration order, so a change to any one of
 * them, even notesCount, gives an unequal cell. Only userName and partnerName are checked for null
 * at construction.
 */
package app.cells2;

import listeners.ComparisonGuideListener;

import kotlin.jvm.internal.Intrinsics;


public final class ComparisonGuideCell
{
    public final ComparisonGuideListener listener;
    public final String userName;
    public final String partnerName;
    public final boolean isPrimaryUser;
    public final String completionData;
    public final boolean hasNames;
    public final boolean isPaired;
    public final boolean hasUnreadComparison;
    public final boolean isComparisonAvailable;
    public final boolean isUserSessionShared;
    public final boolean isPartnerSessionShared;
    public final boolean hasPartnerCompletedSession;
    public final boolean hasUnreadNotes;
    /**
     * May be null. hashCode maps null to 0, and toString prints it as null.
     */
    public final String notesTimeLabel;
    /**
     * The last term of the hash chain, added as-is. A count of 3 adds 3 after the running value is
     * multiplied by 31.
     */
    public final int notesCount;

    public ComparisonGuideCell(ComparisonGuideListener listener, String userName, String partnerName,
            boolean isPrimaryUser, String completionData, boolean hasNames, boolean isPaired,
            boolean hasUnreadComparison, boolean isComparisonAvailable, boolean isUserSessionShared,
            boolean isPartnerSessionShared, boolean hasPartnerCompletedSession,
            boolean hasUnreadNotes, String notesTimeLabel, int notesCount)
    {
        // Both names must be non-null; the check throws here, so hashCode can call their hashCode
        // without guards.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        this.listener = listener;
        this.userName = userName;
        this.partnerName = partnerName;
        this.isPrimaryUser = isPrimaryUser;
        this.completionData = completionData;
        this.hasNames = hasNames;
        this.isPaired = isPaired;
        this.hasUnreadComparison = hasUnreadComparison;
        this.isComparisonAvailable = isComparisonAvailable;
        this.isUserSessionShared = isUserSessionShared;
        this.isPartnerSessionShared = isPartnerSessionShared;
        this.hasPartnerCompletedSession = hasPartnerCompletedSession;
        this.hasUnreadNotes = hasUnreadNotes;
        this.notesTimeLabel = notesTimeLabel;
        this.notesCount = notesCount;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ComparisonGuideCell)) return false;
        ComparisonGuideCell otherCell = (ComparisonGuideCell)other;
        // Reference fields are compared with areEqual, which is null-safe and otherwise uses
        // equals. The flags and notesCount are compared with !=.
        if (!Intrinsics.areEqual(this.listener, otherCell.listener)) return false;
        if (!Intrinsics.areEqual(this.userName, otherCell.userName)) return false;
        if (!Intrinsics.areEqual(this.partnerName, otherCell.partnerName)) return false;
        if (this.isPrimaryUser != otherCell.isPrimaryUser) return false;
        if (!Intrinsics.areEqual(this.completionData, otherCell.completionData)) return false;
        if (this.hasNames != otherCell.hasNames) return false;
        if (this.isPaired != otherCell.isPaired) return false;
        if (this.hasUnreadComparison != otherCell.hasUnreadComparison) return false;
        if (this.isComparisonAvailable != otherCell.isComparisonAvailable) return false;
        if (this.isUserSessionShared != otherCell.isUserSessionShared) return false;
        if (this.isPartnerSessionShared != otherCell.isPartnerSessionShared) return false;
        if (this.hasPartnerCompletedSession != otherCell.hasPartnerCompletedSession) return false;
        if (this.hasUnreadNotes != otherCell.hasUnreadNotes) return false;
        if (!Intrinsics.areEqual(this.notesTimeLabel, otherCell.notesTimeLabel)) return false;
        if (this.notesCount != otherCell.notesCount) return false;
        return true;
    }

    public final int hashCode()
    {
        // The hash is built in stages. partnerPart folds the listener, userName, partnerName and
        // isPrimaryUser; flagsPart then adds completionData and the eight flags. Each stage
        // multiplies by 31 before adding the next term.
        int result = this.listener.hashCode() * 31;
        int userNameHash = (this.userName.hashCode() + result) * 31;
        int partnerPart = ((this.partnerName.hashCode() + userNameHash) * 31 + (this.isPrimaryUser ? 1231 : 1237)) * 31;
        // Each flag adds 1231 for true or 1237 for false. The trailing * 31 prepares the value for
        // the notesTimeLabel term.
        int flagsPart = (((((((((this.completionData.hashCode() + partnerPart) * 31 + (this.hasNames ? 1231 : 1237)) * 31
                + (this.isPaired ? 1231 : 1237)) * 31 + (this.hasUnreadComparison ? 1231 : 1237)) * 31
                + (this.isComparisonAvailable ? 1231 : 1237)) * 31 + (this.isUserSessionShared ? 1231 : 1237)) * 31
                + (this.isPartnerSessionShared ? 1231 : 1237)) * 31 + (this.hasPartnerCompletedSession ? 1231 : 1237)) * 31
                + (this.hasUnreadNotes ? 1231 : 1237)) * 31;
        // The field is read once into a local, so the null test and the hashCode call see the same
        // value.
        String notesTimeLabel = this.notesTimeLabel;
        // With notesTimeLabel null and notesCount 2, the result is (flagsPart + 0) * 31 + 2.
        return (flagsPart + (notesTimeLabel == null ? 0 : notesTimeLabel.hashCode())) * 31 + this.notesCount;
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ComparisonGuideCell(listener=");
        sb.append(this.listener);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", partnerName=");
        sb.append(this.partnerName);
        sb.append(", isPrimaryUser=");
        sb.append(this.isPrimaryUser);
        sb.append(", completionData=");
        sb.append(this.completionData);
        sb.append(", hasNames=");
        sb.append(this.hasNames);
        sb.append(", isPaired=");
        sb.append(this.isPaired);
        sb.append(", hasUnreadComparison=");
        sb.append(this.hasUnreadComparison);
        sb.append(", isComparisonAvailable=");
        sb.append(this.isComparisonAvailable);
        sb.append(", isUserSessionShared=");
        sb.append(this.isUserSessionShared);
        sb.append(", isPartnerSessionShared=");
        sb.append(this.isPartnerSessionShared);
        sb.append(", hasPartnerCompletedSession=");
        sb.append(this.hasPartnerCompletedSession);
        sb.append(", hasUnreadNotes=");
        sb.append(this.hasUnreadNotes);
        sb.append(", notesTimeLabel=");
        sb.append(this.notesTimeLabel);
        sb.append(", notesCount=");
        return sb.append(this.notesCount).append(")").toString();
    }
}
