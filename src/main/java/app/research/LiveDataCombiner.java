/*
 * Update callback that combines two LiveData sources into a MediatorLiveData. Each invoke ignores
 * its argument, reads the current values of source and other, passes them to block, and sets
 * block's result on result. Because the argument is unused, the same callback gives the same
 * output whichever source triggered it.
 */
package app.research;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveDataCombiner implements Function1 {
    // Both kinds combine the two sources the same way.
    public final int kind;
    public final MediatorLiveData result;
    public final Function2 block;
    public final LiveData source;
    public final LiveData other;

    public LiveDataCombiner(MediatorLiveData mediatorLiveData, Function2 function2, LiveData liveData, MutableLiveData mutableLiveData, int i) {
        this.kind = i;
        this.result = mediatorLiveData;
        this.block = function2;
        this.source = liveData;
        this.other = mutableLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MediatorLiveData mediatorLiveData = this.result;
        Function2 function2 = this.block;
        LiveData liveData = this.source;
        LiveData liveData2 = this.other;
        String str;
        Object value;
        Object invoke;
        switch (i) {
            case 0:
                str = "$result";
                // The null checks run on every call and throw when any captured object is null.
                Intrinsics.checkNotNullParameter(mediatorLiveData, str);
                str = "$block";
                Intrinsics.checkNotNullParameter(function2, str);
                str = "$this_combineWith";
                Intrinsics.checkNotNullParameter(liveData, str);
                str = "$liveData";
                Intrinsics.checkNotNullParameter(liveData2, str);
                // Values are read at call time, so a source that has not emitted yet passes null
                // into block; for example, block(5, null) runs when only source holds 5.
                value = liveData.getValue();
                invoke = function2.invoke(value, liveData2.getValue());
                // setValue must be called on the main thread, and observers of result see every
                // value block returns, including repeats.
                mediatorLiveData.setValue(invoke);
                return unit;
            default:
                str = "$result";
                Intrinsics.checkNotNullParameter(mediatorLiveData, str);
                str = "$block";
                Intrinsics.checkNotNullParameter(function2, str);
                str = "$this_combineWith";
                Intrinsics.checkNotNullParameter(liveData, str);
                str = "$liveData";
                Intrinsics.checkNotNullParameter(liveData2, str);
                value = liveData.getValue();
                invoke = function2.invoke(value, liveData2.getValue());
                mediatorLiveData.setValue(invoke);
                return unit;
        }
    }
}
