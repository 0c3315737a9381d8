/*
 * Receives one event as its timestamp, parameter bundle, origin and name.
 */
package app.bootstrap;

import android.os.Bundle;

public interface EventCallback {

    void onEvent(long timestamp, Bundle params, String origin, String name);
}
