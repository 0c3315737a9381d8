package torlario.dto;

import serial.KSerializer;

public final class MessageRequestCompanion {
  /**
   * Returns the shared serializer singleton for MessageRequest.
   */
  public final KSerializer serializer() {
    return MessageRequestSerializer.instance;
  }
}
