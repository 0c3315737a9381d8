/*
 * A one-text list row whose equality and hash rest only on text, so rows with equal text compare
 * as the same.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.ActionViewModel;

/**
 * A list row that shows one text (a section header or title); rows with the same text are equal.
 */
public class SimpleTextModel extends ActionViewModel {
    public final String text;

    public SimpleTextModel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class check keeps a subclass row from equalling a base row that has the same
        // text.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((SimpleTextModel) other).text);
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, matching equals, which counts two null texts as equal.
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(text=" + this.text + ")";
    }
}
