/*
 * Wraps a destination from one of three config types, so an exhaustive when over DeeplinkType
 * handles each family once.
 */
package com.cyletix.lasting.data

import app.config.DefaultDestination
import app.config.OtherDestination
import app.config.UniqueDeeplink

sealed class DeeplinkType {
  data class DefaultDeeplinkTypes(val type: DefaultDestination) : DeeplinkType()
  data class OtherDeeplinkTypes(val type: OtherDestination) : DeeplinkType()
  data class UniqueDeeplinkTypes(val type: UniqueDeeplink) : DeeplinkType()
}
