/*
 * Carries nine string fields, protobuf fields 1 to 9, for one calendar entry, and converts them
 * between wire bytes and Java fields. mergeFrom assigns each field as its tag arrives, so a later
 * copy of a field replaces an earlier one, and skips unknown tags. writeTo emits all nine strings
 * in field-number order even when empty, and computeSerializedSize sums the same nine entries so
 * the two agree. setDefaults, called by the constructor, sets every string to empty so none starts
 * null.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.MessageCreator;
import com.google.protobuf.nano.InternalNano;

public final class Weather$LMLiveCalendarEntity extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created at most once by emptyArray; volatile so the unlocked read
     * sees the published reference.
     */
    public static volatile Weather$LMLiveCalendarEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMLiveCalendarEntity> CREATOR =
            new MessageCreator<>(Weather$LMLiveCalendarEntity.class);
    public String almanac;
    public String avoid;
    public String date;
    public String holiday;
    public String lunarDate;
    public String solarTerm;
    public String suitable;
    public String tip;
    public String weekday;

    public Weather$LMLiveCalendarEntity() {
        setDefaults();
    }

    /**
     * Double-checked locking on InternalNano.LAZY_INIT_LOCK creates at most one zero-length array. It has no
     * elements to change, so all callers share it.
     */
    public static Weather$LMLiveCalendarEntity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMLiveCalendarEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public Weather$LMLiveCalendarEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Every field here is a string with wire type 2, so the tags step by 8 from 10 for
            // field 1 to 74 for field 9 (9 << 3 | 2).
            if (tag == 10) {
                this.date = input.readString();
            } else if (tag == 18) {
                this.lunarDate = input.readString();
            } else if (tag == 26) {
                this.holiday = input.readString();
            } else if (tag == 34) {
                this.solarTerm = input.readString();
            } else if (tag == 42) {
                this.weekday = input.readString();
            } else if (tag == 50) {
                this.almanac = input.readString();
            } else if (tag == 58) {
                this.suitable = input.readString();
            } else if (tag == 66) {
                this.avoid = input.readString();
            } else if (tag != 74) {
                // Unknown fields are skipped and not kept; a false result ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.tip = input.readString();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written without default checks, so each empty string still costs a tag byte and a zero
        // length byte.
        output.writeString(1, this.date);
        output.writeString(2, this.lunarDate);
        output.writeString(3, this.holiday);
        output.writeString(4, this.solarTerm);
        output.writeString(5, this.weekday);
        output.writeString(6, this.almanac);
        output.writeString(7, this.suitable);
        output.writeString(8, this.avoid);
        output.writeString(9, this.tip);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must list the same nine fields as writeTo; a fully default instance adds 9 × 2 = 18
        // bytes to the base class size.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.date) + CodedOutputByteBufferNano.computeStringSize(2, this.lunarDate) + CodedOutputByteBufferNano.computeStringSize(3, this.holiday) + CodedOutputByteBufferNano.computeStringSize(4, this.solarTerm) + CodedOutputByteBufferNano.computeStringSize(5, this.weekday) + CodedOutputByteBufferNano.computeStringSize(6, this.almanac) + CodedOutputByteBufferNano.computeStringSize(7, this.suitable) + CodedOutputByteBufferNano.computeStringSize(8, this.avoid) + CodedOutputByteBufferNano.computeStringSize(9, this.tip);
    }

    public Weather$LMLiveCalendarEntity setDefaults() {
        this.date = "";
        this.lunarDate = "";
        this.holiday = "";
        this.solarTerm = "";
        this.weekday = "";
        this.almanac = "";
        this.suitable = "";
        this.avoid = "";
        this.tip = "";
        // -1 marks the cached size as stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }
}
