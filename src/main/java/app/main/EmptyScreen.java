/*
 * Declares no overrides, so the callback's default behaviour applies unchanged.
 */
package app.main;

import androidx.viewpager2.adapter.FragmentStateAdapter.FragmentTransactionCallback;

public final class EmptyScreen extends FragmentTransactionCallback {
}
