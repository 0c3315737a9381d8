/*
 * One node of an insertion-ordered linked map: an immutable key and value, with mutable next and
 * previous links that the list rewires.
 */
package app.util.map;

import java.util.Map;

/**
 * An entry of the linked map: its key, its value, and the links to its neighbours in insertion
 * order. Equal when key and value are equal.
 */
public final class LinkedEntry implements Map.Entry {
   public final Object key;
   public final Object value;
   public LinkedEntry next;
   public LinkedEntry previous;

   public LinkedEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public Object setValue(Object value) {
      // Always throws, so a value can't be changed through this entry.
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof LinkedEntry)) {
         return false;
      }
      LinkedEntry entry = (LinkedEntry) other;
      // Only another LinkedEntry can be equal. A null key or value on this entry throws
      // NullPointerException here.
      return this.key.equals(entry.key) && this.value.equals(entry.value);
   }

   @Override
   public int hashCode() {
      // Key hash XOR value hash. The links are left out of both equals and hashCode.
      return this.key.hashCode() ^ this.value.hashCode();
   }

   @Override
   public String toString() {
      return this.key + "=" + this.value;
   }
}
