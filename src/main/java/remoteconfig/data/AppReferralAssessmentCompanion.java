/*
 * Returns the shared AppReferralAssessmentSerializer singleton as the type's serializer.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class AppReferralAssessmentCompanion {
    public final KSerializer serializer() {
        return AppReferralAssessmentSerializer.INSTANCE;
    }
}
