package app.conversation.topic;

/**
 * The companion object of ConversationTopic (ConversationTopic.Companion); it holds nothing of its own.
 */
public final class ConversationTopicCompanion {
}
