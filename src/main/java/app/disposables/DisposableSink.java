/*
 * Single-method callback interface that receives a Disposable handed to it.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableSink {
    void accept(Disposable disposable);
}
