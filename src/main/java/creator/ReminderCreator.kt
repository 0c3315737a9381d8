/*
 * Acts as the Parcelable factory for LocalReminder. Reading is left to LocalReminder's Parcel
 * constructor, so its read order must match writeToParcel.
 */
package creator

import android.os.Parcel
import android.os.Parcelable
import com.cyletix.lasting.v2.common.data.LocalReminder

/**
 * Rebuilds a [LocalReminder] from the parcel its writeToParcel wrote (LocalReminder.CREATOR).
 */
class ReminderCreator : Parcelable.Creator<LocalReminder> {
    override fun createFromParcel(parcel: Parcel): LocalReminder = LocalReminder(parcel)

    /**
     * The array starts with every slot null.
     */
    override fun newArray(size: Int): Array<LocalReminder?> = arrayOfNulls(size)
}
