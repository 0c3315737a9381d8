/*
 * Returns the single PageSectionsSerializer instance used for PageSections.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class PageSectionsCompanion {
    public final KSerializer serializer() {
        return PageSectionsSerializer.INSTANCE;
    }
}
