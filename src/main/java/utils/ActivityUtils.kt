package utils

/** Text helpers of the explore status cards (StatusItemBinding). */
object ActivityUtils {

    /**
     * A content-type label as the status card shows it: one word a line ("Live Classes" ->
     * "Live\nClasses"), so a long label stacks under the card's icon instead of running wide.
     */
    @JvmStatic
    fun transformLabel(label: String): String = label.trim().replace(' ', '\n')
}
