package app.disposables;

import reactive.Disposable;

/**
 * Callback that receives a disposable.
 */
public interface DisposableSink {
    void accept(Disposable disposable);
}
