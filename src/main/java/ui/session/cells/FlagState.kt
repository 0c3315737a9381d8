package ui.session.cells

/**
 * The state bound to the session screen's header and controls: the screen that listens to them
 * (CommonSessionAutoPlayFragment passes itself), read back by the bindings as [listener].
 */
class FlagState(@JvmField val listener: Any?)
