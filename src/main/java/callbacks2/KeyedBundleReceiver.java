/*
 * Callback that takes a Bundle together with a string key.
 */
package callbacks2;

import android.os.Bundle;

public interface KeyedBundleReceiver {
    void receive(String key, Bundle args);
}
