/*
 * Gives callers the single QuizItemDataSerializer instance through a serializer() accessor.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class QuizItemDataCompanion {
    public final KSerializer serializer() {
        return QuizItemDataSerializer.instance;
    }
}
