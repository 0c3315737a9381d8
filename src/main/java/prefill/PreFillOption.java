/*
 * Holds one option's binding state: the topic and its owner stay fixed after construction, while
 * selected is a plain mutable field.
 */
package prefill;

import app.conversation.topic.ConversationTopic;

/**
 * One topic option of the partner pre-fill screen (cell_prefill_item, bound by PreFillOptionBinding):
 * its topic, whether it is the selected one, and the screen that handles a tap.
 */
public final class PreFillOption {
    public final ConversationTopic topic;
    /**
     * Changed in place, so binding code that reads it must be told to refresh.
     */
    public boolean selected;
    public final PreFillCallbackHolder callbackHolder;

    public PreFillOption(ConversationTopic topic, boolean selected, PreFillCallbackHolder callbackHolder) {
        this.topic = topic;
        this.selected = selected;
        this.callbackHolder = callbackHolder;
    }
}
