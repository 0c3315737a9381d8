/*
 * Gives callers the shared QuizItemsSerializer instance for encoding and decoding QuizItems.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class QuizItemsCompanion {
    @NotNull
    public final KSerializer<QuizItems> serializer() {
        return QuizItemsSerializer.INSTANCE;
    }
}
