package app.workshop3;

import Y7.f_2;

import java.util.List;

import app.util.AppUtilsKt;

@af.h_2
public final class WorkshopEventsData {
    public final List data;
    public static final WorkshopEventsDataCompanion Companion = new WorkshopEventsDataCompanion();
    public static final af.b_2[] serializers = {new df.d_2(WorkshopEventInfoSerializer.INSTANCE, 0)};

    public WorkshopEventsData(int $seen, List data) {
        // Bit 1 clear means the list was absent from the input, so the shared empty list is used
        // instead of null.
        if ((1 & $seen) == 0) {
            data = kd.r_2.y;
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopEventsData)) {
            return false;
        } else {
            WorkshopEventsData eventsData = (WorkshopEventsData) other;
            return f_2.g(this.data, eventsData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Safe to dereference because the constructor always replaces an absent list with the
        // empty default.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtilsKt.appendList(new StringBuilder("WorkshopEventsData(data="), data, ")");
    }
}
