package app.util.functional;

import androidx.lifecycle.MutableLiveData;

public class ResultLiveData extends StateSource {

    public ResultLiveData(Object obj) {
        MutableLiveData liveData = new MutableLiveData();
        liveData.j(obj);
        super(liveData);
    }

    public final void setValue(Object obj) {
        // The cast holds because both constructors supply a MutableLiveData.
        MutableLiveData data = (MutableLiveData) this.liveData;
        data.j(obj);
    }

    /**
     * A MutableLiveData argument picks this overload, not the Object one.
     */
    public ResultLiveData(MutableLiveData liveData) {
        super(liveData);
    }
}
