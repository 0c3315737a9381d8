/*
 * People-profile message whose string form is just its filtered properties JSON, with nothing else
 * added.
 */
package app.mixpanel;

import org.json.JSONObject;

public final class PeopleJsonMessage extends PeopleMessage {
    public PeopleJsonMessage(String token, JSONObject properties) {
        super(token, properties);
    }

    @Override
    public final String toString() {
        return this.properties.toString();
    }
}
