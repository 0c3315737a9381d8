/*
 * Fills the account section of the partner settings screen with one BulletView per row. The
 * partner name row is always present and sends clicks back to this fragment. A paired user also
 * gets an email row.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.settings.PartnerSettingsFragment
import app.ui.binding.MyAccountBinding
import app.views.BulletView
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.User
import ui.settings.SettingsItemCell
import menu.PartnerSettingsItemKind as SettingsItemType

class MyAccountFragment : PartnerSettingsFragment() {

    override fun renderPartner(user: User) {

        (viewBinding!! as MyAccountBinding).apply {
            // Cleared first so a repeated render replaces the rows instead of adding more.
            accountContainer.removeAllViews()
            val partnerName = user.userPartnerName
            val sectionInfo = arrayListOf<SettingsItemCell>()
            sectionInfo.add(
                SettingsItemCell(type = SettingsItemType.PARTNER_NAME, title = getString(R.string.users_partner_name_title), value = partnerName, listener = this@MyAccountFragment)
            )

            if (user.isPaired) {
                // An "apple" third-party account shows the settings_apple string. Any other
                // account, third-party or not, shows the partner's email. A missing email shows
                // N/A.
                val username = when {
                    user.thirdPartyAccount != null -> {
                        when (user.thirdPartyAccount) {
                            "apple" -> getString(R.string.settings_apple)
                            else -> user.partner?.email
                        }
                    }
                    else -> user.partner?.email
                } ?: "N/A"

                sectionInfo.add(SettingsItemCell(title = getString(R.string.settings_email), value = username))
            }

            sectionInfo.forEach {
                val bulletView = BulletView(requireContext()).apply {
                    bind(it)
                }
                accountContainer.addView(bulletView)
            }
        }
    }
}
