package app.resource;

import checks.Checks;

/**
 * Base for failures that carry a message; the message is checked non-null once here, so subclasses
 * may rely on it.
 */
public abstract class MessageError extends Result {

    public final String message;

    public MessageError(String str) {
        super();
        Checks.checkParameter("message", str);
        this.message = str;
    }
}
