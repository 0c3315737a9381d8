package app.sessions;

import app.common.CommonUtils;
import app.util.AppUtilsKt;

/**
 * Value type keyed solely by sessionId, which must be non-null.
 */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        CommonUtils.checkNotNullParameter("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SessionDetails)) return false;
        SessionDetails sessionDetails = (SessionDetails) object;
        return CommonUtils.areEqual(this.sessionId, sessionDetails.sessionId);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only sessionId.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as SessionDetails(sessionId=abc).
        return AppUtilsKt.appendStringChar(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
