package com.cyletix.lasting.v2.scenes.names.vm

import app.adapters3.PairedNoteAdapter
import app.resource.Resource
import com.garvovel.core.domain.model.User
import requests.ProfileFields
import requests.ProfileUpdateRequest

/**
 * The form ProfileNamesViewModel calls updateUserDetailsUseCase in: the user with the new names.
 * PairedNoteAdapter takes (user id, ProfileUpdateRequest) with the names to store.
 */
suspend operator fun PairedNoteAdapter.invoke(user: User): Resource<User> =
    invoke(Pair(user.id, ProfileUpdateRequest(ProfileFields(user.firstName, user.lastName, null, user.partnerName, 0))))
