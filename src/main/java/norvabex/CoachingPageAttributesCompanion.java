package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingPageAttributesCompanion {
    /**
     * Returns the shared serializer singleton for CoachingPageAttributes.
     */
    public final KSerializer serializer() {
        return CoachingPageAttributesSerializer.INSTANCE;
    }
}
