/*
 * Lists the conversation topics, each paired with a readable label. getValue, value and toString
 * all return that label rather than the constant name. The entries field and getEntries expose the
 * constants in declaration order.
 */
package app.conversation.topic;

import kotlin.jvm.internal.Intrinsics;

public enum ConversationTopic {
    DEEPER_COMMUNICATION("Deeper Communication"),
    ROUGH_PATCH("Rough Patch"),
    CONFLICT("Conflict"),
    THERAPY_HESITANT("Therapy Hesitant"),
    STRESS("Stress"),
    LOW_DESIRE("Low Desire");


    private final String value;

    /**
     * Built once from values(), so DEEPER_COMMUNICATION comes first and LOW_DESIRE last.
     */
    private static final kotlin.enums.EnumEntries<ConversationTopic> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final ConversationTopicCompanion Companion = new ConversationTopicCompanion();

    public static kotlin.enums.EnumEntries<ConversationTopic> getEntries() {
        return entries;
    }

    private ConversationTopic(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value; // Returns "Deeper Communication" if using DEEPER_COMMUNICATION
    }

    public String value() {
        return this.value;
    }

}
