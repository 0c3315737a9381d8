package torlario.dto;

import serial.KSerializer;

public final class AddTodaysPromptRequestCompanion {
  /**
   * Returns the shared serializer singleton; no new instance is made per call.
   */
  public final KSerializer serializer() {
    return AddTodaysPromptRequestSerializer.instance;
  }
}
