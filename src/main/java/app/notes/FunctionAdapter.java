/*
 * Lets a Function1 be used where a java.util.function.Function is expected. apply runs the wrapped
 * function and casts its result to String, while andThen and compose use the default composition
 * helpers.
 */
package app.notes;

import Y7.NullChecks;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import app.config.StringFunction;

import vd.Function1;

public final class FunctionAdapter implements Function {
    public final Function1 transform;

    public FunctionAdapter(StringFunction transform) {
        this.transform = transform;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        Function1 tmp0 = this.transform;
        NullChecks.checkParameter("$tmp0", tmp0);
        // A result that is not a String fails here with a ClassCastException.
        String apply = (String) tmp0.invoke(obj);

        return apply;
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
