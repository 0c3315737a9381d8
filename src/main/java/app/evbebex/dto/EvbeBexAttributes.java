/*
 * Holds five nullable values (subject, content, position and two colour strings) that
 * EvbeBexAttributesSerializer builds from a presence mask. The constructor copies an argument only
 * when its bit is set, so an element the input lacked always reads as null. equals, hashCode and
 * toString all cover the same five fields in the same order, so an instance decoded from an absent
 * element and one decoded from an explicit null compare equal.
 */
package app.evbebex.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBexAttributes {
    /**
     * Gives static access to EvbeBexAttributesSerializer through its serializer() method.
     */
    public static final EvbeBexAttributesCompanion Companion = new EvbeBexAttributesCompanion();
    public final String subject;
    public final String content;
    public final Integer position;
    public final String backgroundColor;
    public final String textColor;

    // fields whose bit is missing from the mask were absent and stay null
    public EvbeBexAttributes(int mask, String subject, String content, Integer position, String backgroundColor, String textColor) {
        // Bit values follow the element index: subject 1, content 2, position 4, backgroundColor
        // 8, textColor 0x10. For example, mask 5 keeps subject and position and drops content and
        // both colours even when non-null values are passed for them.
        if ((mask & 1) == 0) {
            this.subject = null;
        } else {
            this.subject = subject;
        }
        if ((mask & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((mask & 4) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((mask & 8) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((mask & 0x10) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
    }

    /**
     * Compares all five fields with null-tolerant equality in declaration order and returns at the
     * first difference. Because the class is final, no subclass can make the instanceof test
     * asymmetric.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvbeBexAttributes)) {
            return false;
        }
        EvbeBexAttributes attributes = (EvbeBexAttributes) other;
        String otherSubject = attributes.subject;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, otherSubject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(content, attributes.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(position, attributes.position)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(backgroundColor, attributes.backgroundColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(textColor, attributes.textColor)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as result = (result + h) * 31, counting null as 0, so it agrees with
     * equals. Worked: with only position = 5, subject and content give 0, then (0+5)*31 = 155,
     * then (155+0)*31 = 4805, plus 0 for textColor, so 4805.
     */
    @Override
    public final int hashCode() {
        String subject = this.subject;
        int result = (subject == null ? 0 : subject.hashCode()) * 31;
        String content = this.content;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        Integer position = this.position;
        result = (result + (position == null ? 0 : position.hashCode())) * 31;
        String backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String textColor = this.textColor;
        return result + (textColor != null ? textColor.hashCode() : 0);
    }

    /**
     * Null fields appear as the text null, for example EvbeBexAttributes(subject=null,
     * content=...).
     */
    @Override
    public final String toString() {
        return new StringBuilder("EvbeBexAttributes(subject=").append(subject).append(", content=").append(content)
                .append(", position=").append(position).append(", backgroundColor=").append(backgroundColor).append(", textColor=").append(textColor).append(")").toString();
    }
}
