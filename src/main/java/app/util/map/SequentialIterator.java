/*
 * Forward iterator over an IndexedLinkedList that remembers the last returned entry rather than
 * the next one. While start is true nothing has been returned yet, so hasNext and next read the
 * list's head at call time; afterwards they follow current.next, which lets entries appended later
 * still be reached.
 */
package app.util.map;

import java.util.Iterator;

public final class SequentialIterator extends EntryRemovalListener implements Iterator {
   public LinkedEntry current;
   public final IndexedLinkedList list;
   public boolean start;

   public SequentialIterator(IndexedLinkedList list) {
      this.list = list;
      this.start = true;
   }

   @Override
   public final void onEntryRemoved(LinkedEntry entry) {
      LinkedEntry current = this.current;
      if (entry == current) {
         // If the returned entry is removed, current steps back to its predecessor so next()
         // continues with the removed entry's successor; with no predecessor it restarts from the
         // new head. After returning A from A, B, removing A makes next() return B.
         this.current = current.previous;
         boolean restart;
         if (this.current == null) {
            restart = true;
         } else {
            restart = false;
         }

         this.start = restart;
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.start) {
         LinkedEntry first = this.list.head;
         boolean hasFirst = false;
         if (first != null) {
            hasFirst = true;
         }

         return hasFirst;
      } else {
         LinkedEntry current = this.current;
         boolean hasFollowing = false;
         if (current != null) {
            hasFollowing = false;
            if (current.next != null) {
               hasFollowing = true;
            }
         }

         return hasFollowing;
      }
   }

   @Override
   public final Object next() {
      if (this.start) {
         this.start = false;
         this.current = this.list.head;
      } else {
         LinkedEntry following;
         if (this.current != null) {
            following = this.current.next;
         } else {
            following = null;
         }

         this.current = following;
      }

      return this.current;
   }
}
