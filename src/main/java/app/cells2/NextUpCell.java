/*
 * Immutable description of an upcoming item: a handle, a title, a description, and the series and
 * session ids it refers to. The only constructor sets firstInstance to true, so every instance
 * carries true and that field never tells two cells apart. All six fields take part in equals,
 * hashCode and toString.
 */
package app.cells2;

import listeners.ItemHandle;

import kotlin.jvm.internal.Intrinsics;


public final class NextUpCell
{
    public final ItemHandle listener;
    public final String title;
    public final String description;
    public final long seriesId;
    public final long sessionId;
    public final boolean firstInstance;

    public NextUpCell(ItemHandle listener, String title, String description, long seriesId, long sessionId)
    {
        this.listener = listener;
        this.title = title;
        this.description = description;
        this.seriesId = seriesId;
        this.sessionId = sessionId;
        // No parameter feeds this field; it is always true.
        this.firstInstance = true;
    }

    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof NextUpCell)) return false;
        NextUpCell other = (NextUpCell)o;
        if (!Intrinsics.areEqual(this.listener, other.listener)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (this.seriesId != other.seriesId) return false;
        if (this.sessionId != other.sessionId) return false;
        if (this.firstInstance != other.firstInstance) return false;
        return true;
    }

    public final int hashCode()
    {
        int result = this.listener.hashCode() * 31;
        int titleHash = (this.title.hashCode() + result) * 31;
        int descriptionHash = (this.description.hashCode() + titleHash) * 31;
        long seriesId = this.seriesId;
        long sessionId = this.sessionId;
        // Each long id is folded to an int by XORing its high and low 32-bit halves, as
        // Long.hashCode does. For example, sessionId 4294967297 (high word 1, low word 1) folds to
        // 0, and sessionId 5 folds to 5.
        return ((descriptionHash + (int)(seriesId ^ (seriesId >>> 32))) * 31 + (int)(sessionId ^ (sessionId >>> 32))) * 31
                + (this.firstInstance ? 1231 : 1237);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("NextUpCell(listener=");
        sb.append(this.listener);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstInstance=");
        sb.append(this.firstInstance);
        sb.append(")");
        return sb.toString();
    }
}
