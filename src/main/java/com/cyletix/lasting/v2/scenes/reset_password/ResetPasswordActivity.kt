package com.cyletix.lasting.v2.scenes.reset_password

import android.os.Bundle
import com.cyletix.lasting.R
import di.InstanceInitializer
import app.navigation.ResetPasswordRouter
import providers.OwnerProvider
import app.ui.navigation.BaseRouter
import scene.SceneActivity

class ResetPasswordActivity : SceneActivity() {
    /**
     * SYNCHRONIZED, so the router is created once even if first read from several threads.
     */
    val routerProvider: Lazy<*> = com.bumptech.glide.d_2.U(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InstanceInitializer(this, OwnerProvider(9, this), 12)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.data

        setContentView(R.layout.scene_activity)
    }

    /**
     * The cast fails if the provider yields anything other than a ResetPasswordRouter.
     */
    override val router: BaseRouter
        get() = routerProvider.value as ResetPasswordRouter
}
