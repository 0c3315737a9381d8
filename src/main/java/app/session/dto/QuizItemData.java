/*
 * Holds one decoded quiz page: five required values (page id, title, position and two instants)
 * and four optional ones, on top of the values handed to ResourceBase. QuizItemDataSerializer sets
 * one bit per element index and calls the constructor. The constructor checks the required bits
 * and nulls out each optional field whose bit is clear. Equality, hashing and toString use only
 * the nine fields declared here.
 */
package app.session.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.datetime.Instant;

/**
 * Quiz item data object.
 *
 * @property pageId Quiz page unique identifier.
 * @property title Quiz page title.
 * @property position Quiz page position.
 * @property createdAt Quiz page time of the creation.
 * @property updatedAt Quiz page time of the last update.
 * @property tag Quiz page tag.
 * @property userFieldValue Quiz page user field value.
 * @property cloneFromId Quiz page clone from id.
 * @property scorePoints Quiz page score points.
 */
@Serializable
public final class QuizItemData extends ResourceBase {

    public static final QuizItemDataCompanion Companion;
    public final long pageId;
    public final String title;
    public final int position;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final String tag;
    public final String userFieldValue;
    public final String cloneFromId;
    public final Integer scorePoints;

    static {
        Companion = new QuizItemDataCompanion();
    }

    /**
     * Bit n of seen stands for descriptor element n. Bits 0 to 3 go to ResourceBase along with the
     * first four values, and bits 4 to 12 are checked here.
     */
    public QuizItemData(
            int seen, Integer statusCode, String responseMessage, Long id, String type,
            long pageId, String title, int position, Instant createdAt, Instant updatedAt,
            String tag, String userFieldValue, String cloneFromId, Integer scorePoints) {
        super(seen, statusCode, responseMessage, id, type);
        // Elements 4..8 (page-id through updated-at) are required.
        if ((seen & 496) == 496) {
            // For example, seen 1008 (496 plus 512) keeps tag. It leaves userFieldValue,
            // cloneFromId and scorePoints null even when non-null values were passed.
            this.pageId = pageId;
            this.title = title;
            this.position = position;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
            if ((seen & 512) == 0) {
                this.tag = null;
            } else {
                this.tag = tag;
            }
            if ((seen & 1024) == 0) {
                this.userFieldValue = null;
            } else {
                this.userFieldValue = userFieldValue;
            }
            if ((seen & 2048) == 0) {
                this.cloneFromId = null;
            } else {
                this.cloneFromId = cloneFromId;
            }
            if ((seen & 4096) == 0) {
                this.scorePoints = null;
            } else {
                this.scorePoints = scorePoints;
            }
            return;
        }
        // Reached when any of bits 4 to 8 is clear. For example, seen 240 lacks 256 (updated-at).
        // throwMissingFieldException names the missing elements from the descriptor and throws, so
        // no field is assigned.
        PluginExceptionsKt.throwMissingFieldException(seen, 496, QuizItemDataSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizItemData)) {
            return false;
        }
        QuizItemData quizItemData = (QuizItemData) obj;
        // Base-class values such as id and type take no part in this comparison, so two items that
        // differ only there compare equal.
        return this.pageId == quizItemData.pageId &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.title, quizItemData.title) &&
                this.position == quizItemData.position &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, quizItemData.createdAt) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, quizItemData.updatedAt) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.tag, quizItemData.tag) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.userFieldValue, quizItemData.userFieldValue) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.cloneFromId, quizItemData.cloneFromId) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.scorePoints, quizItemData.scorePoints);
    }

    @Override
    public final int hashCode() {
        long pageId = this.pageId;
        // Required fields are hashed directly, while each optional one adds 0 when null. The
        // running value is multiplied by 31 before the next field is added.
        int hash = ((((this.title.hashCode() + ((int) (pageId ^ (pageId >>> 32))) * 31) * 31 + this.position) * 31
                + this.createdAt.hashCode()) * 31
                + this.updatedAt.hashCode()) * 31;
        String tag = this.tag;
        int withTag = (hash + (tag == null ? 0 : tag.hashCode())) * 31;
        String userFieldValue = this.userFieldValue;
        int withUserFieldValue = (withTag + (userFieldValue == null ? 0 : userFieldValue.hashCode())) * 31;
        String cloneFromId = this.cloneFromId;
        int withCloneFromId = (withUserFieldValue + (cloneFromId == null ? 0 : cloneFromId.hashCode())) * 31;
        Integer scorePoints = this.scorePoints;
        return withCloneFromId + (scorePoints != null ? scorePoints.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuizItemData(pageId=" + this.pageId + ", title=" + this.title +
                ", position=" + this.position + ", createdAt=" + this.createdAt +
                ", updatedAt=" + this.updatedAt + ", tag=" + this.tag +
                ", userFieldValue=" + this.userFieldValue + ", cloneFromId=" + this.cloneFromId +
                ", scorePoints=" + this.scorePoints + ")";
    }
}
