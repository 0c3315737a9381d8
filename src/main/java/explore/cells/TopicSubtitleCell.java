package explore.cells;

import runtime.RuntimeHelpers;

/**
 * Topic cell with an optional subtitle; it compares by identity.
 */
public final class TopicSubtitleCell extends TopicCell {
   public final String subtitle;

   public TopicSubtitleCell(long topicId, String topic, String subtitle) {
      RuntimeHelpers.checkNotNullParameter("topic", topic);
      super(topicId, topic);
      // Subtitle is not null-checked and may be null.
      this.subtitle = subtitle;
   }
}
