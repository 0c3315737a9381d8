/*
 * Bounded iterator over linked entries: nextEntry is what next() returns and last is where the
 * walk stops, with the direction read from the DirectionalIterator subclass. As a removal listener
 * it moves both bounds off an entry the list is about to unlink.
 */
package app.util.map;

import java.util.Iterator;

public abstract class LinkedIteratorBase extends EntryRemovalListener implements Iterator {
   public LinkedEntry last;
   public LinkedEntry nextEntry;

   // Keeps the iterator's bounds valid when an entry is removed while iterating.
   @Override
   public final void onEntryRemoved(LinkedEntry entry) {
      LinkedEntry end = this.last;
      // Removing the only remaining entry leaves nothing to return.
      if (end == entry && entry == this.nextEntry) {
         this.nextEntry = null;
         this.last = null;
      }

      end = this.last;
      // A removed end steps back toward the start: previous for direction 0, next otherwise.
      if (end == entry) {
         if (((DirectionalIterator)this).direction != 0) {
            this.last = end.next;
         } else {
            this.last = end.previous;
         }
      }

      LinkedEntry upcoming = this.nextEntry;
      if (upcoming == entry) {
         LinkedEntry currentEnd = this.last;
         LinkedEntry following = null;
         // A removed next entry gives way to its successor in the walk direction, unless it was
         // also the end.
         if (upcoming != currentEnd && currentEnd != null) {
            if (((DirectionalIterator)this).direction != 0) {
               following = upcoming.previous;
            } else {
               following = upcoming.next;
            }
         }

         this.nextEntry = following;
      }
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.nextEntry != null) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      LinkedEntry current = this.nextEntry;
      LinkedEntry end = this.last;
      LinkedEntry following;
      // The entry at last is returned as the final one; afterwards nextEntry is null and hasNext
      // is false.
      if (current == end || end == null) {
         following = null;
      } else if (((DirectionalIterator)this).direction != 0) {
         following = current.previous;
      } else {
         following = current.next;
      }

      this.nextEntry = following;
      return current;
   }
}
