/*
 * Hands out the shared CoachPageSerializer instance for CoachPage.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachPageCompanion {
    public final KSerializer serializer() {
        return CoachPageSerializer.INSTANCE;
    }
}
