/*
 * Rebuilds objects from an Android Parcel for kind numbers 0 to 25, chosen by the kind fixed at
 * construction, so one creator class can serve as the CREATOR of many Parcelable types. newArray
 * and createFromParcel switch on the same kind, so a given kind must map to the same type in both.
 * Most kinds read a length-prefixed object: readObjectHeader gives the end position, each field
 * header's low 16 bits choose which value to read, unhandled ids go to skipField, and
 * validateObjectEnd is called with that end before the record's constructor runs. The other kinds
 * read values in a fixed order or pass the parcel to the type's own constructor.
 */
package app.bootstrap;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Locale;

import pending.PendingIntentHolder;
import pending.PendingIntentWrapper;
import animation.ReaderState;
import app.account.ipc.ParcelableItem;
import app.account.ipc.ResolveAccountResponse;
import app.util.compat.AndroidCompatUtils;
import refs.ParcelableRef;
import bundles.BundleWrapper;
import signin.IntentHolder;
import signin.ListHolder;
import signin.ParcelWithIntent;
import signin.ParcelWithUri;
import parcels.ParcelReader;
import share.AccountInfo;
import share.ShareItem;
import share.ShareRequest;
import sources.ParcelSource;
import settings.SettingsState;
import common.ParcelableBase;
import values.ValueHolder;

