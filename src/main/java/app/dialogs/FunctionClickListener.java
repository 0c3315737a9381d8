/*
 * Runs the given no-argument function on each click of the view it is set on, on the thread that
 * delivers the click.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final int which;
    public final Function0 function;

    /**
     * Both which branches in onClick invoke the function the same way, so which does not change
     * the result. The function's return value is ignored.
     */
    public FunctionClickListener(int which, Function0 function) {
        this.which = which;
        this.function = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        final Function0 function = this.function;
        switch (which) {
            case 0:
                int type = MessageDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function, "$function");
                function.invoke();
                return;
            default:
                int otherType = MessageDialogFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function, "$function");
                function.invoke();
                return;
        }
    }
}
