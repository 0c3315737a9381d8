/*
 * Holds the data of one series card for a user and a partner: series and WelteRio ids, image and
 * title, a session-count label, completed counts and labels for each side, the total count,
 * pairing and lock flags, two colours, a comparison count with positions, and the partner's last
 * completion time. The constructor copies each argument and rejects only a null partnerLabel. It
 * sets hasPartner itself. equals compares all twenty fields, and hashCode folds the same twenty in
 * the same order, so equal cells hash alike.
 */
package app.cells;

import kotlinx.datetime.LocalDateTime;

import java.util.List;


import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WelteRioCell extends ActionViewModel {
    public final int comparisonCount;
    public final List comparisonPositions;
    public final String completedLabel;
    public final boolean hasPartner;
    public final boolean isPaired;
    public final boolean isSeriesLocked;
    public final LocalDateTime lastCompletedPartnerSeries;
    public final String partnerLabel;
    public final int partnerCompletedSessionCount;
    public final String seriesColor;
    public final String seriesPartnerColor;
    public final long seriesId;
    public final boolean seriesCompleted;
    public final String sessionCountLabel;
    public final String title;
    public final int totalSessionCount;
    public final int userCompletedSessionCount;
    public final String userLabel;
    public final long welteRioId;
    public final String imageUrl;

    public WelteRioCell(long seriesId, long welteRioId, String imageUrl, String title, String sessionCountLabel, boolean seriesCompleted, String userLabel, int userCompletedSessionCount, String partnerLabel, int partnerCompletedSessionCount, String completedLabel, int totalSessionCount, boolean isPaired, String seriesColor, String seriesPartnerColor, boolean isSeriesLocked, int comparisonCount, List comparisonPositions, LocalDateTime lastCompletedPartnerSeries) {
        super();
        Intrinsics.checkNotNullParameter(partnerLabel, "partnerLabel");
        this.seriesId = seriesId;
        this.welteRioId = welteRioId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.sessionCountLabel = sessionCountLabel;
        this.seriesCompleted = seriesCompleted;
        this.userLabel = userLabel;
        this.userCompletedSessionCount = userCompletedSessionCount;
        this.partnerLabel = partnerLabel;
        this.partnerCompletedSessionCount = partnerCompletedSessionCount;
        this.completedLabel = completedLabel;
        this.totalSessionCount = totalSessionCount;
        this.isPaired = isPaired;
        // hasPartner is true for every instance, so its equals term always matches and its hash
        // term is always 1231.
        this.hasPartner = true;
        this.seriesColor = seriesColor;
        this.seriesPartnerColor = seriesPartnerColor;
        this.isSeriesLocked = isSeriesLocked;
        this.comparisonCount = comparisonCount;
        this.comparisonPositions = comparisonPositions;
        this.lastCompletedPartnerSeries = lastCompletedPartnerSeries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelteRioCell)) {
            return false;
        }
        WelteRioCell welteRioCell = (WelteRioCell) obj;
        // Counts and flags compare with ==, while the strings, list and date go through null-aware
        // areEqual, so the list compares element by element in order.
        return this.seriesId == welteRioCell.seriesId && this.welteRioId == welteRioCell.welteRioId && Intrinsics.areEqual(this.imageUrl, welteRioCell.imageUrl) && Intrinsics.areEqual(this.title, welteRioCell.title) && Intrinsics.areEqual(this.sessionCountLabel, welteRioCell.sessionCountLabel) && this.seriesCompleted == welteRioCell.seriesCompleted && Intrinsics.areEqual(this.userLabel, welteRioCell.userLabel) && this.userCompletedSessionCount == welteRioCell.userCompletedSessionCount && Intrinsics.areEqual(this.partnerLabel, welteRioCell.partnerLabel) && this.partnerCompletedSessionCount == welteRioCell.partnerCompletedSessionCount && Intrinsics.areEqual(this.completedLabel, welteRioCell.completedLabel) && this.totalSessionCount == welteRioCell.totalSessionCount && this.isPaired == welteRioCell.isPaired && this.hasPartner == welteRioCell.hasPartner && Intrinsics.areEqual(this.seriesColor, welteRioCell.seriesColor) && Intrinsics.areEqual(this.seriesPartnerColor, welteRioCell.seriesPartnerColor) && this.isSeriesLocked == welteRioCell.isSeriesLocked && this.comparisonCount == welteRioCell.comparisonCount && Intrinsics.areEqual(this.comparisonPositions, welteRioCell.comparisonPositions) && Intrinsics.areEqual(this.lastCompletedPartnerSeries, welteRioCell.lastCompletedPartnerSeries);
    }

    public final int hashCode() {
        int lastSeriesHash;
        long j = this.seriesId;
        // (int) (j ^ (j >>> 32)) is the same fold Long.hashCode applies, so both ids hash alike;
        // example: seriesId 1 and welteRioId 2 give 1 * 31 + 2 = 33, and a null imageUrl then
        // gives (33 + 0) * 31 = 1023.
        int idsHash = Long.hashCode(this.welteRioId) + (((int) (j ^ (j >>> 32))) * 31);
        String str = this.imageUrl;
        int imageHash = (idsHash + (str == null ? 0 : str.hashCode())) * 31;
        String titleValue = this.title;
        int titleHash = (imageHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String countLabel = this.sessionCountLabel;
        // Booleans contribute 1231 when true and 1237 when false, matching Boolean.hashCode.
        int countLabelHash = (((titleHash + (countLabel == null ? 0 : countLabel.hashCode())) * 31) + (this.seriesCompleted ? 1231 : 1237)) * 31;
        String userLabelValue = this.userLabel;
        // partnerLabel.hashCode() needs no null guard because the constructor rejects null; the
        // nesting adds userLabel, userCompletedSessionCount, partnerLabel and
        // partnerCompletedSessionCount in that order, multiplying by 31 between steps.
        int partnerHash = ((this.partnerLabel.hashCode() + (((countLabelHash + (userLabelValue == null ? 0 : userLabelValue.hashCode())) * 31) + this.userCompletedSessionCount) * 31) * 31 + this.partnerCompletedSessionCount) * 31;
        String completedLabelValue = this.completedLabel;
        // Products may overflow int and wrap, which keeps the hash deterministic.
        int flagsHash = (((((((partnerHash + (completedLabelValue == null ? 0 : completedLabelValue.hashCode())) * 31) + this.totalSessionCount) * 31) + (this.isPaired ? 1231 : 1237)) * 31) + (this.hasPartner ? 1231 : 1237)) * 31;
        String colorValue = this.seriesColor;
        int colorHash = (flagsHash + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        String partnerColorValue = this.seriesPartnerColor;
        // comparisonPositions is dereferenced without a null check, so hashCode needs a non-null
        // list; the fields up to comparisonCount are folded first, then the list's hash.
        int positionsHash = (this.comparisonPositions.hashCode() + (((((colorHash + (partnerColorValue == null ? 0 : partnerColorValue.hashCode())) * 31) + (this.isSeriesLocked ? 1231 : 1237)) * 31) + this.comparisonCount) * 31) * 31;
        LocalDateTime reminderTime = this.lastCompletedPartnerSeries;
        if (reminderTime == null) {
            lastSeriesHash = 0;
        } else {
            lastSeriesHash = reminderTime.hashCode();
        }
        // The last term, the date hash or 0 when null, is added without a final multiply by 31.
        return positionsHash + lastSeriesHash;
    }

    /**
     * Lists all twenty fields in the order equals checks them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelteRioCell(seriesId=");
        sb.append(this.seriesId);
        sb.append(", welteRioId=");
        sb.append(this.welteRioId);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sessionCountLabel=");
        sb.append(this.sessionCountLabel);
        sb.append(", seriesCompleted=");
        sb.append(this.seriesCompleted);
        sb.append(", userLabel=");
        sb.append(this.userLabel);
        sb.append(", userCompletedSessionCount=");
        sb.append(this.userCompletedSessionCount);
        sb.append(", partnerLabel=");
        sb.append(this.partnerLabel);
        sb.append(", partnerCompletedSessionCount=");
        sb.append(this.partnerCompletedSessionCount);
        sb.append(", completedLabel=");
        sb.append(this.completedLabel);
        sb.append(", totalSessionCount=");
        sb.append(this.totalSessionCount);
        sb.append(", isPaired=");
        sb.append(this.isPaired);
        sb.append(", hasPartner=");
        sb.append(this.hasPartner);
        sb.append(", seriesColor=");
        sb.append(this.seriesColor);
        sb.append(", seriesPartnerColor=");
        sb.append(this.seriesPartnerColor);
        sb.append(", isSeriesLocked=");
        sb.append(this.isSeriesLocked);
        sb.append(", comparisonCount=");
        sb.append(this.comparisonCount);
        sb.append(", comparisonPositions=");
        sb.append(this.comparisonPositions);
        sb.append(", lastCompletedPartnerSeries=");
        sb.append(this.lastCompletedPartnerSeries);
        sb.append(")");
        return sb.toString();
    }
}
