/*
 * A home fragment that registers itself as the navigator of the adapter its base class supplies.
 */
package com.cyletix.lasting.v2.scenes.main.home

import home.BaseHomeFragment
import adapters.HomeAdapter
import home.listeners.HomeNavigator

class HomeFragment: BaseHomeFragment(), HomeNavigator  {
    override fun onAdapterSet(adapter: HomeAdapter) {
        adapter.navigator = this
    }
}
