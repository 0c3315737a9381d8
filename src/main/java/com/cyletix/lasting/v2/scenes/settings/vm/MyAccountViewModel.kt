/*
 * Passes the user-fetch, unpair and logout use cases unchanged to CommonMyAccountViewModel and
 * adds no behavior of its own.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.auth.usecase.LogoutUseCase
import app.adapters3.BooleanAdapter
import app.adapters3.UnpairUserAdapter

class MyAccountViewModel(fetchUserUseCase: BooleanAdapter, unPairUserUseCase: UnpairUserAdapter, logoutUseCase: LogoutUseCase) : CommonMyAccountViewModel(fetchUserUseCase, unPairUserUseCase, logoutUseCase) {

}
