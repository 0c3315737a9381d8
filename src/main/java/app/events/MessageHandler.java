/*
 * Abstract event handler whose subclasses each process one MessageEnvelope through handle.
 */
package app.events;

import app.handlers.BaseEventHandler;
import app.messages.MessageEnvelope;

public abstract class MessageHandler extends BaseEventHandler {
    public abstract void handle(MessageEnvelope message);
}
