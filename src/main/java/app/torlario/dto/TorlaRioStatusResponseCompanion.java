package app.torlario.dto;

import serial.Codec;

public final class TorlaRioStatusResponseCompanion {
    public final Codec serializer() {
        return TorlaRioStatusResponseSerializer.INSTANCE;
    }
}
