/*
 * Holds eight nullable attributes: title, position, source, two Long ids and three Boolean flags.
 * CoachingAttributesSerializer fills it through the mask constructor. equals, hashCode and
 * toString all handle the eight fields in the same order, so two instances are equal exactly when
 * every field matches, nulls included.
 */
package norvabex;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CoachingAttributes {
   /**
    * Gives callers the serializer through serializer().
    */
   public static final CoachingAttributesCompanion Companion = new CoachingAttributesCompanion();
   public final Boolean isComplete;
   public final Boolean isOpened;
   public final Boolean pairedOnly;
   public final Integer position;
   public final Long seriesId;
   public final Long sessionId;
   public final String source;
   public final String title;

   // Fields whose bit is not set in seenMask were absent in the input and stay null.
   public CoachingAttributes(int seenMask, String title, Integer position, String source, Long sessionId, Long seriesId, Boolean isComplete, Boolean isOpened, Boolean pairedOnly) {
      // Bit i matches descriptor index i, so title is bit 1 and pairedOnly is bit 128. A mask of
      // 65 keeps only title and isOpened and sets the other six to null. A key present with an
      // explicit null ends up the same as an absent key.
      if ((seenMask & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seenMask & 2) == 0) {
         this.position = null;
      } else {
         this.position = position;
      }

      if ((seenMask & 4) == 0) {
         this.source = null;
      } else {
         this.source = source;
      }

      if ((seenMask & 8) == 0) {
         this.sessionId = null;
      } else {
         this.sessionId = sessionId;
      }

      if ((seenMask & 16) == 0) {
         this.seriesId = null;
      } else {
         this.seriesId = seriesId;
      }

      if ((seenMask & 32) == 0) {
         this.isComplete = null;
      } else {
         this.isComplete = isComplete;
      }

      if ((seenMask & 64) == 0) {
         this.isOpened = null;
      } else {
         this.isOpened = isOpened;
      }

      if ((seenMask & 128) == 0) {
         this.pairedOnly = null;
      } else {
         this.pairedOnly = pairedOnly;
      }

   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true. Anything that is not a CoachingAttributes, including
      // null, is never equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof CoachingAttributes)) {
         return false;
      } else {
         CoachingAttributes that = (CoachingAttributes)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The chain
         // returns false at the first field that differs.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isComplete, that.isComplete)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isOpened, that.isOpened)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pairedOnly, that.pairedOnly);
         }
      }
   }

   @Override
   public int hashCode() {
      String title = this.title;
      // pairedOnlyHash starts at 0 because its null case is handled by skipping the assignment
      // further down.
      int pairedOnlyHash = 0;
      int titleHash;
      // Null fields contribute 0, so an instance with every field null hashes to 0.
      if (title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      Integer position = this.position;
      int positionHash;
      if (position == null) {
         positionHash = 0;
      } else {
         positionHash = position.hashCode();
      }

      String source = this.source;
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      Long id = this.sessionId;
      int sessionIdHash;
      if (id == null) {
         sessionIdHash = 0;
      } else {
         sessionIdHash = id.hashCode();
      }

      id = this.seriesId;
      int seriesIdHash;
      if (id == null) {
         seriesIdHash = 0;
      } else {
         seriesIdHash = id.hashCode();
      }

      Boolean flag = this.isComplete;
      int isCompleteHash;
      if (flag == null) {
         isCompleteHash = 0;
      } else {
         isCompleteHash = flag.hashCode();
      }

      flag = this.isOpened;
      int isOpenedHash;
      if (flag == null) {
         isOpenedHash = 0;
      } else {
         isOpenedHash = flag.hashCode();
      }

      flag = this.pairedOnly;
      if (flag != null) {
         pairedOnlyHash = flag.hashCode();
      }

      // Folds the field hashes with multiplier 31 in declaration order, from title to pairedOnly.
      // If only position = 1 is set, the result is 1 * 31^6 = 887503681. Larger totals wrap by int
      // overflow.
      return ((((((titleHash * 31 + positionHash) * 31 + sourceHash) * 31 + sessionIdHash) * 31 + seriesIdHash) * 31 + isCompleteHash) * 31 + isOpenedHash) * 31 + pairedOnlyHash;
   }

   @Override
   public String toString() {
      // Null fields print as the text null, as string concatenation does.
      return "CoachingAttributes(title=" + this.title + ", position=" + this.position + ", source=" + this.source + ", sessionId=" + this.sessionId + ", seriesId=" + this.seriesId + ", isComplete=" + this.isComplete + ", isOpened=" + this.isOpened + ", pairedOnly=" + this.pairedOnly + ")";
   }
}
