package app.util.functional;

import androidx.lifecycle.MutableLiveData;

public class ResultLiveData<T> extends StateSource {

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

    /** A Resource first value: from Kotlin this also settles T where nothing else names it. */
    public ResultLiveData(app.resource.Resource<? extends T> resource) {
        this((Object) resource);
    }

    /** The value held now (a Resource for the view models' results). */
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) this.liveData.getValue();
    }

    /** LOADING that keeps the data held so far. */
    @SuppressWarnings("unchecked")
    public final void setIsLoading() {
        Object current = getValue();
        setValue((T) app.resource.Resource.loading(current instanceof app.resource.Resource ? ((app.resource.Resource) current).data : null));
    }

    @SuppressWarnings("unchecked")
    public final void setResult(Object result) {
        setValue((T) result);
    }

    /** Posts a value to the main thread (the form the view models' background jobs use). */
    public final void postValue(Object obj) {
        ((MutableLiveData) this.liveData).postValue(obj);
    }

    /** The short form of [postValue]. */
    public final void post(Object obj) {
        postValue(obj);
    }
}
