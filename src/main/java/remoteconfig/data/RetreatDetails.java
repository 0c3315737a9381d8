/*
 * Holds the settings of a retreat offer as ten final fields: an enabled flag, display texts, a
 * list of bullet strings, a color, a link and a product id. RetreatDetailsSerializer fills it
 * through the marker constructor and reads the static serializers array for the bullets list.
 * Equality compares every field, and hashing and toString follow the same field order.
 */
package remoteConfig.data;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RetreatDetails {
    public static final RetreatDetailsSerializerProvider Companion = new RetreatDetailsSerializerProvider();
    /**
     * Only index 3, the bullets element, needs a stored serializer, which handles a list of
     * strings. The other slots stay null because the serializer uses the built-in boolean and
     * string serializers for them.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE),null, null, null, null, null,null};
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final List bullets;
    public final String timing;
    public final String backgroundColor;
    public final String boxLabel;
    public final String buttonText;
    public final String retreatLink;
    public final String productId;

    public RetreatDetails(int serializationConstructorMarker, boolean enabled, String title, String subtitle, List bullets, String timing, String backgroundColor, String boxLabel, String buttonText, String retreatLink, String productId) {
        // 1023 has the ten low bits set, one per element in descriptor order. If productId is
        // absent the marker is 511, 511 & 1023 = 511, and construction fails.
        if (1023 != (serializationConstructorMarker & 1023)) {
            // reports the missing fields; never returns normally
            PluginExceptionsKt.throwMissingFieldException(serializationConstructorMarker, 1023, RetreatDetailsSerializer.descriptor);
            throw null;
        }
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.bullets = bullets;
        this.timing = timing;
        this.backgroundColor = backgroundColor;
        this.boxLabel = boxLabel;
        this.buttonText = buttonText;
        this.retreatLink = retreatLink;
        this.productId = productId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetreatDetails)) {
            return false;
        }
        RetreatDetails other = (RetreatDetails) obj;
        // Compares the boolean directly and the other fields with areEqual, which treats two nulls
        // as equal.
        return this.enabled == other.enabled &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, other.subtitle) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.bullets, other.bullets) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.timing, other.timing) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, other.backgroundColor) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.boxLabel, other.boxLabel) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.buttonText, other.buttonText) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.retreatLink, other.retreatLink) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.productId, other.productId);
    }

    public int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + next, starting with 1231
        // for true or 1237 for false. With enabled true and a title hash of 10, the first step
        // gives 1231 * 31 + 10 = 38171. Overflow wraps, and every reference field must be
        // non-null.
        int result = this.productId.hashCode() + (this.retreatLink.hashCode() + (this.buttonText.hashCode() + (this.boxLabel.hashCode() + (this.backgroundColor.hashCode() + (this.timing.hashCode() + (this.bullets.hashCode() + (this.subtitle.hashCode() + (this.title.hashCode() + (this.enabled ? 1231 : 1237) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
        return result;
    }

    public String toString() {
        return "RetreatDetails(" +
                "enabled=" + this.enabled + ", " +
                "title=" + this.title + ", " +
                "subtitle=" + this.subtitle + ", " +
                "bullets=" + this.bullets + ", " +
                "timing=" + this.timing + ", " +
                "backgroundColor=" + this.backgroundColor + ", " +
                "boxLabel=" + this.boxLabel + ", " +
                "buttonText=" + this.buttonText + ", " +
                "retreatLink=" + this.retreatLink + ", " +
                "productId=" + this.productId + ')';
    }
}