public final class PurchaseRecordCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both switch statements; it is final, so one instance keeps
     * producing the same type for its whole life.
     */
    public final int kind;

    /**
     * No range check happens here: a kind outside 0 to 25 is accepted and later falls into the
     * default branches of both methods.
     */
    public PurchaseRecordCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // Copied into a local and switched on; each branch returns a typed array of the requested
        // length, with every slot null, which Parcel uses when reading arrays of these records.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new BundleHolder[size];
            case 1:
                return new CallbackHolder[size];
            case 2:
                return new Event[size];
            case 3:
                return new UriTrigger[size];
            case 4:
                return new UserAttributeParcel[size];
            case 5:
                return new PurchaseRecord[size];
            case 6:
                return new ParcelWithIntent[size];
            case 7:
                return new ListHolder[size];
            case 8:
                return new IntentHolder[size];
            case 9:
                return new ParcelWithUri[size];
            case 10:
                return new SettingsState[size];
            case 11:
                return new ValueHolder[size];
            case 12:
                return new com.google.android.material.datepicker.c_2[size];
            case 13:
                return new com.google.android.material.datepicker.d_2[size];
            case 14:
                return new com.google.android.material.datepicker.o_2[size];
            case 15:
                return new ReaderState[size];
            case 16:
                return new com.google.android.material.timepicker.g_2[size];
            case 17:
                return new PendingIntentHolder[size];
            case 18:
                return new AccountInfo[size];
            case 19:
                return new ShareRequest[size];
            case 20:
                return new ShareItem[size];
            case 21:
                return new BundleWrapper[size];
            case 22:
                return new ParcelReader[size];
            case 23:
                return new Trace[size];
            case 24:
            // Kind 24 and any kind not listed share this branch, matching the default branch of
            // createFromParcel, which builds the same type.
            default:
                return new com.google.firebase.perf.util.q_2[size];
            case 25:
                return new ParcelSource[size];
        }
    }

    // Each kind decodes one parcelable type; a field id is the low 16 bits of its header,
    // and locals are named after the field id they are read from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared outside the switch and used only by kind 6; it stays 0 when field 1 is absent
        // from the stream.
        int int1 = 0;

        switch (this.kind) {
            case 0: {
                // The returned position marks where this object's data stops; the loop below reads
                // field headers until dataPosition reaches it.
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Masking with 65535 keeps the low 16 bits as the field id; here only id 1
                    // carries the bundle, and every other id is handed to skipField with its full
                    // header.
                    if ((65535 & readInt) != 1) {
                        AndroidCompatUtils.skipField(parcel, readInt);
                    } else {
                        // If id 1 appears more than once, the later value replaces the earlier
                        // one; when it never appears, the holder is built with a null bundle.
                        bundle = AndroidCompatUtils.readBundle(parcel, readInt);
                    }
                }
                // Runs after the loop, before any object is built, so the end position is checked
                // for the whole record rather than per field.
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                BundleHolder bundleHolder = new BundleHolder(bundle);
                return bundleHolder;
            }
            case 1: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Same layout as kind 0, but the bundle lives under id 2 instead of id 1, so a
                    // kind 0 stream decoded as kind 1 would yield a null bundle.
                    if ((65535 & readInt) != 2) {
                        AndroidCompatUtils.skipField(parcel, readInt);
                    } else {
                        bundle = AndroidCompatUtils.readBundle(parcel, readInt);
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                CallbackHolder callbackHolder = new CallbackHolder(bundle);
                return callbackHolder;
            }
            case 2: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                // Defaults used when a field is missing: 0 for the long and null for the strings
                // and the nested holder.
                long long5 = 0;
                String string2 = null;
                CallbackHolder callbackHolder = null;
                String string4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 2:
                            string2 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 3:
                            // The nested holder is decoded through its own CREATOR from the bytes
                            // of this field.
                            callbackHolder = (CallbackHolder) AndroidCompatUtils.readParcelable(parcel, readInt, CallbackHolder.CREATOR);
                            break;
                        case 4:
                            string4 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 5:
                            long5 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                // Constructor order is id 2, id 3, id 4, id 5, matching the field ids rather than
                // the order they appear in the stream.
                Event event = new Event(string2, callbackHolder, string4, long5);
                return event;
            }
            case 3: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                long long2 = 0;
                int int3 = 0;
                String string1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            string1 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 2:
                            long2 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 3:
                            int3 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                // The constructor takes the int from id 3 before the long from id 2, so the
                // argument order differs from the id order; keep this in step if either side
                // changes.
                UriTrigger uriTrigger = new UriTrigger(string1, int3, long2);
                return uriTrigger;
            }
            case 4: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                long long3 = 0;
                // Named apart from the method-level int1 so this kind does not touch the shared
                // variable used by kind 6.
                int int1Value = 0;
                String string2 = null;
                Long long4 = null;
                Float float5 = null;
                String string6 = null;
                String string7 = null;
                Double double8 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            int1Value = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 2:
                            string2 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 3:
                            long3 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 4:
                            // Fields 4, 5 and 8 are nullable boxed numbers: a size of 0 means the
                            // value was written as absent and the field becomes null, otherwise
                            // the payload is checked for its byte width before the raw read.
                            int longSize = AndroidCompatUtils.readSize(parcel, readInt);
                            if (longSize == 0) {
                                long4 = null;
                                break;
                            } else {
                                // Width 8 for a long; for example a header whose size is 8 passes
                                // and one raw long is read, while a different nonzero size goes to
                                // checkParcelSize with 8 as the expected width.
                                AndroidCompatUtils.checkParcelSize(parcel, longSize, 8);
                                long4 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 5:
                            int floatSize = AndroidCompatUtils.readSize(parcel, readInt);
                            if (floatSize == 0) {
                                float5 = null;
                                break;
                            } else {
                                // A float payload is expected to be 4 bytes wide, unlike the 8
                                // bytes of the long and double fields.
                                AndroidCompatUtils.checkParcelSize(parcel, floatSize, 4);
                                float5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            string6 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 7:
                            string7 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 8:
                            int doubleSize = AndroidCompatUtils.readSize(parcel, readInt);
                            if (doubleSize == 0) {
                                double8 = null;
                                break;
                            } else {
                                AndroidCompatUtils.checkParcelSize(parcel, doubleSize, 8);
                                double8 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                // Missing nullable fields reach the constructor as null, while the primitive int
                // and long fields fall back to 0.
                UserAttributeParcel userAttributeParcel = new UserAttributeParcel(int1Value, string2, long3, long4, float5, string6, string7, double8);
                return userAttributeParcel;
            }
            case 5: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                long long6 = 0;
                long long7 = 0;
                long long13 = 0;
                long long14 = 0;
                long long22 = 0;
                long long29 = 0;
                long long34 = 0;
                // This default equals Integer.MIN_VALUE widened to a long and is kept when field
                // 11 is absent.
                long long11 = -2147483648;
                // These four strings default to the empty string, while the other string fields
                // default to null, so a missing field 25, 26, 31 or 36 never reaches the
                // constructor as null.
                String string25 = "";
                String string26 = "";
                String string31 = "";
                String string36 = "";
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                boolean flag10 = false;
                int int15 = 0;
                boolean flag18 = false;
                boolean flag28 = false;
                int int32 = 0;
                // Fields 9 and 16 default to true and field 30 defaults to 100 when absent; the
                // other booleans and ints default to false and 0.
                boolean flag9 = true;
                boolean flag16 = true;
                int int30 = 100;
                String string8 = null;
                String string12 = null;
                String string19 = null;
                String string24 = null;
                String string27 = null;
                String string35 = null;
                Boolean flag21 = null;
                ArrayList<String> list23 = null;

                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 1, 17, 20 and 33 have no branch here, so they are passed to skipField
                    // like any unknown id.
                    switch (65535 & readInt) {
                        case 2:
                            string2 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 3:
                            string3 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 4:
                            string4 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 5:
                            string5 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 6:
                            long6 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 7:
                            long7 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 8:
                            string8 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 9:
                            flag9 = AndroidCompatUtils.readBoolean(parcel, readInt);
                            break;
                        case 10:
                            flag10 = AndroidCompatUtils.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            long11 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 12:
                            string12 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 13:
                            long13 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 14:
                            long14 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 15:
                            int15 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 16:
                            flag16 = AndroidCompatUtils.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            flag18 = AndroidCompatUtils.readBoolean(parcel, readInt);
                            break;
                        case 19:
                            string19 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 21:
                            // Field 21 is a tri-state Boolean: size 0 gives null, otherwise a
                            // 4-byte int is read and any nonzero value becomes true.
                            int boolSize = AndroidCompatUtils.readSize(parcel, readInt);
                            if (boolSize == 0) {
                                flag21 = null;
                                break;
                            } else {
                                AndroidCompatUtils.checkParcelSize(parcel, boolSize, 4);
                                flag21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        case 22:
                            long22 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 23:
                            // The size is read first and the position after it recorded, so the
                            // field's end can be computed independently of how many bytes the list
                            // reader consumes.
                            int listSize = AndroidCompatUtils.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (listSize == 0) {
                                list23 = null;
                                break;
                            } else {
                                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                                // Jumps to exactly the field's end: for a payload starting at
                                // position 200 with size 40, reading resumes at 240 even if
                                // createStringArrayList stopped elsewhere.
                                parcel.setDataPosition(dataPosition + listSize);
                                list23 = createStringArrayList;
                                break;
                            }
                        case 24:
                            string24 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 25:
                            string25 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 26:
                            string26 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 27:
                            string27 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 28:
                            flag28 = AndroidCompatUtils.readBoolean(parcel, readInt);
                            break;
                        case 29:
                            long29 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 30:
                            int30 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 31:
                            string31 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 32:
                            int32 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 34:
                            long34 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 35:
                            string35 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 36:
                            string36 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }

                AndroidCompatUtils.validateObjectEnd(parcel, end);
                // Arguments follow ascending field id except that ids 1, 17, 20 and 33 are not
                // passed; the boxed flag from id 21 sits between the id 19 string and the id 22
                // long.
                PurchaseRecord purchaseRecord = new PurchaseRecord(
                    string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12,
                    long13, long14, int15, flag16, flag18, string19, flag21, long22, list23, string24, string25,
                    string26, string27, flag28, long29, int30, string31, int32, long34, string35, string36
                );
                return purchaseRecord;
            }
            case 6: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                int int2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            // Writes the method-level int1, which is why that variable exists
                            // outside the switch.
                            int1 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 2:
                            int2 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 3:
                            intent = (Intent) AndroidCompatUtils.readParcelable(parcel, readInt, Intent.CREATOR);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                ParcelWithIntent parcelWithIntent = new ParcelWithIntent(int1, int2, intent);
                return parcelWithIntent;
            }
            case 7: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                String string2 = null;
                ArrayList<String> list1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            // Same size-then-jump handling as field 23 of kind 5: a zero size
                            // leaves the list null and a nonzero size ends reading at the recorded
                            // position plus the size.
                            int listSize = AndroidCompatUtils.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (listSize == 0) {
                                list1 = null;
                                break;
                            } else {
                                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + listSize);
                                list1 = createStringArrayList;
                                break;
                            }
                        case 2:
                            string2 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                // The string from id 2 is passed before the list from id 1.
                ListHolder listHolder = new ListHolder(string2, list1);
                return listHolder;
            }
            case 8: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                int int1Value = 0;
                ParcelableItem parcelableItem = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            int1Value = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 2:
                            // The nested item is decoded through its own CREATOR; if field 2 is
                            // absent the holder gets null.
                            parcelableItem = (ParcelableItem) AndroidCompatUtils.readParcelable(parcel, readInt, ParcelableItem.CREATOR);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                return new IntentHolder(int1Value, parcelableItem);
            }
            case 9: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                int int1Value = 0;
                ParcelableBase parcelableBase = null;
                ResolveAccountResponse resolveAccountResponse = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            int1Value = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 2:
                            // Two nested parcelables use different creators, so ids 2 and 3 cannot
                            // be swapped in the stream without failing the cast or decoding
                            // wrongly.
                            parcelableBase = (ParcelableBase) AndroidCompatUtils.readParcelable(parcel, readInt, ParcelableBase.CREATOR);
                            break;
                        case 3:
                            resolveAccountResponse = (ResolveAccountResponse) AndroidCompatUtils.readParcelable(parcel, readInt, ResolveAccountResponse.CREATOR);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                ParcelWithUri parcelWithUri = new ParcelWithUri(int1Value, parcelableBase, resolveAccountResponse);
                return parcelWithUri;
            }
            case 10: {
                // Unlike the tagged kinds, this one reads positionally with no header, so every
                // read below must match the writer's order exactly, one for one.
                SettingsState settingsState = new SettingsState(0);
                // These preset values are each reassigned by the unconditional reads below, so the
                // result depends only on the stream contents.
                settingsState.maxCharacterCount = 255;
                settingsState.horizontalPadding = -2;
                settingsState.verticalPadding = -2;
                settingsState.labelPadding = -2;
                settingsState.visible = true;
                // The first value is a plain int; most later numeric fields come back through
                // readSerializable, so they are boxed Integer values that may be null.
                settingsState.alpha = parcel.readInt();
                settingsState.backgroundColor = (Integer) parcel.readSerializable();
                settingsState.badgeTextColor = (Integer) parcel.readSerializable();
                settingsState.borderColor = (Integer) parcel.readSerializable();
                settingsState.textAppearanceRes = (Integer) parcel.readSerializable();
                settingsState.horizontalOffset = (Integer) parcel.readSerializable();
                settingsState.verticalOffset = (Integer) parcel.readSerializable();
                settingsState.number = (Integer) parcel.readSerializable();
                // Replaces the 255 preset above with the value from the stream.
                settingsState.maxCharacterCount = parcel.readInt();
                settingsState.contentDescription = parcel.readString();
                settingsState.horizontalPadding = parcel.readInt();
                settingsState.verticalPadding = parcel.readInt();
                settingsState.labelPadding = parcel.readInt();
                settingsState.text = parcel.readString();
                settingsState.textSuffix = parcel.readString();
                settingsState.flag = parcel.readInt();
                settingsState.widthPx = (Integer) parcel.readSerializable();
                settingsState.heightPx = (Integer) parcel.readSerializable();
                settingsState.marginX = (Integer) parcel.readSerializable();
                settingsState.marginY = (Integer) parcel.readSerializable();
                settingsState.cornerRadius = (Integer) parcel.readSerializable();
                settingsState.strokeWidth = (Integer) parcel.readSerializable();
                settingsState.gravityX = (Integer) parcel.readSerializable();
                settingsState.gravityY = (Integer) parcel.readSerializable();
                settingsState.minWidth = (Integer) parcel.readSerializable();
                settingsState.minHeight = (Integer) parcel.readSerializable();
                // Replaces the true preset above with the boxed value from the stream.
                settingsState.visible = (Boolean) parcel.readSerializable();
                settingsState.locale = (Locale) parcel.readSerializable();
                settingsState.autoHide = (Boolean) parcel.readSerializable();
                return settingsState;
            }
            case 11: {
                // The constructor receives the parcel first; the value read here comes after
                // whatever it reads, using this class's loader to resolve the boxed type.
                ValueHolder valueHolder = new ValueHolder(parcel);
                valueHolder.value = (Integer) parcel.readValue(ValueHolder.class.getClassLoader());
                return valueHolder;
            }
            case 12: {
                // Three parcelables of one type are read, then a fourth of another type, then an
                // int, all in that fixed order.
                com.google.android.material.datepicker.o_2 first = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 second = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 third = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 fourth = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int readInt = parcel.readInt();
                // The stream order is first, second, third, fourth, but the constructor receives
                // the fourth value before the third; changing either order alone breaks decoding.
                com.google.android.material.datepicker.c_2 result = new com.google.android.material.datepicker.c_2(first, second, fourth, third, readInt);
                return result;
            }
            case 13:
                // A single long is the whole record.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 14:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument and the second int the second.
                return com.google.android.material.datepicker.o_2.a(parcel.readInt(), parcel.readInt());
            case 15: {
                ReaderState readerState = new ReaderState();
                // Position is an int read before the nested reference, which is loaded with
                // ReaderState's class loader.
                readerState.position = parcel.readInt();
                readerState.ref = (ParcelableRef) parcel.readParcelable(ReaderState.class.getClassLoader());
                return readerState;
            }
            case 16:
                return new com.google.android.material.timepicker.g_2(parcel);
            case 17:
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentHolder.class.getClassLoader());
                // The boolean travels as an int: 0 gives false and any other value gives true.
                boolean flag = parcel.readInt() != 0;
                return new PendingIntentHolder(pendingIntent, flag);
            case 18: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                String string1 = null;
                String string2 = null;
                int int3 = 0;
                long long4 = 0;
                Bundle bundle = null;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            // Fields 1 to 6 map in order to name, type, flags, timestamp, extras
                            // and icon URI; missing ones keep null or 0.
                            string1 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 2:
                            string2 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        case 3:
                            int3 = AndroidCompatUtils.readInt(parcel, readInt);
                            break;
                        case 4:
                            long4 = AndroidCompatUtils.readLong(parcel, readInt);
                            break;
                        case 5:
                            bundle = AndroidCompatUtils.readBundle(parcel, readInt);
                            break;
                        case 6:
                            uri = (Uri) AndroidCompatUtils.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                // Built with the no-argument constructor and filled field by field after
                // validateObjectEnd has run.
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.name = string1;
                accountInfo.type = string2;
                accountInfo.flags = int3;
                accountInfo.timestamp = long4;
                accountInfo.extras = bundle;
                accountInfo.iconUri = uri;
                return accountInfo;
            }
            case 19: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                Uri uri1 = null;
                Uri uri2 = null;
                ArrayList list3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 1:
                            // Ids 1 and 2 are both URIs, so only the id tells them apart.
                            uri1 = (Uri) AndroidCompatUtils.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 2:
                            uri2 = (Uri) AndroidCompatUtils.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 3:
                            // Field 3 is a list whose elements are decoded with the ShareItem
                            // creator.
                            list3 = AndroidCompatUtils.readTypedArrayList(parcel, readInt, ShareItem.CREATOR);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                ShareRequest shareRequest = new ShareRequest(uri1, uri2, list3);
                return shareRequest;
            }
            case 20: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        // Only id 2 is read; id 1 or any other id is skipped, leaving the string
                        // null when id 2 is absent.
                        case 2:
                            string2 = AndroidCompatUtils.readString(parcel, readInt);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                ShareItem shareItem = new ShareItem(string2);
                return shareItem;
            }
            case 21: {
                int end = AndroidCompatUtils.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch (65535 & readInt) {
                        case 2:
                            // The bundle sits under id 2, so this record differs from kind 0,
                            // which reads its bundle from id 1.
                            bundle = AndroidCompatUtils.readBundle(parcel, readInt);
                            break;
                        default:
                            AndroidCompatUtils.skipField(parcel, readInt);
                            break;
                    }
                }
                AndroidCompatUtils.validateObjectEnd(parcel, end);
                BundleWrapper bundleWrapper = new BundleWrapper(bundle);
                return bundleWrapper;
            }
            case 22:
                // These types take the parcel in their constructors and do their own reading.
                return new ParcelReader(parcel);
            case 23:
                // The false argument is passed alongside the parcel to this constructor.
                return new Trace(parcel, false);
            case 25:
                return new ParcelSource(parcel);
            default:
                // Reads two longs in stream order; kind 24 and any unknown kind land here,
                // matching newArray.
                return new com.google.firebase.perf.util.q_2(parcel.readLong(), parcel.readLong());
        }
    }
}
