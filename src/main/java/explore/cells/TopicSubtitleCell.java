/*
 * Topic cell adding a subtitle, which, unlike the topic, is stored without a null check.
 */
package explore.cells;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubtitleCell extends TopicCell {
   public final String subtitle;

   public TopicSubtitleCell(long topicId, String topic, String subtitle) {
      super(topicId, topic);
      Intrinsics.checkNotNullParameter(topic, "topic");
      this.subtitle = subtitle;
   }
}
