/*
 * Hosts the reset password flow in the shared scene layout and supplies its router to the scene
 * base class.
 */
package com.cyletix.lasting.v2.scenes.reset_password

import android.os.Bundle
import com.cyletix.lasting.R
import org.koin.android.ext.android.get
import app.navigation.ResetPasswordRouter
import org.koin.core.parameter.parametersOf
import app.ui.navigation.BaseRouter
import scene.SceneActivity

class ResetPasswordActivity : SceneActivity() {
    /**
     * Resolved from Koin on first use with this activity as its parameter; synchronized creation
     * yields a single router per activity.
     */
    val routerProvider: Lazy<*> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        { get<ResetPasswordRouter> { parametersOf(this) } }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.data

        setContentView(R.layout.scene_activity)
    }

    override fun getRouter(): BaseRouter =
        routerProvider.value as ResetPasswordRouter
}
