package app.resource;

/**
 * Failure whose cause is not classified; carries only the message.
 */
public final class UnknownError extends MessageError {

    public UnknownError(String str) {
        super(str);
    }
}
