package norvabex;

import java.util.List;

/**
 * Wrapper around a list; data is required when decoding.
 */
@af.h_2
public final class CoachPage {
    public static final CoachPageCompanion Companion = new CoachPageCompanion();
    public static final af.b_2[] serializers = {new df.d_2(HomeTabContentSerializer.INSTANCE, 0)};
    public final List data;

    public CoachPage(int seen, List list) {
        // Bit 0 of seen must be set; otherwise the call reports the missing field and the throw is
        // never reached.
        if (1 != (seen & 1)) {
            u6.c_2.I(seen, 1, QuizFragment.descriptor);
            throw null;
        }
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachPage)) {
            return false;
        }
        CoachPage coachPage = (CoachPage) obj;
        return Y7.f_2.g(this.data, coachPage.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return Af.h_2.y(new StringBuilder("CoachPage(data="), this.data, ")");
    }
}
