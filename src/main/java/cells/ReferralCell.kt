package cells

/**
 * What the Solretor (partner app) referral page shows: its title, the text under it, the link it
 * opens and the list of link texts.
 */
class ReferralCell(
    @JvmField val title: String,
    subtitle: String,
    @JvmField val url: String,
    linksText: List<String>,
) {
    /** The text under the title. */
    @JvmField
    val description: String = subtitle

    /** One row each. */
    @JvmField
    val items: List<String> = linksText
}
