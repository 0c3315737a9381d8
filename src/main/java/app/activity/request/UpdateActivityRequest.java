/*
 * Wraps an optional ActivityRequest under the key activity as a request body. The serializer in
 * this package writes it and rebuilds it through the mask constructor, while equality and hashing
 * delegate to the wrapped request and treat null as a value.
 */
package app.activity.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class UpdateActivityRequest {
    public static final UpdateActivityRequestCompanion Companion = new UpdateActivityRequestCompanion();
    public final ActivityRequest activity;

    /**
     * Deserialization path: when bit 0 of i is clear the element was absent from the input and
     * activity becomes null, so a missing key and an explicit null decode alike.
     */
    public UpdateActivityRequest(int i, ActivityRequest activityRequest) {
        if ((i & 1) == 0) {
            this.activity = null;
        } else {
            this.activity = activityRequest;
        }
    }

    public UpdateActivityRequest(ActivityRequest activityRequest) {
        this.activity = activityRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateActivityRequest)) {
            return false;
        }
        ActivityRequest activityRequest = this.activity;
        ActivityRequest activityRequest2 = ((UpdateActivityRequest) obj).activity;
        if (!Intrinsics.areEqual(activityRequest, activityRequest2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ActivityRequest activityRequest = this.activity;
        // A null activity hashes to 0, which agrees with equals, where two null activities are
        // equal.
        return activityRequest == null ? 0 : activityRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateActivityRequest(activity=" + this.activity + ")";
    }
}
