/*
 * Immutable pair of a growth-report listener and a flag for whether its card is shown. Both fields
 * take part in equality, hashing and toString.
 */
package app.cells2;

import listeners.GrowthReportListener;

import kotlin.jvm.internal.Intrinsics;


public final class GrowthReportCell
{
    public final GrowthReportListener listener;
    public final boolean showCard;

    public GrowthReportCell(GrowthReportListener listener, boolean showCard)
    {
        this.listener = listener;
        this.showCard = showCard;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof GrowthReportCell)) return false;
        GrowthReportCell otherCell = (GrowthReportCell)other;
        if (!Intrinsics.areEqual(this.listener, otherCell.listener)) return false;
        if (this.showCard != otherCell.showCard) return false;
        return true;
    }

    public final int hashCode()
    {
        // The hash is the listener's hash times 31, plus 1231 when showCard is true or 1237 when
        // it is false. Two cells that differ only in showCard therefore differ in hash by exactly
        // 6.
        return this.listener.hashCode() * 31 + (this.showCard ? 1231 : 1237);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("GrowthReportCell(listener=");
        sb.append(this.listener);
        sb.append(", showCard=");
        sb.append(this.showCard);
        sb.append(")");
        return sb.toString();
    }
}
