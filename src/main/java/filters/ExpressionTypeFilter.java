/*
 * Predicate over expression nodes, exposed as a shared INSTANCE, that answers true only when the
 * node's expression value is a VariableValue whose getConstant() is itself a ConstantValue; a null
 * value, another value type or a non-constant variable yields false.
 */
package filters;

import values.ConstantValue;
import values.ExpressionValue;
import values.VariableValue;

import checks.NullChecks;

import functions.Function1;

import expressions.ExpressionNode;
import expressions.HomeTabContentSerializer;

public final class ExpressionTypeFilter implements Function1 {
    public static final ExpressionTypeFilter INSTANCE = new ExpressionTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        HomeTabContentSerializer homeTabContentSerializer = (ExpressionNode) obj;
        NullChecks.checkNotNullParameter("it", homeTabContentSerializer);
        ExpressionValue value = homeTabContentSerializer.getExpression().getValue();
        return (value == null || !(value instanceof VariableValue) || !(((VariableValue) value).getConstant() instanceof ConstantValue)) ? Boolean.FALSE : Boolean.TRUE;
    }
}
