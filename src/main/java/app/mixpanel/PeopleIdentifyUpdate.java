/*
 * People-profile message that adds a distinct id and an extra JSON object; its properties are
 * filtered by the parent constructor.
 */
package app.mixpanel;

import org.json.JSONObject;

public final class PeopleIdentifyUpdate extends PeopleMessage {
    public final String distinctId;
    public final JSONObject extra;

    public PeopleIdentifyUpdate(String distinctId, JSONObject properties, String token, JSONObject extra) {
        super(token, properties);
        this.distinctId = distinctId;
        this.extra = extra;
    }
}
