/*
 * Holds two insertion-ordered maps keyed by Long: one to sets of Session, one to lists of Series.
 */
package app.registry2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;

public final class ComponentRegistry {

    public LinkedHashMap<Long, Set<Session>> byName = new LinkedHashMap<>();
    public LinkedHashMap<Long, List<Series>> byId = new LinkedHashMap<>();
}
