/*
 * Single-method callback that is handed an Exception to react to.
 */
package app.event2;

public interface ErrorCallback {
    void onError(Exception exception);
}
