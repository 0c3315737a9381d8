/*
 * Exposes the shared serializer instance for AddTodaysPromptRequest.
 */
package torlario.dto;

import kotlinx.serialization.KSerializer;


public final class AddTodaysPromptRequestCompanion {
  public final KSerializer serializer() {
    return AddTodaysPromptRequestSerializer.instance;
  }
}
