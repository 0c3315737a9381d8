/*
 * Exposes the magic-link screen under the login package, adding nothing to MagicLinkBaseFragment.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import app.login.MagicLinkBaseFragment

class MagicLinkFragment: MagicLinkBaseFragment()
