package app.resource;

import checks.Checks;

/**
 * Rejects a null message; nothing is stored.
 */
public abstract class Message2 {

    public Message2(String str) {
        Checks.checkParameter("message", str);
    }
}
