/*
 * Passes the presence mask and four values unchanged to ResourceBase; EvbeBexDataSerializer is
 * what constructs it.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexData extends ResourceBase {
    public static final EvbeBexDataCompanion Companion = new EvbeBexDataCompanion();

    public EvbeBexData(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}
