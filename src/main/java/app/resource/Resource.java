package app.resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a required status with optional data.
 */
public final class Resource {

    public final Status status;

    public final Object data;

    public Resource(Status status, Object obj, int i) {
        // Bit 2 of the mask means the data argument was left at its default.
        if ((i & 2) != 0) {
            obj = null;
        }
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = obj;
    }
}
