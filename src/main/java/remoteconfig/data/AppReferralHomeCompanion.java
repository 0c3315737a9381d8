/*
 * Hands out the single shared AppReferralHomeSerializer instance for AppReferralHome.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;


public final class AppReferralHomeCompanion {
   public KSerializer serializer() {
      return AppReferralHomeSerializer.INSTANCE;
   }
}
