package app.torlario.dto;

import serial.Codec;

public final class StatusAttributesCompanion {
    public final Codec serializer() {
        return StatusAttributesSerializer.INSTANCE;
    }
}
