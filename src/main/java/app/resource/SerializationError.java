/*
 * MessageError subtype that Result.toString prints with the Serialization label.
 */
package app.resource;

public final class SerializationError extends MessageError {

    public SerializationError(String str) {
        super(str);
    }
}
