/*
 * Holds an event's relationships as one required workshopHosts element. The constructor rejects a
 * mask without bit 0 and names the missing field through the
 * WorkshopRelationshipsResponseSerializer descriptor. equals, hashCode and toString all delegate
 * to that one field.
 */
package app.workshop3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WorkshopRelationshipsResponse2 {
    public static final WorkshopRelationshipsResponseCompanion Companion;
    public final WorkshopHostsData2 workshopHosts;

    static {
        Companion = new WorkshopRelationshipsResponseCompanion();
    }

    public WorkshopRelationshipsResponse2(int seenMask, WorkshopHostsData2 workshopHosts) {
        if((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, WorkshopRelationshipsResponseSerializer.descriptor);
            // Never reached, because the call above always throws. It keeps workshopHosts
            // definitely assigned.
            throw null;
        }
        this.workshopHosts = workshopHosts;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equality depends only on workshopHosts, compared through Intrinsics.areEqual.
        return other instanceof WorkshopRelationshipsResponse2 ? Intrinsics.areEqual(this.workshopHosts, ((WorkshopRelationshipsResponse2)other).workshopHosts) : false;
    }

    @Override
    public int hashCode() {
        return this.workshopHosts.hashCode();
    }

    @Override
    public String toString() {
        return "WorkshopRelationshipsResponse(workshopHosts=" + this.workshopHosts + ")";
    }
}
