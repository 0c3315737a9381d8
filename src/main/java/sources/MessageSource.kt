package sources

/** The chat messages source the message view models are given (MessageRepository). */
interface MessageSource
