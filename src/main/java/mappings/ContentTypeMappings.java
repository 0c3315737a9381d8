/*
 * Built once at class load: maps each ContentType ordinal to the branch number the status card
 * binding switches on.
 */
package mappings;

import content.ContentType;

/**
 * The when-mapping of the explore status card (StatusItemBinding): a ContentType ordinal gives the
 * branch, 1 for SERIES, 2 for LIVE_CLASSES, 3 for MEDITATIONS, 4 for ON_DEMAND_CLASSES (the
 * branches' backgrounds, icons and labels follow that order).
 */
public final class ContentTypeMappings {
    /**
     * Each slot is set by constant name, so reordering the enum moves the slots but keeps every
     * branch number; a constant not assigned below would read 0.
     */
    public static final int[] $SwitchMap$contenttypes$ContentType = new int[ContentType.values().length];

    static {
        $SwitchMap$contenttypes$ContentType[ContentType.SERIES.ordinal()] = 1;
        $SwitchMap$contenttypes$ContentType[ContentType.LIVE_CLASSES.ordinal()] = 2;
        $SwitchMap$contenttypes$ContentType[ContentType.MEDITATIONS.ordinal()] = 3;
        $SwitchMap$contenttypes$ContentType[ContentType.ON_DEMAND_CLASSES.ordinal()] = 4;
    }

    private ContentTypeMappings() {
    }
}
