/*
 * Extends the account settings screen with partner handling: the partner-name row opens the name
 * editor in partner mode, a partner button gets its own click listener, and partner details are
 * drawn after the user's rows.
 */
package app.settings

import com.garvovel.core.domain.model.User
import app.ui.binding.MyAccountBinding
import app.dialogs.UnpairHost
import app.navigation.SettingsNavigator as SettingsRouter
import app.navigation.showUpdateNames
import app.data.ClickListener
import menu.PartnerSettingsItemKind
import com.bumptech.glide.ContextUtils

abstract class PartnerSettingsFragment: AccountSettingsFragment(), UnpairHost
{
    // Only PARTNER_NAME is handled here; any other item falls through to the account routing in
    // the parent.
    final override fun onItemClick(item: Enum<*>?) {
        item?.let { i ->
            when (i) {
                PartnerSettingsItemKind.PARTNER_NAME -> {
                    (router as SettingsRouter).showUpdateNames(isMyPartner = true)
                }
                else -> {
                    super.onItemClick(i)
                }
            }
        }
    }

    final override fun setupViews()
    {
        super.setupViews()

        (binding as MyAccountBinding).partnerButton.setOnClickListener(ClickListener(13, this))
    }

    final override fun renderUser(user: User) {
        super.renderUser(user)
        if (ContextUtils.isContextValid(context)) {
            renderPartner(user)
        }
    }

    abstract fun renderPartner( user: User )
}
