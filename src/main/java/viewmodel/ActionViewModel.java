package viewmodel;

/**
 * Base of the items that the list adapters show (cells, banners, cards); each item class brings
 * its own equals, hashCode and toString, which the diff callbacks compare by.
 */
public abstract class ActionViewModel {
}
