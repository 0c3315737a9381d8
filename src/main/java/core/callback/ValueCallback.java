/*
 * Single-method callback that receives one result of any type.
 */
package core.callback;

public interface ValueCallback {
    void onResult(Object value);
}
