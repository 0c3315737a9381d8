/*
 * Removal callback for the insertion-ordered linked list of LinkedEntry items.
 */
package app.util.map;

/**
 * Told by the list before an entry is unlinked (its links still valid), so an iterator that is
 * walking the list can move past it.
 */
public abstract class EntryRemovalListener {
   public abstract void onEntryRemoved(LinkedEntry entry);
}
