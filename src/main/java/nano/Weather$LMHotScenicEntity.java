/*
 * Holds one hot scenic spot's name, id, address, picture, description and coordinates as protobuf
 * fields 1 to 7, and converts them between wire bytes and Java fields. mergeFrom assigns each
 * known field as its tag arrives, so a repeated field keeps its last value, and skips unknown
 * tags. writeTo always emits all seven fields in field-number order, and computeSerializedSize
 * sums the same seven entries so both agree. setDefaults, called by the constructor, sets strings
 * to empty and coordinates to zero.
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
 * 热门景点。
 */
public final class Weather$LMHotScenicEntity extends ParcelableMessageNano {
    /**
     * Shared zero-length array, set once by emptyArray; volatile so the unlocked read sees the
     * published reference.
     */
    public static volatile Weather$LMHotScenicEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMHotScenicEntity> CREATOR =
            new MessageCreator<>(Weather$LMHotScenicEntity.class);
    public String address;
    public String description;
    public String id;
    public double latitude;
    public double longitude;
    public String name;
    public String picture;

    public Weather$LMHotScenicEntity() {
        setDefaults();
    }

    /**
     * Double-checked locking on InternalNano.LAZY_INIT_LOCK creates at most one zero-length array. That array
     * has no elements, so every caller can share it.
     */
    public static Weather$LMHotScenicEntity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMHotScenicEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public Weather$LMHotScenicEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10 to 42 in steps of 8 are fields 1 to 5 with wire type 2, length-delimited
            // strings.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                this.id = input.readString();
            } else if (tag == 26) {
                this.address = input.readString();
            } else if (tag == 34) {
                this.picture = input.readString();
            } else if (tag == 42) {
                this.description = input.readString();
            } else if (tag == 49) {
                this.latitude = input.readDouble();
            } else if (tag != 57) {
                // Unknown fields are skipped and not kept, so they do not reappear in writeTo's
                // output.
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
        // Written without default checks: an empty string still costs 2 bytes and a 0.0 double 9.
        output.writeString(1, this.name);
        output.writeString(2, this.id);
        output.writeString(3, this.address);
        output.writeString(4, this.picture);
        output.writeString(5, this.description);
        output.writeDouble(6, this.latitude);
        output.writeDouble(7, this.longitude);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must match writeTo field for field; a fully default instance adds 5 × 2 + 2 × 9 = 28
        // bytes to the base class size.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.id) + CodedOutputByteBufferNano.computeStringSize(3, this.address) + CodedOutputByteBufferNano.computeStringSize(4, this.picture) + CodedOutputByteBufferNano.computeStringSize(5, this.description) + CodedOutputByteBufferNano.computeDoubleSize(6, this.latitude) + CodedOutputByteBufferNano.computeDoubleSize(7, this.longitude);
    }

    public Weather$LMHotScenicEntity setDefaults() {
        this.name = "";
        this.id = "";
        this.address = "";
        this.picture = "";
        this.description = "";
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        // -1 marks the cached size as stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }
}
