/*
 * MessageError that also keeps an integer code, which Result.toString prints before the message.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class ServerError extends MessageError {

    public final int code;

    public ServerError(int i, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
        this.code = i;
    }
}
