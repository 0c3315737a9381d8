/*
 * Passes its presence mask and four values straight to ResourceBase, adding no fields, and exposes
 * its serializer through Companion.
 */
package app.evbebex.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexContentData2 extends ResourceBase {
    public static final EvbeBexContentDataCompanion2 Companion = new EvbeBexContentDataCompanion2();

    public EvbeBexContentData2(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}
