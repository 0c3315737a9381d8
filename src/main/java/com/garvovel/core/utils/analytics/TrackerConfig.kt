/*
 * Holds the environment and the Android context for tracker setup. Only Builder can create one,
 * and it always supplies the context.
 */
package com.garvovel.core.utils.analytics

import android.content.Context
import app.core.Environment

/**
 * The primary constructor leaves mContext null and is private, so it is reached only through the
 * secondary constructor.
 */
class TrackerConfig private constructor(val mEnvironment: Environment) {
    internal var mContext: Context? = null

    private constructor(
        context: Context,
        environment: Environment,
    ) : this(environment) {
        mContext = context
    }

    /**
     * environment is a var, so it can be changed before build. Each build call returns a new
     * config.
     */
    data class Builder(val context: Context, var environment: Environment) {
        fun build(): TrackerConfig {
            return TrackerConfig(context, environment)
        }
    }
}
