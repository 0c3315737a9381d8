package app.workshop3;

import Y7.f_2;

import java.util.List;

import app.util.AppUtilsKt;

@af.h_2
public final class WorkshopTopicData {
    public final List data;
    public static final WorkshopTopicDataCompanion Companion = new WorkshopTopicDataCompanion();
    public static final af.b_2[] serializers = {new df.d_2(WorkshopTopicRecordInfoSerializer.instance, 0)};

    public WorkshopTopicData(int $seen, List data) {
        // Bit 1 clear means the list was not present, so the empty default replaces null.
        if ((1 & $seen) == 0) {
            data = kd.r_2.y;
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopTopicData)) {
            return false;
        } else {
            WorkshopTopicData topicData = (WorkshopTopicData) other;
            return f_2.g(this.data, topicData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Never null, because the constructor supplies the empty default.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtilsKt.appendList(new StringBuilder("WorkshopTopicData(data="), data, ")");
    }
}
