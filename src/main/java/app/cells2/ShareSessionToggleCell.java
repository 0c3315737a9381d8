/*
 * Immutable toggle state that pairs a listener object with whether the user's session is shared.
 * Both fields feed equals, hashCode and toString.
 */
package app.cells2;

import listeners.CollectionsUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShareSessionToggleCell
{
    public final CollectionsUtils listener;
    public final boolean isUserSessionShared;

    public ShareSessionToggleCell(CollectionsUtils listener, boolean isUserSessionShared)
    {
        this.listener = listener;
        this.isUserSessionShared = isUserSessionShared;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ShareSessionToggleCell)) return false;
        ShareSessionToggleCell otherCell = (ShareSessionToggleCell)other;
        if (!Intrinsics.areEqual(this.listener, otherCell.listener)) return false;
        if (this.isUserSessionShared != otherCell.isUserSessionShared) return false;
        return true;
    }

    public final int hashCode()
    {
        // The listener may be null and then contributes 0. A null listener with
        // isUserSessionShared true hashes to 0 * 31 + 1231 = 1231.
        int listenerHash = this.listener == null ? 0 : this.listener.hashCode();
        return listenerHash * 31 + (this.isUserSessionShared ? 1231 : 1237);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ShareSessionToggleCell(listener=");
        sb.append(this.listener);
        sb.append(", isUserSessionShared=");
        sb.append(this.isUserSessionShared);
        sb.append(")");
        return sb.toString();
    }
}
