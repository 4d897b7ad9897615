/*
 * A protobuf nano message with four fields: mergeFrom reads them by tag, writeTo writes all four
 * in field order, and computeSerializedSize counts the same fields. CREATOR makes the message
 * Parcelable through MessageCreator.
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
 * The forecast of one day: its date, weather code and temperature range.
 */
public final class Weather$LMWeatherDayEntity extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$LMWeatherDayEntity> CREATOR = new MessageCreator<>(Weather$LMWeatherDayEntity.class);
    public String date;
    public String weatherCode;
    public int minTemperature;
    public int maxTemperature;

    /**
     * Shared zero-length array, created lazily; volatile plus the second check inside the lock
     * ensure only one array is ever published.
     */
    public static volatile Weather$LMWeatherDayEntity[] _emptyArray;

    public static Weather$LMWeatherDayEntity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMWeatherDayEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$LMWeatherDayEntity() {
        reset();
    }

    /**
     * Restores empty strings and zeros, and sets cachedSize to -1 so the next size request is
     * computed afresh.
     */
    public Weather$LMWeatherDayEntity reset() {
        this.date = "";
        this.weatherCode = "";
        this.minTemperature = 0;
        this.maxTemperature = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Weather$LMWeatherDayEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left 3 plus the wire type. For example, 10 is field
        // 1 length-delimited, 18 is field 2, and 24 and 32 are fields 3 and 4 as varints. Tag 0
        // ends the input, unknown tags are skipped, and a field seen twice keeps its last value.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                this.date = input.readString();
            } else if (tag == 18) {
                this.weatherCode = input.readString();
            } else if (tag == 24) {
                this.minTemperature = input.readInt32();
            } else if (tag == 32) {
                this.maxTemperature = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every field is written even when empty or zero, so a default message still takes bytes
        // on the wire.
        output.writeString(1, this.date);
        output.writeString(2, this.weatherCode);
        output.writeInt32(3, this.minTemperature);
        output.writeInt32(4, this.maxTemperature);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must add up exactly what writeTo writes; a field added to one and not the other makes
        // the sizes disagree.
        return super.computeSerializedSize()
                + CodedOutputByteBufferNano.computeStringSize(1, this.date)
                + CodedOutputByteBufferNano.computeStringSize(2, this.weatherCode)
                + CodedOutputByteBufferNano.computeInt32Size(3, this.minTemperature)
                + CodedOutputByteBufferNano.computeInt32Size(4, this.maxTemperature);
    }
}
