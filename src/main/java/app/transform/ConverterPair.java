/*
 * Immutable record that ties a source class and a target class to the Transformer that converts
 * between them. It has no equals override, so two instances are equal only when they are the same
 * object.
 */
package app.transform;

import java.lang.Class;

public final class ConverterPair
{
    public final Class sourceType;
    public final Class targetType;
    public final Transformer converter;

    public ConverterPair(Class sourceType, Class targetType, Transformer converter)
    {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
