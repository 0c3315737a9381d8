package grouping

/**
 * The class-list groups (cells keyed by their group title) in the order the groups first appear,
 * each group keeping its cells' order; the list screens then lead each group with its header.
 */
fun <K, V> arrangeGroups(groups: Map<K, List<V>>): Map<K, List<V>> = LinkedHashMap(groups)
