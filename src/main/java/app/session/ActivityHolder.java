/*
 * Holds one BaseSessionActivity reference in a final field that cannot be reassigned.
 */
package app.session;

public final class ActivityHolder {
    public final BaseSessionActivity activity;

    public ActivityHolder(BaseSessionActivity activity) {
        this.activity = activity;
    }
}
