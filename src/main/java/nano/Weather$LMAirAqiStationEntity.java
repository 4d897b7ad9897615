/*
 * Describes one air-quality monitoring station as protobuf nano fields 1 to 5: its name, address,
 * coordinates and an optional nested LMAirQualityEntity reading. mergeFrom, writeTo and
 * computeSerializedSize share that field numbering, and reset, run by the constructor, supplies
 * the defaults. LMAirRealTimeAqiEntity builds these for its stations list and uses emptyArray as
 * that list's default.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import parcel.MessageCreator;
import com.google.protobuf.nano.InternalNano;

public final class Weather$LMAirAqiStationEntity extends ParcelableMessageNano
{
    /**
     * Shared zero-length array created on first use by emptyArray. It is volatile so that a thread
     * which sees it non-null also sees the fully built array.
     */
    public static volatile Weather$LMAirAqiStationEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMAirAqiStationEntity> CREATOR;
    public String stationName;
    public Weather$LMAirQualityEntity airQuality;
    /**
     * Declared before latitude, but on the wire latitude is field 2 and longitude is field 3.
     */
    public double longitude;
    public double latitude;
    public String stationAddress;
    
    /**
     * Lazily creates one shared zero-length array using double-checked locking on InternalNano.LAZY_INIT_LOCK.
     * Because the field is volatile, other threads see the published array once it is set.
     */
    public static Weather$LMAirAqiStationEntity[] emptyArray() {
        if (Weather$LMAirAqiStationEntity._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Weather$LMAirAqiStationEntity._emptyArray == null) {
                    Weather$LMAirAqiStationEntity._emptyArray = new Weather$LMAirAqiStationEntity[0];
                }
            }
        }
        return Weather$LMAirAqiStationEntity._emptyArray;
    }
    
    public Weather$LMAirAqiStationEntity() {
        this.reset();
    }
    
    @Override
    public int computeSerializedSize() {
        // Strings and doubles are counted even at default values, matching writeTo. For example, a
        // 3-character ASCII stationName costs 1 tag + 1 length + 3 bytes = 5, and each double
        // costs 1 tag + 8 bytes = 9.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.stationName) + CodedOutputByteBufferNano.computeDoubleSize(2, this.latitude) + CodedOutputByteBufferNano.computeDoubleSize(3, this.longitude) + CodedOutputByteBufferNano.computeStringSize(4, this.stationAddress);
        if (this.airQuality != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.airQuality);
        }
        return size;
    }
    
    public Weather$LMAirAqiStationEntity reset() {
        this.stationName = "";
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.stationAddress = "";
        this.airQuality = null;
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public Weather$LMAirAqiStationEntity mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    this.stationName = input.readString();
                    continue;
                }
                // Tag 17 is field 2 with wire type 1 (64-bit), 2*8+1; tag 25 below is field 3 in
                // the same form.
                case 17: {
                    this.latitude = input.readDouble();
                    continue;
                }
                case 25: {
                    this.longitude = input.readDouble();
                    continue;
                }
                case 34: {
                    this.stationAddress = input.readString();
                    continue;
                }
                case 42: {
                    // A second field-5 record merges into the existing reading instead of
                    // replacing it.
                    if (this.airQuality == null) {
                        this.airQuality = new Weather$LMAirQualityEntity();
                    }
                    input.readMessage(this.airQuality);
                    continue;
                }
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Scalar fields are emitted unconditionally, in field-number order, so their sizes in
        // computeSerializedSize always apply.
        codedOutputByteBufferNano.writeString(1, this.stationName);
        codedOutputByteBufferNano.writeDouble(2, this.latitude);
        codedOutputByteBufferNano.writeDouble(3, this.longitude);
        codedOutputByteBufferNano.writeString(4, this.stationAddress);
        if (this.airQuality != null) {
            codedOutputByteBufferNano.writeMessage(5, this.airQuality);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
    
    static {
        CREATOR = new MessageCreator<Weather$LMAirAqiStationEntity>(Weather$LMAirAqiStationEntity.class);
    }
}
