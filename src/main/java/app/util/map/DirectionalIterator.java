/*
 * Iterator bounded by two linked entries; direction 0 follows next links, other values previous
 * links.
 */
package app.util.map;

public final class DirectionalIterator extends LinkedIteratorBase {
   public final int direction;

   public DirectionalIterator(LinkedEntry start, LinkedEntry end, int direction) {
      this.direction = direction;
      this.last = end;
      this.nextEntry = start;
   }
}
