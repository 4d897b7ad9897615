/*
 * Holds one hot city's names, place fields, description and coordinates as protobuf fields 1 to 9,
 * and converts them between wire bytes and Java fields. mergeFrom assigns each known field as its
 * tag arrives, so a later copy of a field overwrites an earlier one, and skips unknown tags.
 * writeTo emits all nine fields in field-number order even when they are empty or zero, and
 * computeSerializedSize sums the same nine entries so the two stay in step. setDefaults, called by
 * the constructor, sets strings to empty and coordinates to zero.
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

/**
 * 热门城市。
 */
public final class Weather$LMHotCityEntity extends ParcelableMessageNano {
    /**
     * Holds the shared zero-length array once emptyArray creates it; volatile so a thread reading
     * it outside the lock sees the written reference.
     */
    public static volatile Weather$LMHotCityEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMHotCityEntity> CREATOR =
            new MessageCreator<>(Weather$LMHotCityEntity.class);
    public String city;
    public String country;
    public String description;
    public String district;
    public String id;
    public double latitude;
    public double longitude;
    public String name;
    public String province;

    public Weather$LMHotCityEntity() {
        setDefaults();
    }

    /**
     * The unlocked check skips locking once the array exists. The check under InternalNano.LAZY_INIT_LOCK
     * stops two racing threads from each creating one. A zero-length array has nothing to change,
     * so every caller can share it.
     */
    public static Weather$LMHotCityEntity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMHotCityEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public Weather$LMHotCityEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10 to 58 in steps of 8 are fields 1 to 7 with wire type 2, length-delimited
            // strings: 7 << 3 | 2 = 58.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                this.id = input.readString();
            } else if (tag == 26) {
                this.province = input.readString();
            } else if (tag == 34) {
                this.city = input.readString();
            } else if (tag == 42) {
                this.district = input.readString();
            } else if (tag == 50) {
                this.country = input.readString();
            } else if (tag == 58) {
                this.description = input.readString();
            } else if (tag == 65) {
                this.latitude = input.readDouble();
            } else if (tag != 73) {
                // Unknown fields are skipped rather than stored in this class, so writeTo does not
                // send them back out.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.longitude = input.readDouble();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written without checking for defaults, so an empty string still costs a tag
        // byte and a zero length byte.
        output.writeString(1, this.name);
        output.writeString(2, this.id);
        output.writeString(3, this.province);
        output.writeString(4, this.city);
        output.writeString(5, this.district);
        output.writeString(6, this.country);
        output.writeString(7, this.description);
        // Each double takes a tag byte plus 8 bytes, even at 0.0.
        output.writeDouble(8, this.latitude);
        output.writeDouble(9, this.longitude);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must cover exactly the fields writeTo writes; a fully default instance adds 7 × 2 bytes
        // for the strings and 2 × 9 for the doubles, 32 bytes on top of the base class.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.id) + CodedOutputByteBufferNano.computeStringSize(3, this.province) + CodedOutputByteBufferNano.computeStringSize(4, this.city) + CodedOutputByteBufferNano.computeStringSize(5, this.district) + CodedOutputByteBufferNano.computeStringSize(6, this.country) + CodedOutputByteBufferNano.computeStringSize(7, this.description) + CodedOutputByteBufferNano.computeDoubleSize(8, this.latitude) + CodedOutputByteBufferNano.computeDoubleSize(9, this.longitude);
    }

    public Weather$LMHotCityEntity setDefaults() {
        this.name = "";
        this.id = "";
        this.province = "";
        this.city = "";
        this.district = "";
        this.country = "";
        this.description = "";
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        // -1 marks the cached size as stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }
}
