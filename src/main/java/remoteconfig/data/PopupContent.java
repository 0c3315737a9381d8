/*
 * Holds the ten required settings of a popup: an on/off flag, title and subtitle, a list of bullet
 * strings, timing, a delay in days, a background colour, a box label, button text and a link. It
 * provides value equality, hashing and a string form. PopupContentSerializer builds it through the
 * mask-checking constructor and takes the bullets serializer from the shared childSerializers
 * array.
 */
package remoteConfig.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class PopupContent {

    public static final PopupContentCompanion Companion = new PopupContentCompanion();
    /**
     * Indexed like the serializer's ten elements. Only slot 3, bullets, holds its own serializer,
     * a list of strings. PopupContentSerializer does not read the null slots.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};
    public final String backgroundColor;
    public final String boxLabel;
    public final String buttonText;
    public final int delayDays;
    public final boolean enabled;
    public final String retreatLink;
    public final String subtitle;
    public final String timing;
    public final String title;
    /**
     * Raw List, filled through the string list serializer in slot 3.
     */
    public final List bullets;

    public PopupContent(int i, boolean z, String title, String subtitle, List bullets, String timing, int i2, String backgroundColor, String boxLabel, String buttonText, String retreatLink) {
        // every property is required
        if (1023 != (i & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1023, PopupContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = z;
        this.title = title;
        this.subtitle = subtitle;
        this.bullets = bullets;
        this.timing = timing;
        this.delayDays = i2;
        this.backgroundColor = backgroundColor;
        this.boxLabel = boxLabel;
        this.buttonText = buttonText;
        this.retreatLink = retreatLink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupContent)) {
            return false;
        }
        PopupContent popupContent = (PopupContent) obj;
        // Compares all ten properties; bullets uses List.equals, so the same strings must appear
        // in the same order.
        if (this.enabled != popupContent.enabled || !Intrinsics.areEqual(this.title, popupContent.title) || !Intrinsics.areEqual(this.subtitle, popupContent.subtitle) || !Intrinsics.areEqual(this.bullets, popupContent.bullets) || !Intrinsics.areEqual(this.timing, popupContent.timing) || this.delayDays != popupContent.delayDays || !Intrinsics.areEqual(this.backgroundColor, popupContent.backgroundColor) || !Intrinsics.areEqual(this.boxLabel, popupContent.boxLabel) || !Intrinsics.areEqual(this.buttonText, popupContent.buttonText) || !Intrinsics.areEqual(this.retreatLink, popupContent.retreatLink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor-assignment order with multiplier 31. enabled comes first
        // as 1231 or 1237, and delayDays is added as its raw int value.
        return this.retreatLink.hashCode() + ((this.buttonText.hashCode() + ((this.boxLabel.hashCode() + ((this.backgroundColor.hashCode() + ((((this.timing.hashCode() + ((this.bullets.hashCode() + ((this.subtitle.hashCode() + ((this.title.hashCode() + ((this.enabled ? 1231 : 1237) * 31)) * 31)) * 31)) * 31)) * 31) + this.delayDays) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PopupContent(enabled=" + this.enabled + ", title=" + this.title + ", subtitle=" + this.subtitle + ", bullets=" + this.bullets + ", timing=" + this.timing + ", delayDays=" + this.delayDays + ", backgroundColor=" + this.backgroundColor + ", boxLabel=" + this.boxLabel + ", buttonText=" + this.buttonText + ", retreatLink=" + this.retreatLink + ")";
    }
}
