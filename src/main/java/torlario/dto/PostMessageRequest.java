/*
 * Wraps an optional MessageRequest as a serializable request. Its equality, hash and text form
 * depend only on that message.
 */
package torlario.dto;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PostMessageRequest {
  public static final PostMessageRequestCompanion Companion = new PostMessageRequestCompanion();
  public final MessageRequest message;

  public PostMessageRequest(int seenMask, MessageRequest message) {
    // Unlike the other requests, a missing message is not an error. A clear bit 0 leaves message
    // null and ignores the supplied argument.
    if ((seenMask & 1) == 0) {
      this.message = null;
    } else {
      this.message = message;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PostMessageRequest)) {
      return false;
    }
    PostMessageRequest other = (PostMessageRequest) o;
    if (!Intrinsics.areEqual(message, other.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    MessageRequest message = this.message;
    // A null message hashes to 0, so two requests without a message are equal and share a hash.
    return message == null ? 0 : message.hashCode();
  }

  @Override
  public final String toString() {
    return "PostMessageRequest(message=" + message + ")";
  }
}
