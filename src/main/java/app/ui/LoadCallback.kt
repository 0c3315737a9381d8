package app.ui

/** The listener slot of the session's free-text answer button (SessionSelectionInputButton.listener). */
interface LoadCallback
