/*
 * Runs a fragment-transaction step for one fixed fragment whenever a post event arrives. onPost
 * takes a FragmentManager from the fragment, wraps it in a fresh transaction object, passes the
 * fragment to l, then calls f.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui2.PostEventListener;

import runtime.Intrinsics;

public final class FragmentCommitter implements PostEventListener {

    public final Fragment fragment;

    public FragmentCommitter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPost() {
        Fragment fragment = this.fragment;
        // Throws at once if the stored fragment is null.
        Intrinsics.checkNotNullParameter("$fragment", fragment);
        FragmentManager fragmentManager = fragment.A();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.l(fragment);
        transaction.f();
    }
}
