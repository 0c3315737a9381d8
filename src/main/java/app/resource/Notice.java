/*
 * Message2 subtype built from a message string through either constructor.
 */
package app.resource;

import kotlin.jvm.internal.Intrinsics;

public final class Notice extends Message2 {

    public Notice(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public Notice(String str, int i) {
        super(str);
    }
}
