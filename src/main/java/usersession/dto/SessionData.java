/*
 * Data node of a Session. It adds no fields of its own and passes the presence mask and four
 * nullable values straight to ResourceBase.
 */
package usersession.dto;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class SessionData extends ResourceBase {

    public static final SessionDataCompanion Companion = new SessionDataCompanion();

    public SessionData(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}
