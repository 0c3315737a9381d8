/*
 * Holds a single prompt date as a serializable request. Its equality, hash and text form depend
 * only on that date. The constructor takes the decoder's presence mask and rejects input that
 * lacked the date.
 */
package torlario.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AddTodaysPromptRequest {
  public static final AddTodaysPromptRequestCompanion Companion = new AddTodaysPromptRequestCompanion();
  public final String promptDate;

  public AddTodaysPromptRequest(int seenMask, String promptDate) {
    // Bit 0 marks prompt_date as seen. A mask of 0, as from an empty object, makes
    // throwMissingFieldException throw, so the throw after it is never reached.
    if (1 != (seenMask & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AddTodaysPromptRequestSerializer.descriptor);
      throw null;
    }
    this.promptDate = promptDate;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AddTodaysPromptRequest)) {
      return false;
    }
    AddTodaysPromptRequest other = (AddTodaysPromptRequest) o;
    if (!Intrinsics.areEqual(promptDate, other.promptDate)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return promptDate.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("AddTodaysPromptRequest(promptDate=").append(promptDate).append(")").toString();
  }
}
