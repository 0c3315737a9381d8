/*
 * Exposes the shared serializer instance for PostMessageRequest.
 */
package torlario.dto;

import kotlinx.serialization.KSerializer;


public final class PostMessageRequestCompanion {
  public final KSerializer serializer() {
    return PostMessageRequestSerializer.instance;
  }
}
