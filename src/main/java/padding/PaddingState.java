/*
 * An immutable pair of label text and padding flag, fixed at construction; text may be null.
 */
package padding;

/**
 * A label's text and whether it takes the large top padding (PaddingBinding picks the dimension
 * from large).
 */
public final class PaddingState {
    public final String text;
    public final boolean large;

    public PaddingState(String text, boolean large) {
        this.text = text;
        this.large = large;
    }
}
