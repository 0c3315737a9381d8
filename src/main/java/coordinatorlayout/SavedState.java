/*
 * View saved state holding a sparse array of Parcelables keyed by int. After the superclass state
 * it writes a count, an int array of keys and a Parcelable array of values, and the parcel
 * constructor reads them back in that same order.
 */
package coordinatorlayout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import creators.SavedStateCreator;

import savedstate.SavedStateBase;

public final class SavedState extends SavedStateBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(1);
    public SparseArray sparseArray;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        // The arrays are parallel, so key iArr[i] pairs with value i; keys were written in keyAt
        // order, which is ascending, so append adds each pair at the end.
        this.sparseArray = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.sparseArray.append(iArr[i], readParcelableArray[i]);
        }
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.sparseArray;
        // A null array is written as size 0 with two empty arrays and reads back as an empty,
        // non-null array.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.sparseArray.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.sparseArray.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
