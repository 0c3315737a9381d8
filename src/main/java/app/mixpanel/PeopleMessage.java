/*
 * Shared base for people-profile messages. It passes the token to its parent, then stores the
 * properties object after pruning entries whose value cannot be turned into a string. An empty
 * object skips the check, and the same object is stored after any pruning.
 */
package app.mixpanel;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.util.MPLog;

public abstract class PeopleMessage extends DistinctIdPayload {
    public final JSONObject properties;

    public PeopleMessage(String token, JSONObject properties) {
        super(token);
        if (properties.length() > 0) {
            Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // Drops values that fail when converted to a string.
                try {
                    // Only an AssertionError from toString removes the key, and it goes through
                    // the iterator so the walk stays valid; a JSONException from get leaves the
                    // key in place.
                    properties.get(next).toString();
                } catch (AssertionError e) {
                    keys.remove();
                    MPLog.e("MixpanelAPI.Messages", "Removing people profile property from update (see https://github.com/mixpanel/mixpanel-android/issues/567)", e);
                } catch (JSONException ignored) {
                }
            }
        }
        this.properties = properties;
    }
}
