/*
 * Immutable record of two classes and a Glide ResourceDecoder, all three fixed when the object is
 * constructed.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeTriple {
    public final Class firstClass;
    public final Class secondClass;
    public final ResourceDecoder thirdType;

    public TypeTriple(Class cls, Class cls2, ResourceDecoder parser) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdType = parser;
    }
}
