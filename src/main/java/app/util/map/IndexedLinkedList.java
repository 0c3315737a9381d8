/*
 * Insertion-ordered, doubly linked list of key/value entries with linear key lookup. Each call to
 * iterator() registers the new iterator in a WeakHashMap of listeners, and remove notifies every
 * live one before unlinking, so open iterations step past removed entries; unreferenced iterators
 * drop out of the map by themselves. equals, hashCode and toString all walk through iterator() and
 * so register listeners too.
 */
package app.util.map;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IndexedLinkedList implements Iterable {
   public LinkedEntry tail;
   public final WeakHashMap listeners = new WeakHashMap();
   public int size = 0;
   public LinkedEntry head;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IndexedLinkedList)) {
         return false;
      } else {
         IndexedLinkedList otherList = (IndexedLinkedList)other;
         // Different sizes are unequal without walking; otherwise entries are compared pairwise in
         // order, so the same pairs in another order are unequal although hashCode, a plain sum,
         // matches.
         if (this.size != otherList.size) {
            return false;
         } else {
            Iterator ownIterator = this.iterator();
            Iterator otherIterator = otherList.iterator();

            while(true) {
               LinkedIteratorBase ownEntries = (LinkedIteratorBase)ownIterator;
               if (!ownEntries.hasNext()) {
                  break;
               }

               LinkedIteratorBase otherEntries = (LinkedIteratorBase)otherIterator;
               if (!otherEntries.hasNext()) {
                  break;
               }

               Map.Entry ownEntry = (Map.Entry)ownEntries.next();
               Object otherEntry = otherEntries.next();
               if (ownEntry == null && otherEntry != null || ownEntry != null && !ownEntry.equals(otherEntry)) {
                  return false;
               }
            }

            LinkedIteratorBase remaining = (LinkedIteratorBase)ownIterator;
            return !remaining.hasNext() && !((LinkedIteratorBase)otherIterator).hasNext();
         }
      }
   }

   public LinkedEntry findEntry(Object key) {
      LinkedEntry entry = this.head;

      // Linear scan from head; the first entry whose key equals the argument wins, and null comes
      // back when the end is passed.
      while(entry != null && !entry.key.equals(key)) {
         entry = entry.next;
      }

      return entry;
   }

   @Override
   public final int hashCode() {
      Iterator entries = this.iterator();

      int hash;
      for(hash = 0; ((LinkedIteratorBase)entries).hasNext(); hash += ((Map.Entry)((LinkedIteratorBase)entries).next()).hashCode()) {
      }

      return hash;
   }

   public Object put(Object key, Object data) {
      // A key already present is not updated: its current value is returned and the list is
      // unchanged; a new key is appended at the tail and null is returned.
      LinkedEntry existing = this.findEntry(key);
      if (existing != null) {
         return existing.value;
      } else {
         LinkedEntry entry = new LinkedEntry(key, data);
         ++this.size;
         LinkedEntry oldTail = this.tail;
         if (oldTail == null) {
            this.head = entry;
            this.tail = entry;
         } else {
            oldTail.next = entry;
            entry.previous = oldTail;
            this.tail = entry;
         }

         return null;
      }
   }

   @Override
   public final Iterator iterator() {
      LinkedIteratorBase iterator = new DirectionalIterator(this.head, this.tail, 0);
      this.listeners.put(iterator, Boolean.FALSE);
      return iterator;
   }

   public Object remove(Object key) {
      LinkedEntry removed = this.findEntry(key);
      if (removed == null) {
         return null;
      } else {
         --this.size;
         WeakHashMap map = this.listeners;
         // Listeners are told before any link changes, so each iterator can still read the removed
         // entry's previous and next to move its bounds.
         if (!map.isEmpty()) {
            Iterator listenerIterator = map.keySet().iterator();

            while(listenerIterator.hasNext()) {
               ((EntryRemovalListener)listenerIterator.next()).onEntryRemoved(removed);
            }
         }

         // Unlinking B from A-B-C sets A.next to C and C.previous to A; removing the head or tail
         // instead moves head or tail to the neighbour.
         LinkedEntry before = removed.previous;
         if (before != null) {
            before.next = removed.next;
         } else {
            this.head = removed.next;
         }

         LinkedEntry after = removed.next;
         if (after != null) {
            after.previous = before;
         } else {
            this.tail = before;
         }

         // Clearing the removed entry's links keeps it from pointing back into the list.
         removed.next = null;
         removed.previous = null;
         return removed.value;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      Iterator iterator = this.iterator();

      while(true) {
         LinkedIteratorBase entries = (LinkedIteratorBase)iterator;
         if (!entries.hasNext()) {
            return builder.append("]").toString();
         }

         builder.append(((Map.Entry)entries.next()).toString());
         // A separator only when another entry follows, giving [first, second].
         if (entries.hasNext()) {
            builder.append(", ");
         }
      }
   }
}
