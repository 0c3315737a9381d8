/*
 * Holds a named list of items; the list reference is stored as given, so later changes the caller
 * makes to that list show through here.
 */
package billing;

import kotlin.collections.builders.ListBuilder;

import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int NONE = 0;

    static {
        Collections.unmodifiableList(new ListBuilder(10).build());
    }

    public final String name;
    public final List items;

    public ItemGroup(String name, List list) {
        this.name = name;
        this.items = list;
    }
}
