/*
 * Holds five values: a title, a label, button text, a link and an enabled flag, with value
 * equality, hashing and a string form. The first constructor argument is a bit mask of the
 * elements that were decoded. Construction throws when any of the mask's low five bits is clear.
 */
package remoteConfig.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HomeTabContent {

    /**
     * Its serializer() method returns the serializer used to read and write this class.
     */
    public static final HomeTabContentCompanion Companion = new HomeTabContentCompanion();
    public final String buttonText;
    public final boolean enabled;
    public final String label;
    public final String retreatLink;
    public final String title;

    public HomeTabContent(int i, String title, String label, String buttonText, String retreatLink, boolean z) {
        // every property is required
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, RetreatFullPriceDetailsHomeTabContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.label = label;
        this.buttonText = buttonText;
        this.retreatLink = retreatLink;
        this.enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTabContent)) {
            return false;
        }
        HomeTabContent homeTabContent = (HomeTabContent) obj;
        if (!Intrinsics.areEqual(this.title, homeTabContent.title) || !Intrinsics.areEqual(this.label, homeTabContent.label) || !Intrinsics.areEqual(this.buttonText, homeTabContent.buttonText) || !Intrinsics.areEqual(this.retreatLink, homeTabContent.retreatLink) || this.enabled != homeTabContent.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds title, label, buttonText and retreatLink with multiplier 31, then adds 1231 or
        // 1237 for enabled, the same values Boolean.hashCode uses.
        return ((this.retreatLink.hashCode() + ((this.buttonText.hashCode() + ((this.label.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "HomeTabContent(title=" + this.title + ", label=" + this.label + ", buttonText=" + this.buttonText + ", retreatLink=" + this.retreatLink + ", enabled=" + this.enabled + ")";
    }
}
