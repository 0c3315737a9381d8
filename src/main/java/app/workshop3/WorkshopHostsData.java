package app.workshop3;

import Y7.f_2;

import java.util.List;

import app.util.AppUtilsKt;

@af.h_2
public final class WorkshopHostsData {
    public final List data;
    public static final WorkshopHostsDataCompanion Companion = new WorkshopHostsDataCompanion();
    public static final af.b_2[] serializers = {new df.d_2(WorkshopHostInfoSerializer.instance, 0)};

    public WorkshopHostsData(int $seen, List data) {
        // Bit 1 clear means the list was missing, so the empty default replaces the null argument.
        if ((1 & $seen) == 0) {
            data = kd.r_2.y;
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopHostsData)) {
            return false;
        } else {
            WorkshopHostsData hostsData = (WorkshopHostsData) other;
            return f_2.g(this.data, hostsData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Never null, because the constructor always supplies the empty default.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtilsKt.appendList(new StringBuilder("WorkshopHostsData(data="), data, ")");
    }
}
