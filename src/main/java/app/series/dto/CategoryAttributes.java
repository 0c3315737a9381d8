/*
 * Holds one category's title, description and position as a mutable value whose equals, hashCode
 * and toString all use those three fields. CategoryAttributesSerializer builds it with the
 * no-argument constructor and then sets the public fields. Companion.serializer() returns that
 * serializer.
 */
package app.series.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CategoryAttributes {
    public static final CategoryAttributesCompanion Companion = new CategoryAttributesCompanion();
    public String description;
    public int position;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryAttributes)) {
            return false;
        }
        CategoryAttributes categoryAttributes = (CategoryAttributes) obj;
        // Intrinsics.areEqual treats two null titles as equal, so unset fields still compare
        // equal.
        if (!Intrinsics.areEqual(this.title, categoryAttributes.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, categoryAttributes.description)) {
            return false;
        }
        return this.position == categoryAttributes.position;
    }

    @Override
    public final int hashCode() {
        String currentTitle = this.title;
        int hash = (currentTitle == null ? 0 : currentTitle.hashCode()) * 31;
        String currentDescription = this.description;
        // Example: title null, description null and position 5 give (0 * 31 + 0) * 31 + 5 = 5,
        // since each null string adds 0.
        return ((hash + (currentDescription != null ? currentDescription.hashCode() : 0)) * 31) + this.position;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CategoryAttributes(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", position=");
        return builder.append(this.position).append(")").toString();
    }

    public CategoryAttributes() {
    }
}
