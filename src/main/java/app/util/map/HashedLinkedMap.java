/*
 * Insertion-ordered linked map that also keeps a HashMap from key to entry, so findEntry is a hash
 * lookup instead of a list scan; put and remove keep the index in step.
 */
package app.util.map;

import java.util.HashMap;

public final class HashedLinkedMap extends IndexedLinkedList {
   public final HashMap index = new HashMap();

   @Override
   public final LinkedEntry findEntry(Object key) {
      return (LinkedEntry)this.index.get(key);
   }

   @Override
   public final Object put(Object key, Object data) {
      HashMap map = this.index;
      // An existing key keeps its old value, which is returned; the new data is dropped.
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

         map.put(key, entry);
         return null;
      }
   }

   @Override
   public final Object remove(Object key) {
      // The base removal finds the entry through findEntry, which reads the index, so the index
      // entry must go after it, not before.
      Object removed = super.remove(key);
      this.index.remove(key);
      return removed;
   }
}
