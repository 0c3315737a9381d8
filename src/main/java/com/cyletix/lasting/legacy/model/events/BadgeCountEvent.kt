/*
 * An empty class with no fields, constructor arguments or methods.
 */
package com.cyletix.lasting.legacy.model.events

class BadgeCountEvent
