/*
 * Function exposed as a shared INSTANCE that casts its argument to ExpressionNode and returns
 * ResultUtils.getResult for it unchanged.
 */
package filters;

import functions.Function1;

import expressions.ExpressionNode;
import expressions.ResultUtils;

public final class ResultGetter implements Function1 {
    public static final ResultGetter INSTANCE = new ResultGetter();

    @Override
    public final Object invoke(Object obj) {
        return ResultUtils.getResult((ExpressionNode) obj);
    }
}
