package app.resource;

import app.lambdas.StringResources;

import kotlin.NoWhenBranchMatchedException;

/**
 * Sealed-style result type: either Success or a MessageError subtype.
 */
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
            str = StringResources.appendTail(sb, serverError.message, "]");
        } else if (this instanceof NetworkError) {
            StringBuilder sb = new StringBuilder("Network[message=");
            str = StringResources.appendTail(sb, ((NetworkError) this).message, "]");
        } else if (this instanceof SerializationError) {
            StringBuilder sb = new StringBuilder("Serialization[message=");
            str = StringResources.appendTail(sb, ((SerializationError) this).message, "]");
        } else if (this instanceof UnknownError) {
            StringBuilder sb = new StringBuilder("Unknown[message=");
            str = StringResources.appendTail(sb, ((UnknownError) this).message, "]");
        } else if (this instanceof MessageError) {
            StringBuilder sb = new StringBuilder("Error[message=");
            str = StringResources.appendTail(sb, ((MessageError) this).message, "]");
        } else {
            // Reached only by a subclass that is neither Success nor MessageError.
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
