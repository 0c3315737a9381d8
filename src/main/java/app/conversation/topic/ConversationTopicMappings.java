/*
 * The table is filled once at class load, with case numbers 1 to 6 following the order of the
 * assignments, not of the declarations. For example, DEEPER_COMMUNICATION has ordinal 0 and gets
 * 2, while ROUGH_PATCH has ordinal 1 and gets 1.
 */
package app.conversation.topic;

/**
 * Maps each topic's ordinal to the case index used by switches over the topic.
 */
public abstract class ConversationTopicMappings {
    public static final int[] $SwitchMap$topic$ConversationTopic;

    static {
        int[] mapping = new int[ConversationTopic.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves that slot
        // at 0 without stopping the rest.
        try {
            mapping[ConversationTopic.ROUGH_PATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationTopic.DEEPER_COMMUNICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationTopic.CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationTopic.THERAPY_HESITANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationTopic.STRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConversationTopic.LOW_DESIRE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$topic$ConversationTopic = mapping;
    }

    public ConversationTopicMappings() {
    }
}
