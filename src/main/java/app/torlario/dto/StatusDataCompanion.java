package app.torlario.dto;

import serial.Codec;

public final class StatusDataCompanion {
    public final Codec serializer() {
        return StatusDataSerializer.INSTANCE;
    }
}
