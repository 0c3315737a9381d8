/*
 * Selectable answer row that wraps a NotePreFill and a ranked flag. isSelected is the only mutable
 * field; it starts false and is part of equals, hashCode and toString.
 */
package app.cells2;

import com.cyletix.lasting.data.NotePreFill;

import kotlin.jvm.internal.Intrinsics;

public final class NoteAnswerCell
{
    public final NotePreFill notePreFill;
    public final boolean ranked;
    /**
     * isSelected feeds equals and hashCode, so flipping it changes the cell's hash. Do not change
     * it while the cell sits in a hash-based collection.
     */
    public boolean isSelected;

    public NoteAnswerCell(NotePreFill notePreFill, boolean ranked)
    {
        // notePreFill must be non-null; the check throws here otherwise, and hashCode relies on
        // that.
        Intrinsics.checkNotNullParameter(notePreFill, "notePreFill");
        this.isSelected = false;
        this.notePreFill = notePreFill;
        this.ranked = ranked;
    }

    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof NoteAnswerCell)) return false;
        NoteAnswerCell other = (NoteAnswerCell)o;
        if (this.isSelected != other.isSelected) return false;
        // notePreFill is compared by reference, not with equals. Two cells match here only when
        // they share the same NotePreFill object.
        if (this.notePreFill != other.notePreFill) return false;
        if (this.ranked != other.ranked) return false;
        return true;
    }

    public final int hashCode()
    {
        int result = (this.isSelected ? 1231 : 1237) * 31;
        return (this.notePreFill.hashCode() + result) * 31 + (this.ranked ? 1231 : 1237);
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("NoteAnswerCell(isSelected=");
        sb.append(this.isSelected);
        sb.append(", notePreFill=");
        sb.append(this.notePreFill);
        sb.append(", ranked=");
        sb.append(this.ranked);
        sb.append(")");
        return sb.toString();
    }
}
