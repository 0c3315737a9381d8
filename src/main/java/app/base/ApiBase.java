/*
 * Abstract activity type with no members of its own; subclasses get all of their behaviour from
 * FragmentHostActivity.
 */
package app.base;

import app.ui.host.FragmentHostActivity;

public abstract class ApiBase extends FragmentHostActivity {
}
