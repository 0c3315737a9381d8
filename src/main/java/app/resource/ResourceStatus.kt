package app.resource

/** The status of a [Resource]: the callers' name for [Status]. */
typealias ResourceStatus = Status
