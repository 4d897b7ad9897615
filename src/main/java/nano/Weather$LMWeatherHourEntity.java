/*
 * A protobuf nano message with three fields, read by tag in mergeFrom, written in field order by
 * writeTo and sized by computeSerializedSize. CREATOR makes it Parcelable through MessageCreator.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import parcel.MessageCreator;

/**
 * The weather of one hour: its time, weather code and temperature.
 */
public final class Weather$LMWeatherHourEntity extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$LMWeatherHourEntity> CREATOR = new MessageCreator<>(Weather$LMWeatherHourEntity.class);
    public String time;
    public String weatherCode;
    public int temperature;

    /**
     * Lazily created shared empty array; volatile plus the check repeated under the lock publish
     * only one instance.
     */
    public static volatile Weather$LMWeatherHourEntity[] _emptyArray;

    public static Weather$LMWeatherHourEntity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMWeatherHourEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$LMWeatherHourEntity() {
        reset();
    }

    /**
     * Empty strings and zero as defaults; cachedSize -1 forces the size to be recomputed on next
     * use.
     */
    public Weather$LMWeatherHourEntity reset() {
        this.time = "";
        this.weatherCode = "";
        this.temperature = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Weather$LMWeatherHourEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tag = field << 3 | wire type: 10 and 18 are fields 1 and 2 as strings, and 24 is field 3
        // as a varint. Tag 0 ends the input, unknown tags are skipped, and a repeated field keeps
        // its last value.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                this.time = input.readString();
            } else if (tag == 18) {
                this.weatherCode = input.readString();
            } else if (tag == 24) {
                this.temperature = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // All three fields are written even at their defaults, so the byte count never shrinks for
        // empty values.
        output.writeString(1, this.time);
        output.writeString(2, this.weatherCode);
        output.writeInt32(3, this.temperature);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must stay field for field in step with writeTo, or the computed size will not match the
        // bytes written.
        return super.computeSerializedSize()
                + CodedOutputByteBufferNano.computeStringSize(1, this.time)
                + CodedOutputByteBufferNano.computeStringSize(2, this.weatherCode)
                + CodedOutputByteBufferNano.computeInt32Size(3, this.temperature);
    }
}
