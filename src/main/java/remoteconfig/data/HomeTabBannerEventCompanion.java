/*
 * Returns the shared HomeTabBannerEventSerializer instance for HomeTabBannerEvent.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;


public final class HomeTabBannerEventCompanion {
   public KSerializer serializer() {
      return HomeTabBannerEventSerializer.INSTANCE;
   }
}
