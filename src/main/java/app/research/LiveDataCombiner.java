package app.research;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.checks.NullChecks;

import app.lang.UnitValue;

import app.functions.SingleArgFunction;
import app.functions.TwoArgFunction;

/**
 * Recomputes the mediator from both sources whenever either one emits.
 */
public final class LiveDataCombiner implements SingleArgFunction {
    // Both kinds combine the two sources the same way.
    public final int kind;
    public final MediatorLiveData result;
    public final TwoArgFunction block;
    public final LiveData source;
    public final LiveData other;

    public LiveDataCombiner(MediatorLiveData mediatorLiveData, TwoArgFunction function2, LiveData liveData, MutableLiveData mutableLiveData, int i) {
        this.kind = i;
        this.result = mediatorLiveData;
        this.block = function2;
        this.source = liveData;
        this.other = mutableLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        MediatorLiveData mediatorLiveData = this.result;
        TwoArgFunction function2 = this.block;
        LiveData liveData = this.source;
        LiveData liveData2 = this.other;
        String str;
        Object value;
        Object invoke;
        switch (i) {
            case 0:
                str = "$result";
                NullChecks.checkParameterIsNotNull(str, mediatorLiveData);
                str = "$block";
                NullChecks.checkParameterIsNotNull(str, function2);
                str = "$this_combineWith";
                NullChecks.checkParameterIsNotNull(str, liveData);
                str = "$liveData";
                NullChecks.checkParameterIsNotNull(str, liveData2);
                value = liveData.getValue();
                // Either source value may still be null here, so the block must accept nulls.
                invoke = function2.invoke(value, liveData2.getValue());
                mediatorLiveData.setValue(invoke);
                return unit;
            default:
                str = "$result";
                NullChecks.checkParameterIsNotNull(str, mediatorLiveData);
                str = "$block";
                NullChecks.checkParameterIsNotNull(str, function2);
                str = "$this_combineWith";
                NullChecks.checkParameterIsNotNull(str, liveData);
                str = "$liveData";
                NullChecks.checkParameterIsNotNull(str, liveData2);
                value = liveData.getValue();
                invoke = function2.invoke(value, liveData2.getValue());
                mediatorLiveData.setValue(invoke);
                return unit;
        }
    }
}
