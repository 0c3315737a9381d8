/*
 * Abstract base storing a topic id and topic string for subclasses; a null topic makes the
 * constructor throw.
 */
package explore.cells;

import viewmodel.ActionViewModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class TopicCell extends ActionViewModel {
   public final long topicId;
   public final String topic;

   public TopicCell(long topicId, String topic) {
      super();
      Intrinsics.checkNotNullParameter(topic, "topic");
      this.topicId = topicId;
      this.topic = topic;
   }
}
