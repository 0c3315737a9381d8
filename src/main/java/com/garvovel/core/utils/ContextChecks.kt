package com.garvovel.core.utils

import android.content.Context
import com.bumptech.glide.ContextUtils

/** True while [context] can still show a screen (not null, its activity not finishing or destroyed). */
fun isContextAlive(context: Context?): Boolean = ContextUtils.isContextValid(context)
