/*
 * Immutable state for a partner-notification card: a listener, whether the card is shown, and
 * whether notifying is enabled. All three fields feed equals, hashCode and toString.
 */
package app.cells2;

import listeners.NotifyPartnerListener;

import kotlin.jvm.internal.Intrinsics;


public final class NotifyPartnerCell
{
    public final NotifyPartnerListener listener;
    public final boolean showCard;
    public final boolean notifyEnabled;

    public NotifyPartnerCell(NotifyPartnerListener listener, boolean showCard, boolean notifyEnabled)
    {
        this.listener = listener;
        this.showCard = showCard;
        this.notifyEnabled = notifyEnabled;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof NotifyPartnerCell)) return false;
        NotifyPartnerCell otherCell = (NotifyPartnerCell)other;
        if (!Intrinsics.areEqual(this.listener, otherCell.listener)) return false;
        if (this.showCard != otherCell.showCard) return false;
        if (this.notifyEnabled != otherCell.notifyEnabled) return false;
        return true;
    }

    public final int hashCode()
    {
        // With showCard true and notifyEnabled false, the hash is (listenerHash * 31 + 1231) * 31
        // + 1237. Swapping the two flag values changes the result, because the order of the terms
        // matters.
        return (this.listener.hashCode() * 31 + (this.showCard ? 1231 : 1237)) * 31 + (this.notifyEnabled ? 1231 : 1237);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("NotifyPartnerCell(listener=");
        sb.append(this.listener);
        sb.append(", showCard=");
        sb.append(this.showCard);
        sb.append(", notifyEnabled=");
        sb.append(this.notifyEnabled);
        sb.append(")");
        return sb.toString();
    }
}
