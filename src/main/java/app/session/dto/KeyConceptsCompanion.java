/*
 * Gives callers the single KeyConceptsSerializer instance through a serializer() accessor.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class KeyConceptsCompanion {
    public final KSerializer serializer() {
        return KeyConceptsSerializer.instance;
    }
}
