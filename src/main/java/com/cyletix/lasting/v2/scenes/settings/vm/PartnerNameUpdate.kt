package com.cyletix.lasting.v2.scenes.settings.vm

import app.adapters3.PairedNoteAdapter
import app.resource.Resource
import com.garvovel.core.domain.model.User
import requests.ProfileFields
import requests.ProfileUpdateRequest

/**
 * The names screen in partner mode (NameViewModel.partnerUpdate): the partner's name changes, the
 * user's own names are sent as they are (a null would clear them: the app's JSON encodes defaults).
 * PairedNoteAdapter takes (user id, ProfileUpdateRequest).
 */
suspend fun PairedNoteAdapter.updatePartnerName(user: User, partnerName: String): Resource<User> =
    invoke(Pair(user.id, ProfileUpdateRequest(ProfileFields(user.firstName, user.lastName, null, partnerName, 0))))
