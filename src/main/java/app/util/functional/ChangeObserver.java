/*
 * Adapts a Kotlin single-argument function to an androidx LiveData Observer. Each change is passed
 * to the function with the new value.
 */
package app.util.functional;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {

    public final Function1 observer;

    public ChangeObserver(Function1 observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 observer = this.observer;
        // Throws if the wrapped function is null, before any call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "$observer");
        observer.invoke(obj);
    }
}
