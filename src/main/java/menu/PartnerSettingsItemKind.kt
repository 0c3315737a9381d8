/*
 * A one-constant enum naming the partner section's row for click routing.
 */
package menu

/**
 * The row the partner part of the account screen adds (PartnerSettingsFragment): the partner's
 * name, which opens the names screen for the partner.
 */
enum class PartnerSettingsItemKind {
    PARTNER_NAME,
}
