package app.main;

import app.ui2.TransactionCallback;

/**
 * Callback with no behaviour of its own, registered by the pager adapter.
 */
public final class EmptyScreen extends TransactionCallback {
}
