/*
 * Like EvbeBexData, forwards the presence mask and four values to ResourceBase unchanged;
 * PageSectionDataSerializer constructs it.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class PageSectionData extends ResourceBase {
    public static final PageSectionDataCompanion Companion = new PageSectionDataCompanion();

    public PageSectionData(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}
