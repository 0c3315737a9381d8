/*
 * Exposes the shared serializer instance for MessageRequest.
 */
package torlario.dto;

import kotlinx.serialization.KSerializer;


public final class MessageRequestCompanion {
  public final KSerializer serializer() {
    return MessageRequestSerializer.instance;
  }
}
