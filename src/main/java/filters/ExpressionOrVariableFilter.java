/*
 * Predicate over expression nodes, exposed as a shared INSTANCE, that answers true when the node's
 * expression value is a ConstantValue or a VariableValue, and false for a null value or any other
 * value type; the result is boxed as a Boolean.
 */
package filters;

import values.ConstantValue;
import values.ExpressionValue;
import values.VariableValue;

import checks.NullChecks;

import functions.Function1;

import expressions.ExpressionNode;
import expressions.HomeTabContentSerializer;

public final class ExpressionOrVariableFilter implements Function1 {
    public static final ExpressionOrVariableFilter INSTANCE = new ExpressionOrVariableFilter();

    @Override
    public final Object invoke(Object obj) {
        HomeTabContentSerializer homeTabContentSerializer = (ExpressionNode) obj;
        NullChecks.checkNotNullParameter("it", homeTabContentSerializer);
        ExpressionValue value = homeTabContentSerializer.getExpression().getValue();
        return Boolean.valueOf(value != null && (value instanceof ConstantValue || (value instanceof VariableValue)));
    }
}
