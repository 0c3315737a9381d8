package remoteConfig.data;

import serial.NullableSerializer;

public final class CardStatusCompanion {
   public NullableSerializer serializer() {
      // Every call returns the same lazily built serializer for CardStatus.
      return (NullableSerializer)CardStatus.$cachedSerializer$delegate.getValue();
   }
}
