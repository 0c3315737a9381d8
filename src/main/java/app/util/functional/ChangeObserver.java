package app.util.functional;

import androidx.lifecycle.Observer;

import vd.l_2;

public final class ChangeObserver implements Observer {

    public final l_2 observer;

    public ChangeObserver(l_2 observer) {
        this.observer = observer;
    }

    /**
     * Passes every change, null values included, unchanged to the wrapped observer.
     */
    @Override
    public final void onChanged(Object obj) {
        l_2 observer = this.observer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "$observer");
        observer.invoke(obj);
    }
}
