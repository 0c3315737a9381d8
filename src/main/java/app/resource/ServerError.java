package app.resource;

import checks.Checks;

/**
 * Failure reported by the server, with its status code next to the message.
 */
public final class ServerError extends MessageError {

    public final int code;

    public ServerError(int i, String str) {
        super(str);
        // The message was already checked by the superclass constructor; this second check repeats
        // it.
        Checks.checkParameter("message", str);
        this.code = i;
    }
}
