/*
 * Holds an optional list of page sections, with value equality, hashing and a readable string, all
 * built from that one list. The static block prepares the list serializer around
 * PageSectionDataSerializer. The constructor keeps or drops the list according to bit 1 of the
 * presence mask that a deserializer hands in.
 */
package app.session.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class PageSections {
    public static final PageSectionsCompanion Companion = new PageSectionsCompanion();
    /**
     * Slot 0 is the ArrayList serializer for data, filled in by the static block below.
     */
    public static final KSerializer<?>[] CHILD_SERIALIZERS;

    @Nullable
    public final List data;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSections)) {
            return false;
        }
        PageSections pageSections = (PageSections) obj;
        // Intrinsics.areEqual treats two null lists as equal; otherwise it defers to List.equals,
        // which compares the elements in order.
        return Intrinsics.areEqual(this.data, pageSections.data);
    }

    @Override
    public final int hashCode() {
        List list = this.data;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        final String sb = "PageSections(data=" +
                this.data + ")";
        return sb;
    }

    static {
        KSerializer<?> pageSectionSerializer = PageSectionDataSerializer.INSTANCE;
        CHILD_SERIALIZERS = new KSerializer[]{
                new ArrayListSerializer(pageSectionSerializer)};
    }

    public PageSections(int seenMask, List data) {
        // Bit 1 is set only when data appeared in the input; with a mask of 0 the argument is
        // ignored and data stays null.
        if ((seenMask & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }
}
