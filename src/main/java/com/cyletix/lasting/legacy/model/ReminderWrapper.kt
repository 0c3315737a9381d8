/*
 * A Serializable holder that maps an int key to a set of reminders, keeping the keys in insertion
 * order.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.v2.common.data.LocalReminder
import java.io.Serializable
import java.util.HashSet
import java.util.LinkedHashMap

class ReminderWrapper : Serializable {

    var reminderMap : MutableMap<Int, HashSet<LocalReminder>> = LinkedHashMap()
}
