/*
 * Shows a user's own first and last name for editing, or their partner's name when the arguments
 * ask for a partner update. The partner flag is copied into the view model before the base setup
 * runs, and renderUser reads it back to decide which fields to fill.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.ui.binding.EditNameBinding
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User
import app.settings.NameSettingsFragment
import app.text.StringUtils

class NameFragment : NameSettingsFragment<NameViewModel>() {

    override fun setupViews() {
        // Without arguments, partnerUpdate keeps whatever value the view model already holds; with
        // arguments but no key, it becomes false.
        arguments?.apply {
            val isPartner = getBoolean("UPDATE_PARTNER_EXTRA", false)
            viewModel.partnerUpdate = isPartner
        }
        super.setupViews()
    }

    override fun renderUser(user: User) {
        if (ContextUtils.isValidContext(context)) {
            // A partner update fills only the first-name field and leaves the last-name field
            // untouched, and a missing partner name shows as an empty field.
            if (!viewModel.partnerUpdate) {
                (viewBinding as EditNameBinding).firstNameField.setText(user.firstName)
                (viewBinding as EditNameBinding).lastNameField.setText(user.lastName)
            } else {
                var userPartnerName = user.userPartnerName
                if (StringUtils.isEmpty(userPartnerName)) {
                    userPartnerName = ""
                }
                (viewBinding as EditNameBinding).firstNameField.setText(userPartnerName)
            }
        }
    }
}
