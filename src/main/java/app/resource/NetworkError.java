/*
 * MessageError subtype that Result.toString labels with the Network prefix.
 */
package app.resource;

public final class NetworkError extends MessageError {

    public NetworkError(String str) {
        super(str);
    }
}
