package contracts

/** The home screen as responder of the home pop-ups (rating, premium); BaseHomeFragment2 is it. */
interface PopupResponder
