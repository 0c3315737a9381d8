/*
 * Holds one reminder's schedule and moves it between screens and storage: Gson fills it by field
 * name, and Android parcels carry it field by field. Sorting uses only id, while equality and
 * hashing use every field except type and description.
 */
package com.cyletix.lasting.v2.common.data

import kotlinx.datetime.LocalDateTime
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cyletix.lasting.legacy.model.ReminderType
import creator.ReminderCreator
import app.enums.CadenceType as NumberPickerState
import app.enums.CadenceTypeCompanion
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields from being renamed or stripped by code shrinking, which Gson's
 * name-based mapping depends on. Gson reads active from either the "active" or the "reminderSet"
 * key and writes it as "active".
 */
@Keep
data class LocalReminder(
    var id: Long = 0L,
    @JvmField var type: ReminderType? = null,
    var description: String? = null,
    var time: LocalDateTime,
    var cadenceType: NumberPickerState = NumberPickerState.DAILY,
    var day: String? = null,
    var dayNumber: Int? = null,
    @JvmField
    @SerializedName(
        value = "active",
        alternate = ["reminderSet"]
    ) var active: Boolean? = null
) : Comparable<LocalReminder>, Cloneable, Parcelable {
    /**
     * Object.clone makes a shallow copy, so the copy shares the same time, strings and type
     * objects as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun compareTo(other: LocalReminder): Int {
        // Orders by id alone; for example, ids 3 and 7 give a negative result whatever their
        // times.
        return id.compareTo(other.id)
    }

    // type and description are left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalReminder) return false
        if (id != other.id) return false
        if (time != other.time) return false
        if (cadenceType != other.cadenceType) return false
        if (day != other.day) return false
        if (dayNumber != other.dayNumber) return false
        return active == other.active
    }

    /**
     * Mirrors equals field for field, so equal reminders hash alike. Each null field adds 0 before
     * the next multiply by 31, and dayNumber is added as its own value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + cadenceType.hashCode()
        result = 31 * result + (day?.hashCode() ?: 0)
        result = 31 * result + (dayNumber ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads in exactly the order writeToParcel writes. The time and cadenceType strings must be
     * present, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        type = parcel.readString()?.let { ReminderType.fromValue(it) },
        description = parcel.readString(),
        time = LocalDateTime.parse(parcel.readString()!!),
        cadenceType = CadenceTypeCompanion.fromValue(parcel.readString()!!),
        day = parcel.readString(),
        dayNumber = parcel.readValue(Int::class.java.classLoader) as? Int,
        active = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A null type is written as a null string and comes back as null through the ?.let in the
        // parcel constructor.
        parcel.writeString(type?.value())
        parcel.writeString(description)
        // toString gives ISO text, which LocalDateTime.parse reads back.
        parcel.writeString(time.toString())
        parcel.writeString(cadenceType.value())
        parcel.writeString(day)
        // writeValue tags the value's type, so a null dayNumber or active survives the trip and
        // readValue returns it as null.
        parcel.writeValue(dayNumber)
        parcel.writeValue(active)
    }

    companion object {
        @JvmField
        val CREATOR = ReminderCreator()
    }
}
