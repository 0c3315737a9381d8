package remoteConfig.data;

import serial.NullableSerializer;

public final class CardContentCompanion {
   /**
    * Always returns the one shared serializer instance, never a new one.
    */
   public NullableSerializer serializer() {
      return CardContentSerializer.INSTANCE;
   }
}
