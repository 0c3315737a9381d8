package app.notes

/**
 * The reminder alarms' receiver (com.cyletix.lasting.legacy.util.AlarmReceiver), named by class
 * name so that the store can cancel its alarms without compiling against the receiver (which opens
 * MainActivity). The component and intent equal the ones the alarms were scheduled with.
 */
const val ALARM_RECEIVER = "com.cyletix.lasting.legacy.util.AlarmReceiver"
