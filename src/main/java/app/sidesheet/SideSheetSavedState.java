/*
 * Carries the side sheet behavior's h value across a Parcel, on top of the superclass state. One
 * constructor captures the value from a live behavior; the other restores it from a Parcel.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.SavedStateCreator;
import savedstate.SavedStateBase;

/** SavedState for {@link SideSheetBehavior} */
public final class SideSheetSavedState extends SavedStateBase {

  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
      new SavedStateCreator(10);
  public final int state;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The int is read after the superclass fields, just as writeToParcel writes it after super.
    // Reordering either side would misread the Parcel.
    state = source.readInt();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(state);
  }
  public SideSheetSavedState(AbsSavedState superstate, SideSheetBehavior<?> behavior) {
    super(superstate);
    state = behavior.h;
  }
}
