/*
 * Topic cell adding pinned and locked flags to TopicCell's id and topic, without its own equals or
 * hashCode.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedTopicCell extends TopicCell {
   public final boolean locked;
   public final boolean pinned;

   public FlaggedTopicCell(long topicId, String topic, boolean pinned, boolean locked) {
      super(topicId, topic);
      Intrinsics.checkNotNullParameter(topic, "topic");
      this.pinned = pinned;
      this.locked = locked;
   }
}
