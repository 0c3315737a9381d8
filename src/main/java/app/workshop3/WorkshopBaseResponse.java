/*
 * Carries nothing beyond the ResourceBase fields. Its companion hands out
 * WorkshopCategoryInfoSerializer.INSTANCE, the same serializer WorkshopCategoriesData uses for its
 * list items.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * A workshop category reference: the resource fields only.
 */
@Serializable
public final class WorkshopBaseResponse extends ResourceBase {
    public static final Companion Companion = new Companion();

    /**
     * The seen mask and the values all go to ResourceBase unchanged.
     */
    public WorkshopBaseResponse(int seen, Integer statusCode, String responseMessage, Long id, String type) {
        super(seen, statusCode, responseMessage, id, type);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return WorkshopCategoryInfoSerializer.INSTANCE;
        }
    }
}
