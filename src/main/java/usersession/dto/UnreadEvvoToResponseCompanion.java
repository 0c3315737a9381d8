package usersession.dto;

import serial.NullableSerializer;

public final class UnreadEvvoToResponseCompanion  {
    /**
     * Returns the shared serializer; every call gives the same instance.
     */
    public final NullableSerializer serializer() {

        return UnreadEvvoToResponseSerializer.INSTANCE;
    }
}
