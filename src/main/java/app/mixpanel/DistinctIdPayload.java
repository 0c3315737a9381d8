/*
 * Base payload that carries only the token, shared by the message types.
 */
package app.mixpanel;

public class DistinctIdPayload {
    public final String token;

    public DistinctIdPayload(String token) {
        this.token = token;
    }
}
