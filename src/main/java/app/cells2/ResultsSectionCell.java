/*
 * Immutable results-section entry that holds a title, a description and an image value fixed by
 * the constructor. All three fields take part in equality, hashing and toString.
 */
package app.cells2;

import kotlin.jvm.internal.Intrinsics;


public final class ResultsSectionCell
{
    public final int image;
    public final String title;
    public final String description;

    public ResultsSectionCell(String title, String description)
    {
        // Every instance gets the same constant, so image never makes two cells unequal; only
        // title and description vary.
        this.image = 2131231037;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof ResultsSectionCell)) return false;
        ResultsSectionCell other = (ResultsSectionCell)obj;
        if (this.image != other.image) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        return true;
    }

    public final int hashCode()
    {
        // The hash chain is image * 31, plus the title's hash, times 31, plus the description's
        // hash.
        int result = this.image * 31;
        int titleHash = (this.title.hashCode() + result) * 31;
        return this.description.hashCode() + titleHash;
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ResultsSectionCell(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return sb.append(this.description).append(")").toString();
    }
}
