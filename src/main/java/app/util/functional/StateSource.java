/*
 * Base class holding the LiveData that subclasses read and write, with the instance passed in
 * stored as is.
 */
package app.util.functional;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

public abstract class StateSource {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LiveData liveData;

    public StateSource(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
