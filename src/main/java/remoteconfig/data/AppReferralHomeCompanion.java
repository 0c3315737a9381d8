package remoteConfig.data;

import serial.NullableSerializer;

public final class AppReferralHomeCompanion {
   /**
    * Always returns the one shared serializer instance, never a new one.
    */
   public NullableSerializer serializer() {
      return AppReferralHomeSerializer.INSTANCE;
   }
}
