/*
 * Presents one of three sources as a java.util.List, with the mode held in kind: 0 wraps a list
 * kept in a ListHolder and allows changes, 1 shows a given list back to front and read-only, and 2
 * exposes a matcher's groups as strings. Every method switches on kind and casts delegate to the
 * type that mode expects, so kind must stay in step with what the constructor stored. Changes in
 * mode 0 go through modifyList, which edits a fresh ArrayList copy and then stores it in the
 * holder in place of the old list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractMutableList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.holders.ListHolder;
import app.text.MatcherHolder;

public final class SwitchableList extends AbstractMutableList {
    public final Object delegate;
    public int kind;

    public SwitchableList() {
        this(0, CollectionsKt.emptyList());
    }

    @Override
    public final void clear() {
        switch(this.kind) {
            case 0:
                // Kind 0 ends with the holder pointing at a new empty ArrayList; the previous list
                // object is only dropped, not emptied.
                int i = -this.getSize();
                ArrayList arrayList = new ArrayList(this.getSize() + i);
                arrayList.addAll(this);
                arrayList.clear();
                ((ListHolder)this.delegate).list = arrayList;
                return;
            default:
                super.clear();
                throw null;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch(this.kind) {
            case 0:
                return ((List)((ListHolder)this.delegate).list).contains(object);
            case 2:
                // Every kind 2 element comes from get as a string, so any other type is reported
                // absent without searching; the string case uses the inherited search, which reads
                // elements through get.
                if(!(object instanceof String)) {
                    return false;
                }
                return super.contains(((String)object));
            default:
                return super.contains(object);
        }
    }

    @Override
    public final Object get(int i) {
        int currentKind = this.kind;
        Object target = this.delegate;
        switch(currentKind) {
            case 0:
                return ((List)((ListHolder)target).list).get(i);
            case 1:
                // Kind 1 reads the mirrored position, e.g. size 4 and i 1 reads element 2.
                return ((List)target).get(reverseElementIndex(i));
            default:
                String s = ((MatcherHolder)target).matcher.group(i);
                // A null group is returned as an empty string, so get never yields null in kind 2.
                return s == null ? "" : s;
        }
    }

    public SwitchableList(int i, List list) {
        this.kind = i;
        // Kind 1 keeps the caller's list itself, so later changes to it show through reversed;
        // every other kind wraps the list in a new ListHolder.
        if(i != 1) {
            this.delegate = new ListHolder(9, list);
            return;
        }
        this.delegate = list;
    }

    public SwitchableList(MatcherHolder matcherHolder) {
        super();
        this.kind = 2;
        this.delegate = matcherHolder;
    }

    @Override
    public final boolean isEmpty() {
        switch(this.kind) {
            case 0:
                return ((List)((ListHolder)this.delegate).list).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0:
                // Kind 0 hands out the iterator of whichever list the holder has now; a later
                // change through this class swaps in a new list and leaves that iterator on the
                // old one.
                return ((List)((ListHolder)this.delegate).list).iterator();
            case 1:
                // Kind 1 iterates by index through get, so elements come out last to first.
                return this.listIterator(0);
            default:
                return super.iterator();
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch(this.kind) {
            case 1:
                return this.listIterator(0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public final int lastIndexOf(Object object) {
        switch(this.kind) {
            case 0:
                return ((List)((ListHolder)this.delegate).list).lastIndexOf(object);
            case 2:
                if(!(object instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf(((String)object));
            default:
                return super.lastIndexOf(object);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch(this.kind) {
            case 1:
                // get() already reads kind 1 through reversed indexes.
                return super.listIterator(i);
            default:
                return super.listIterator(i);
        }
    }

    public final Object modifyList(int i, Function1 operation) {
        // Capacity is the current size plus the expected change, floored at 0: size 3 with -1 from
        // remove gives 2, with +1 from add gives 4.
        ArrayList arrayList = new ArrayList(Math.max(0, this.getSize() + i));
        arrayList.addAll(this);
        Object result = operation.invoke(arrayList);
        ((ListHolder)this.delegate).list = arrayList;
        return result;
    }

    @Override
    public final boolean remove(Object object) {
        switch(this.kind) {
            case 0:
                // Returns false when the object is absent, yet the holder still receives the fresh
                // copy.
                return ((Boolean)this.modifyList(-1, (Function1) list -> ((List) list).remove(object))).booleanValue();
            default:
                super.remove(object);
                throw null;
        }
    }

    @Override
    public final Object set(int i, Object element) {
        switch(this.kind) {
            case 0:
                // List.set gives back the replaced element, which becomes this method's result; a
                // bad index throws inside modifyList and leaves the holder unchanged.
                return this.modifyList(0, (Function1) list -> ((List) list).set(i, element));
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void add(int i, Object element) {
        switch(this.kind) {
            case 0:
                this.modifyList(1, (Function1) list -> {
                    ((List) list).add(i, element);
                    return null;
                });
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final Object removeAt(int i) {
        switch(this.kind) {
            case 0:
                // i is an int, so this picks List.remove by position and returns the removed
                // element rather than the boolean remove by value.
                return this.modifyList(-1, (Function1) list -> ((List) list).remove(i));
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /** Index i counted from the end, e.g. 0 gives the last index; throws outside 0..size-1. */
    private int reverseElementIndex(int i) {
        if (i < 0 || i >= this.getSize()) {
            throw new IndexOutOfBoundsException("Element index " + i + " must be in range [0.." + (this.getSize() - 1) + "].");
        }
        return this.getSize() - 1 - i;
    }

    @Override
    public final int getSize() {
        int currentKind = this.kind;
        Object target = this.delegate;
        switch(currentKind) {
            case 0:
                return ((List)((ListHolder)target).list).size();
            case 1:
                return ((List)target).size();
            default:
                // One more than groupCount, so indexes run from 0 to groupCount inclusive: a
                // pattern with 2 groups gives size 3.
                return ((MatcherHolder)target).matcher.groupCount() + 1;
        }
    }

    @Override
    public final int indexOf(Object object) {
        switch(this.kind) {
            case 0:
                return ((List)((ListHolder)this.delegate).list).indexOf(object);
            case 2:
                // As in contains, non-string objects give -1 at once because every kind 2 element
                // is a string.
                if(!(object instanceof String)) {
                    return -1;
                }
                return super.indexOf(((String)object));
            default:
                return super.indexOf(object);
        }
    }
}
