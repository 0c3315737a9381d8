package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui2.BaseFragmentAdapter;

import app.tabs.HomeFragment2;
import app.tabs.MapFragment;
import app.tabs.NotesFragment;
import app.tabs.SettingsFragment;

import runtime.Intrinsics;

/**
 * Pager adapter for the main tabs; an empty callback is registered at construction.
 */
public final class MainPagerAdapter extends BaseFragmentAdapter {
    public MainPagerAdapter(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter("activity", activity);
        super(activity.S.p(), activity.y);
        final EmptyScreen emptyScreen = new EmptyScreen();
        this.fragmentEventDispatcher.callbacks.add(emptyScreen);
    }

    @Override
    public final int getItemCount() {
        // Five pages are reported but only four fragment types exist; index 3 and above all get a
        // settings fragment.
        return 5;
    }

    @Override
    public final Fragment createFragment(int n) {
        switch (n) {
            case 0:
                return new HomeFragment2();
            case 1:
                return new MapFragment();
            case 2:
                return new NotesFragment();
            default:
                return new SettingsFragment();
        }
    }
}
