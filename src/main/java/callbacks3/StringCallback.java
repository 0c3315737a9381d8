/*
 * Callback that receives one string result through onResult.
 */
package callbacks3;

public interface StringCallback {
    void onResult(String value);
}
