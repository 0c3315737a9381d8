/*
 * Abstract base whose constructor only rejects a null message.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public abstract class Message2 {

    public Message2(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
