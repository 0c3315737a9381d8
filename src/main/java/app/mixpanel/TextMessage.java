/*
 * Message holding plain text and a token; its string form is the text itself.
 */
package app.mixpanel;

public final class TextMessage extends DistinctIdPayload {
    public final String text;

    public TextMessage(String text, String token) {
        super(token);
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
