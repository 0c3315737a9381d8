/*
 * Converts a Throwable to a RetrofitException through PrefillCompanion and returns it as a failed
 * reactive source whose type depends on kind. Kind 0 gives an Observable, 1 gives a Single, and
 * any other value gives a Completable. ErrorMappingCallAdapter creates one per adapted call and
 * passes it to onErrorResumeNext. The source therefore keeps its type while its error is replaced.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import com.cyletix.lasting.legacy.webservice.utils.RetrofitException;

import companions.PrefillCompanion;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Completable;
import io.reactivex.Observable;
import java.util.concurrent.Callable;

// kind selects the mapped error type (apply) or the component to build (create)
public final class DispatchFunction implements Function {

    public final int kind;


    public DispatchFunction(int kind1) {
        kind = kind1;
    }

    @Override
    public Object apply(Object input) {
        int kind1 = this.kind;
        Throwable throwable;
        switch (kind1) {
            case 0: {
                throwable = (Throwable) input;
                // Throws on a null error before any conversion happens.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                int serialVersionUID = RetrofitException.serialVersionUID;
                RetrofitException error;
                error = PrefillCompanion.asRetrofitException(throwable);
                Callable res;
                // The Observable case wraps the error in a callable that supplies that one
                // instance. The Single and Completable cases pass the error directly.
                res = Functions.justCallable(error);
                Observable errorObservable;
                errorObservable = Observable.error(res);
                return errorObservable;
            }
            case 1: {
                throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                int serialVersionUID = RetrofitException.serialVersionUID;
                RetrofitException error;
                error = PrefillCompanion.asRetrofitException(throwable);
                Single error1;
                error1 = Single.error(error);
                return error1;
            }
            // Every kind other than 0 and 1, including negative values, lands here.
            default: {
                throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                int serialVersionUID = RetrofitException.serialVersionUID;
                RetrofitException error;
                error = PrefillCompanion.asRetrofitException(throwable);
                Completable completableError;
                completableError = Completable.error(error);
                return completableError;
            }
        }
    }
}
