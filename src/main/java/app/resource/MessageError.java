/*
 * Abstract Result holding a required, non-null message that the error subclasses share and
 * Result.toString prints.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageError extends Result {

    public final String message;

    public MessageError(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }
}
