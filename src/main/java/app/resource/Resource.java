package app.resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a required status with optional data.
 */
public final class Resource<T> {

    public final Status status;

    public final T data;

    public final ErrorDetail error;

    public Resource(Status status, T data, ErrorDetail error) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public Resource(Status status) {
        this(status, null, null);
    }

    public Resource(Status status, T data) {
        this(status, data, null);
    }

    /**
     * Bits 2 and 4 of the mask mean the data and error arguments were left at their defaults.
     */
    public Resource(Status status, T data, ErrorDetail error, int i) {
        this(status, (i & 2) != 0 ? null : data, (i & 4) != 0 ? null : error);
    }

    @SuppressWarnings("unchecked")
    public Resource(Status status, Object obj, int i) {
        // Bit 2 of the mask means the data argument was left at its default.
        if ((i & 2) != 0) {
            obj = null;
        }
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = (T) obj;
        this.error = null;
    }

    /** LOADING that keeps the data shown so far (none by default). */
    public static <T> Resource<T> loading(T currentData) {
        return new Resource<>(Status.LOADING, currentData, null);
    }

    public static <T> Resource<T> loading() {
        return loading(null);
    }
}
