/*
 * Carries one air-quality reading as protobuf nano fields 1 to 11: AQI, pollutant levels, a float
 * CO value, and text for update time, quality grade, main pollutant and description. All fields
 * are scalars or strings, so mergeFrom simply overwrites whatever a later record supplies. writeTo
 * emits every field, default or not, in field-number order. computeSerializedSize sums the same
 * eleven fields so the predicted size matches the written bytes. Other messages hold it singly or
 * in arrays, using emptyArray as the default for those arrays.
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

public final class Weather$LMAirQualityEntity extends ParcelableMessageNano
{
    /**
     * Shared zero-length array made lazily by emptyArray and used as the default for repeated
     * fields of this type in other messages. Because its length is zero, nothing can be stored
     * into it.
     */
    public static volatile Weather$LMAirQualityEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMAirQualityEntity> CREATOR;
    public int so2;
    public int aqi;
    public String quality;
    public String updateTime;
    public String description;
    public float co;
    public int pm25;
    public int pm10;
    public int no2;
    public int o3;
    public String primaryPollutant;
    
    /**
     * Checks once without the lock and again inside it, so only the first callers synchronize and
     * a single array is created.
     */
    public static Weather$LMAirQualityEntity[] emptyArray() {
        if (Weather$LMAirQualityEntity._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Weather$LMAirQualityEntity._emptyArray == null) {
                    Weather$LMAirQualityEntity._emptyArray = new Weather$LMAirQualityEntity[0];
                }
            }
        }
        return Weather$LMAirQualityEntity._emptyArray;
    }
    
    public Weather$LMAirQualityEntity() {
        this.reset();
    }
    
    @Override
    public int computeSerializedSize() {
        // Each int32 costs one tag byte plus its varint: aqi 50 takes 1 byte, aqi 150 takes 2, and
        // a negative value takes 10. The float co costs a tag byte plus 4. So six int32 fields
        // holding values under 128, plus co, come to 6*2 + 5 = 17 bytes before the four strings.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.aqi) + CodedOutputByteBufferNano.computeStringSize(2, this.updateTime) + CodedOutputByteBufferNano.computeInt32Size(3, this.pm25) + CodedOutputByteBufferNano.computeInt32Size(4, this.pm10) + CodedOutputByteBufferNano.computeInt32Size(5, this.so2) + CodedOutputByteBufferNano.computeInt32Size(6, this.no2) + CodedOutputByteBufferNano.computeFloatSize(7, this.co) + CodedOutputByteBufferNano.computeInt32Size(8, this.o3) + CodedOutputByteBufferNano.computeStringSize(9, this.quality) + CodedOutputByteBufferNano.computeStringSize(10, this.primaryPollutant) + CodedOutputByteBufferNano.computeStringSize(11, this.description);
    }
    
    /**
     * Numbers go to 0 and strings to non-null empty values, so after reset no string field is null
     * when writeTo runs.
     */
    public Weather$LMAirQualityEntity reset() {
        this.aqi = 0;
        this.updateTime = "";
        this.pm25 = 0;
        this.pm10 = 0;
        this.so2 = 0;
        this.no2 = 0;
        this.co = 0.0f;
        this.o3 = 0;
        this.quality = "";
        this.primaryPollutant = "";
        this.description = "";
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public Weather$LMAirQualityEntity mergeFrom(final CodedInputByteBufferNano input) throws IOException {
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
                // Tags are field*8 + wire type, so 8 is field 1 as a varint.
                case 8: {
                    this.aqi = input.readInt32();
                    continue;
                }
                case 18: {
                    this.updateTime = input.readString();
                    continue;
                }
                case 24: {
                    this.pm25 = input.readInt32();
                    continue;
                }
                case 32: {
                    this.pm10 = input.readInt32();
                    continue;
                }
                case 40: {
                    this.so2 = input.readInt32();
                    continue;
                }
                case 48: {
                    this.no2 = input.readInt32();
                    continue;
                }
                // 61 = 7*8+5: field 7 in 32-bit form, read as a float for co.
                case 61: {
                    this.co = input.readFloat();
                    continue;
                }
                case 64: {
                    this.o3 = input.readInt32();
                    continue;
                }
                case 74: {
                    this.quality = input.readString();
                    continue;
                }
                case 82: {
                    this.primaryPollutant = input.readString();
                    continue;
                }
                case 90: {
                    this.description = input.readString();
                    continue;
                }
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.aqi);
        codedOutputByteBufferNano.writeString(2, this.updateTime);
        codedOutputByteBufferNano.writeInt32(3, this.pm25);
        codedOutputByteBufferNano.writeInt32(4, this.pm10);
        codedOutputByteBufferNano.writeInt32(5, this.so2);
        codedOutputByteBufferNano.writeInt32(6, this.no2);
        codedOutputByteBufferNano.writeFloat(7, this.co);
        codedOutputByteBufferNano.writeInt32(8, this.o3);
        codedOutputByteBufferNano.writeString(9, this.quality);
        codedOutputByteBufferNano.writeString(10, this.primaryPollutant);
        codedOutputByteBufferNano.writeString(11, this.description);
        super.writeTo(codedOutputByteBufferNano);
    }
    
    static {
        CREATOR = new MessageCreator<Weather$LMAirQualityEntity>(Weather$LMAirQualityEntity.class);
    }
}
