/*
 * Abstract root of the outcome types: Success holds arbitrary data, while the MessageError family
 * holds a message, and ServerError adds an integer code. Its toString chooses a label by runtime
 * type. It tests each concrete error class before the MessageError fallback, so a MessageError
 * subclass missing from the chain prints as Error[message=...]. A type outside both families
 * reaches the final branch and throws NoWhenBranchMatchedException.
 */
package app.resource;

import kotlin.NoWhenBranchMatchedException;

public abstract class Result {
    @Override
    public String toString() {
        String str;
        if (this instanceof Success) {
            StringBuilder sb = new StringBuilder("Success[data=");
            sb.append(((Success) this).data);
            sb.append("]");
            str = sb.toString();
        } else if (this instanceof ServerError) {
            StringBuilder sb = new StringBuilder("Server[code=");
            ServerError serverError = (ServerError) this;
            sb.append(serverError.code);
            sb.append(", message=");
            str = sb.append(serverError.message).append("]").toString();
        } else if (this instanceof NetworkError) {
            StringBuilder sb = new StringBuilder("Network[message=");
            str = sb.append(((NetworkError) this).message).append("]").toString();
        } else if (this instanceof SerializationError) {
            StringBuilder sb = new StringBuilder("Serialization[message=");
            str = sb.append(((SerializationError) this).message).append("]").toString();
        } else if (this instanceof UnknownError) {
            StringBuilder sb = new StringBuilder("Unknown[message=");
            str = sb.append(((UnknownError) this).message).append("]").toString();
        } else if (this instanceof MessageError) {
            StringBuilder sb = new StringBuilder("Error[message=");
            str = sb.append(((MessageError) this).message).append("]").toString();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
