/*
 * Pairs the required popup settings with the required home-tab settings, with value equality,
 * hashing and a string form. The first constructor argument is a two-bit mask of decoded elements,
 * and construction throws unless both bits are set.
 */
package remoteConfig.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RetreatFullPriceDetails {

    /**
     * Its serializer provider gives access to this class's serializer.
     */
    public static final RetreatFullPriceDetailsSerializerProvider Companion = new RetreatFullPriceDetailsSerializerProvider();
    public final HomeTabContent homeTabContent;
    public final PopupContent popupContent;

    public RetreatFullPriceDetails(int i, PopupContent popupContent, HomeTabContent homeTabContent) {
        // every property is required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RetreatFullPriceDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.popupContent = popupContent;
        this.homeTabContent = homeTabContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetreatFullPriceDetails)) {
            return false;
        }
        RetreatFullPriceDetails retreatFullPriceDetails = (RetreatFullPriceDetails) obj;
        // Equality delegates to PopupContent.equals and HomeTabContent.equals, which compare every
        // property.
        if (!Intrinsics.areEqual(this.popupContent, retreatFullPriceDetails.popupContent) || !Intrinsics.areEqual(this.homeTabContent, retreatFullPriceDetails.homeTabContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two nested hash codes as popupContent * 31 + homeTabContent.
        return this.homeTabContent.hashCode() + (this.popupContent.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RetreatFullPriceDetails(popupContent=" + this.popupContent + ", homeTabContent=" + this.homeTabContent + ")";
    }
}
