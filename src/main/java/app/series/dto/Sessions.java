package app.series.dto;

import af.KSerializer;
import af.Serializable;
import app.util.AppUtilsKt;

import java.util.List;

@Serializable
public final class Sessions {
    public static final SessionsCompanion Companion = new SessionsCompanion();
    /**
     * One list serializer over SessionData elements, shared by the serializer class.
     */
    public static final KSerializer[] serializers = {new df.d_2(SessionDataSerializer.instance, 0)};

    public final List data;

    /**
     * Never leaves data null when the mask bit is clear, so hashCode and toString can dereference
     * it.
     */
    public Sessions(int i, List data) {
        // an absent "data" falls back to the empty list
        if ((i & 1) == 0) {
            this.data = kd.r_2.y;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sessions)) {
            return false;
        }
        return Y7.f_2.g(this.data, ((Sessions) obj).data);
    }

    @Override
    public final int hashCode() {
        // Relies on data being non-null, which the constructor guarantees whenever bit 0 is clear.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtilsKt.appendList(new StringBuilder("Sessions(data="), this.data, ")");
    }
}
