/*
 * Stores the screen's reset token on its view model.
 */
package com.cyletix.lasting.v2.scenes.reset_password.fragments

import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel

/** Keeps the reset token the screen took from its link (the form the screen calls it in). */
fun ResetPasswordViewModel.setToken(token: String?) {
    // A null token is stored as is.
    this.token = token
}
