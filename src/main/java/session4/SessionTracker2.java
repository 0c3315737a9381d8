package session4;

import com.garvovel.core.domain.model.UserSession;

import java.util.ArrayList;
import java.util.Set;

public final class SessionTracker2 {
    public Set sessions;
    public Set previousSessions;
    public Set archivedSessions;

    // Moves the session to the end of the set, adding it when it is not there yet.
    public final void promoteSession(UserSession userSession) {
        // Copying into a fresh list leaves the current set untouched until the single reassignment
        // at the end, so readers never see a half-updated set.
        ArrayList newList = new ArrayList<>(sessions);
        // Removing then re-adding is what moves an existing session to the end; a duplicate is
        // never added.
        if (newList.contains(userSession)) {
            newList.remove(userSession);
            newList.add(userSession);
        } else {
            newList.add(userSession);
        }
        // The rebuilt list is handed on in its new order, with the promoted session last.
        sessions = kotlin.collections.CollectionsKt.toSet(newList);
    }
}
