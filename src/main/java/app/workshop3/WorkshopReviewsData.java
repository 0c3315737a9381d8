package app.workshop3;

import Y7.f_2;

import java.util.List;

import app.util.AppUtilsKt;

@af.h_2
public final class WorkshopReviewsData {
    public final List data;
    public static final WorkshopReviewsDataCompanion Companion = new WorkshopReviewsDataCompanion();
    public static final af.b_2[] serializers = {new df.d_2(WorkshopReviewInfoSerializer.instance, 0)};

    public WorkshopReviewsData(int $seen, List data) {
        // An absent list, shown by bit 1 being clear, is replaced with the empty default rather
        // than kept null.
        if ((1 & $seen) == 0) {
            data = kd.r_2.y;
        }

        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopReviewsData)) {
            return false;
        } else {
            WorkshopReviewsData reviewsData = (WorkshopReviewsData) other;
            return f_2.g(this.data, reviewsData.data);
        }
    }

    @Override
    public final int hashCode() {
        // Safe because the data list is never null after construction.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtilsKt.appendList(new StringBuilder("WorkshopReviewsData(data="), data, ")");
    }
}
