/*
 * Wraps an optional list of WorkshopBaseResponse items, decoded through one ArrayListSerializer
 * over WorkshopCategoryInfoSerializer. The constructor turns an absent list into an empty one.
 */
package app.workshop3;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

/**
 * The workshop-categories relationship of a workshop: its optional data list, empty when absent.
 */
@Serializable
public final class WorkshopCategoriesData {
    public static final WorkshopIncludedResponseCompanion Companion = new WorkshopIncludedResponseCompanion();
    /**
     * Indexed by element number, so the list serializer for data sits at position 0.
     */
    public static final KSerializer[] dataSerializers = {new ArrayListSerializer(WorkshopCategoryInfoSerializer.INSTANCE)};
    public final List<WorkshopBaseResponse> data;

    public WorkshopCategoriesData(int seen, List data) {
        // Bit 1 of seen marks that data arrived. Without it the field is the empty list, never
        // null, whatever argument was passed.
        this.data = (seen & 1) == 0 ? CollectionsKt.emptyList() : data;
    }
}
