package home.listeners;

/**
 * The home screen as listener of the premium banner card (CellInfo.state, cell_premium_banner's
 * ClickableCardBinding); HomeFragment is it, and a tap opens the premium screen through it.
 */
public interface CardActionListener {
}
