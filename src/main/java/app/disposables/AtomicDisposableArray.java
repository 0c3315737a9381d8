/*
 * Fixed-size set of Disposable slots that several threads can fill and tear down. Each slot is
 * swapped with compare-and-set, so a replaced occupant is disposed by exactly one caller.
 * dispose() marks every slot with the DISPOSED sentinel and disposes whatever each slot held.
 * Disposal state is read from slot 0 alone.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AtomicDisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {
    // once the array is disposed, any new entry is disposed right away
    public final boolean replaceDisposable(int i, Disposable disposable) {
        // Retries when another thread changed slot i between the read and the compareAndSet; on
        // success this caller disposes the displaced occupant, if there is one.
        while (true) {
            Disposable disposable2 = (Disposable) get(i);
            if (disposable2 == DisposableHelper.DISPOSED) {
                disposable.dispose();
                return false;
            } else if (compareAndSet(i, disposable2, disposable)) {
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        // Slot 0 acts as the flag: once it holds DISPOSED, the whole array counts as disposed and
        // a second call does nothing.
        if (get(0) != DisposableHelper.DISPOSED) {
            int length = length();
            for (int i = 0; i < length; i++) {
                Disposable disposable = (Disposable) get(i);
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                if (disposable != disposableHelper) {
                    // Uses getAndSet rather than set, so only the thread that swaps out a live
                    // entry disposes it, and a slot that is already marked is skipped.
                    Disposable disposable2 = (Disposable) getAndSet(i, disposableHelper);
                    if (!(disposable2 == disposableHelper || disposable2 == null)) {
                        disposable2.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }

    public AtomicDisposableArray(int i) {
        super(i);
    }
}
