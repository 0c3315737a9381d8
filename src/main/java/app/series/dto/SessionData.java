/*
 * Session resource that can be serialized; its presence mask and four nullable values pass
 * unchanged to ResourceBase.
 */
package app.series.dto;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class SessionData extends ResourceBase {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();

    public SessionData(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}
