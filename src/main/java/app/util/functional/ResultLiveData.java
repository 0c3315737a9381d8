package app.util.functional;

import androidx.lifecycle.MutableLiveData;

public class ResultLiveData extends StateSource {

    public ResultLiveData(Object obj) {
        super(new MutableLiveData(obj));
    }

    public final void setValue(Object obj) {
        // The cast holds because both constructors supply a MutableLiveData.
        MutableLiveData data = (MutableLiveData) this.liveData;
        data.setValue(obj);
    }

    /**
     * A MutableLiveData argument picks this overload, not the Object one.
     */
    public ResultLiveData(MutableLiveData liveData) {
        super(liveData);
    }
}
