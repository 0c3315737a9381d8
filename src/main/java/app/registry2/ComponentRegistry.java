package app.registry2;

import java.util.LinkedHashMap;

/**
 * Holds two insertion-ordered maps, one keyed by name and one by id.
 */
public final class ComponentRegistry {

    public LinkedHashMap byName;
    public LinkedHashMap byId;
}
