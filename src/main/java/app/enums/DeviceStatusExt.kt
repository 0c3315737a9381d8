package app.enums

/** The status whose ordinal the server sends (DeviceStatus.value() is the ordinal); null when out of range. */
fun Int.toDeviceStatus(): DeviceStatus? = DeviceStatus.values().getOrNull(this)
