package app.items

/** A screen whose list items report back to it (the session-completed screen implements it). */
interface ItemActionListener
