/*
 * Stores a true has-shown-pairing flag for the given user's id through the set use case.
 */
package pairing.coroutines

import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.core.domain.model.User

suspend fun markPairingShown(vm: PartnerPairViewModel, user: User) {
    vm.setHasShownPairingOnceUseCase.execute(
        Pair(user.id, true)
    )
}
