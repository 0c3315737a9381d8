/*
 * A ResultLiveData that wraps a MutableLiveData supplied by the caller.
 */
package app.util.functional;

import androidx.lifecycle.MutableLiveData;

public final class CombinedLiveData extends ResultLiveData {

    public CombinedLiveData(MutableLiveData liveData) {
        super(liveData);
    }
}
