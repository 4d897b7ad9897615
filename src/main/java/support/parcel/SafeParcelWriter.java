/*
 * Writes fields into a Parcel in a tagged layout. Each field starts with an int header: the field
 * id sits in its low 16 bits and the payload size in its high 16 bits, or the high bits hold
 * 0xFFFF and a separate int size follows. Fixed-size values write a compact header with their
 * known size. Variable-size values write a placeholder header and the payload, then go back to
 * fill in the size. beginObjectHeader and finishObjectHeader wrap a whole object the same way and
 * are called as a pair around its fields.
 */
package support.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {

    public static int beginObjectHeader(Parcel parcel) {
        // Returns the position just after the header, which finishObjectHeader needs to compute
        // the object's size.
        return writeHeaderPlaceholder(parcel, 20293);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        fillHeaderSize(parcel, start);
    }

    public static void writeBoolean(Parcel dest, int parcelableId, boolean b) {
        writeHeaderWithSize(dest, parcelableId, 4);
        // A boolean is stored as an int, 1 or 0, so the size is 4 bytes.
        dest.writeInt(b ? 1 : 0);
    }

    public static void writeBundle(Parcel dest, int parcelableId, Bundle bundle, boolean nullable) {
        // A null value writes a header with size 0 only when nullable is true; otherwise the field
        // is left out entirely.
        if (bundle == null) {
            if (nullable) {
                writeHeaderWithSize(dest, parcelableId, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(dest, parcelableId);
        dest.writeBundle(bundle);
        fillHeaderSize(dest, start);
    }

    public static void writeBinder(Parcel dest, int parcelableId, IBinder binder, boolean nullable) {
        // Same null handling as writeBundle.
        if (binder == null) {
            if (nullable) {
                writeHeaderWithSize(dest, parcelableId, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(dest, parcelableId);
        dest.writeStrongBinder(binder);
        fillHeaderSize(dest, start);
    }

    public static void writeInt(Parcel dest, int parcelableId, int value) {
        writeHeaderWithSize(dest, parcelableId, 4);
        dest.writeInt(value);
    }

    public static void writeLong(Parcel dest, int parcelableId, long value) {
        // A long takes 8 bytes, which fits the compact header.
        writeHeaderWithSize(dest, parcelableId, 8);
        dest.writeLong(value);
    }

    public static void writeParcelable(Parcel dest, int parcelableId, Parcelable p, int writeFlag, boolean nullable) {
        if (p == null) {
            if (nullable) {
                writeHeaderWithSize(dest, parcelableId, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(dest, parcelableId);
        p.writeToParcel(dest, writeFlag);
        fillHeaderSize(dest, start);
    }

    public static void writeString(Parcel dest, int parcelableId, String value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeaderWithSize(dest, parcelableId, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(dest, parcelableId);
        dest.writeString(value);
        fillHeaderSize(dest, start);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel dest, int parcelableId, T[] values, int writeFlags, boolean nullable) {
        if (values == null) {
            if (nullable) {
                writeHeaderWithSize(dest, parcelableId, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(dest, parcelableId);
        int length = values.length;
        // Array layout: the element count, then, for each element, either 0 for null or a nested
        // parcelable with a size prefix.
        dest.writeInt(length);
        for (int i = 0; i < length; i++) {
            T value = values[i];
            // A 0 marks a null element; for a non-null element, writeNestedParcelable puts the
            // payload size in that slot instead.
            if (value == null) {
                dest.writeInt(0);
                continue;
            }
            writeNestedParcelable(dest, value, writeFlags);
        }
        fillHeaderSize(dest, start);
    }


    public static <T extends Parcelable> void writeParcelableList(Parcel dest, int parcelableId, List<T> values, boolean nullable) {
        if (values == null) {
            if (nullable) {
                writeHeaderWithSize(dest, parcelableId, 0);
            }
            return;
        }
        int start = writeHeaderPlaceholder(dest, parcelableId);
        int length = values.size();
        dest.writeInt(length);
        for (int i = 0; i < length; i++) {
            T value = values.get(i);
            if (value == null) {
                dest.writeInt(0);
                continue;
            }
            // List elements are written with flags 0, while the array form passes writeFlags
            // through.
            writeNestedParcelable(dest, value, 0);
        }
        fillHeaderSize(dest, start);
    }

    public static int writeHeaderPlaceholder(Parcel dest, int parcelableId) {
        // 0xFFFF in the high 16 bits signals that the size follows in the next int; the id is ORed
        // into the low bits, so it must fit in 16 bits.
        int writeHeaderFlag = (0xFFFF << 16) | parcelableId;
        dest.writeInt(writeHeaderFlag);
        // Placeholder size that fillHeaderSize overwrites once the payload length is known.
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static <T extends Parcelable> void writeNestedParcelable(Parcel dest, T value, int writeFlags) {
        int start = dest.dataPosition();
        // Placeholder, overwritten below with the payload size. If the slot is at 100, the payload
        // runs from 104 to 116, so the slot ends up holding 12.
        dest.writeInt(1);
        int startOfValue = dest.dataPosition();
        value.writeToParcel(dest, writeFlags);
        int endOfValue = dest.dataPosition();
        dest.setDataPosition(start);
        dest.writeInt(endOfValue - startOfValue);
        // Restoring the end position makes the writes that follow continue after the payload
        // instead of overwriting it.
        dest.setDataPosition(endOfValue);
    }

    public static void fillHeaderSize(Parcel dest, int start) {
        int end = dest.dataPosition();
        // start is just past the 4-byte size slot, so start - 4 is that slot. With the header at
        // 0, the slot at 4, start at 8 and end at 20, the slot stores 12.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeHeaderWithSize(Parcel dest, int parcelableId, int size) {
        // A size of 0xFFFF or more does not fit in the high 16 bits, so the long form with a
        // separate size int is used. Otherwise a single int carries both values: size 4 with id 2
        // gives 0x00040002.
        if (size >= 0xFFFF) {
            int writeHeaderFlag = (0xFFFF << 16) | parcelableId;
            dest.writeInt(writeHeaderFlag);
            dest.writeInt(size);
            return;
        }
        int writeHeaderFlag = (size << 16) | parcelableId;
        dest.writeInt(writeHeaderFlag);
    }

}
