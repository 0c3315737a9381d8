/*
 * Callback that accepts a single Bundle, with no key and no return value.
 */
package callbacks2;

import android.os.Bundle;

public interface BundleReceiver {
    void receive(Bundle bundle);
}
