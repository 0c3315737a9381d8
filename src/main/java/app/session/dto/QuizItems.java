/*
 * Wraps one optional list of quiz items, each decoded with QuizItemDataSerializer. Equality,
 * hashing and text form depend on that list alone.
 */
package app.session.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Quiz items helper object.
 *
 * @property data Quiz items data.
 */
@Serializable
public final class QuizItems {

    public static final QuizItemsCompanion Companion;
    public static final KSerializer[] dataSerializers;
    public final List data;

    static {
        Companion = new QuizItemsCompanion();
        // Slot 0 serializes data as an ArrayList whose elements pass through
        // QuizItemDataSerializer.instance.
        dataSerializers = new KSerializer[]{new ArrayListSerializer(QuizItemDataSerializer.instance)};
    }

    /**
     * Bit 0 of seen marks data as present. When the bit is clear, data is null whatever list is
     * passed.
     */
    public QuizItems(int seen, List list) {
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizItems)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((QuizItems) obj).data);
    }

    @Override
    public final int hashCode() {
        List list = this.data;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("QuizItems(data=").append(this.data).append(")").toString();
    }
}
