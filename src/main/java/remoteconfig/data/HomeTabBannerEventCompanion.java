package remoteConfig.data;

import serial.NullableSerializer;

public final class HomeTabBannerEventCompanion {
   /**
    * Always returns the one shared serializer instance, never a new one.
    */
   public NullableSerializer serializer() {
      return HomeTabBannerEventSerializer.INSTANCE;
   }
}
