/*
 * A protobuf nano message with eight fields: mergeFrom fills them by tag, writeTo emits all eight
 * in field order, and computeSerializedSize sums the same eight. CREATOR lets it travel in a
 * Parcel through MessageCreator. Unlike the day and hour entities, it has no shared empty array.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import parcel.MessageCreator;

/**
 * The weather of one day: its date and day name, the weather code and text, the temperature range,
 * the air-quality word and a detail line (such as the wind).
 */
public final class Weather$LMWeatherRealTimeEntity extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$LMWeatherRealTimeEntity> CREATOR = new MessageCreator<>(Weather$LMWeatherRealTimeEntity.class);
    public String date;
    public String dayName;
    public String weatherCode;
    public String weatherDesc;
    public int minTemperature;
    public int maxTemperature;
    public String airQuality;
    public String conditionDetail;

    public Weather$LMWeatherRealTimeEntity() {
        reset();
    }

    /**
     * Every string becomes empty and both temperatures 0, so a fresh or reset message never holds
     * null strings; cachedSize -1 marks the size as unknown.
     */
    public Weather$LMWeatherRealTimeEntity reset() {
        this.date = "";
        this.dayName = "";
        this.weatherCode = "";
        this.weatherDesc = "";
        this.minTemperature = 0;
        this.maxTemperature = 0;
        this.airQuality = "";
        this.conditionDetail = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Weather$LMWeatherRealTimeEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags follow field << 3 | wire type. For example, 26 is field 3 length-delimited, 40 and
        // 48 are fields 5 and 6 as varints, and 58 and 66 are fields 7 and 8 as strings. Tag 0
        // ends the read, and a field seen twice keeps its last value.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                this.date = input.readString();
            } else if (tag == 18) {
                this.dayName = input.readString();
            } else if (tag == 26) {
                this.weatherCode = input.readString();
            } else if (tag == 34) {
                this.weatherDesc = input.readString();
            } else if (tag == 40) {
                this.minTemperature = input.readInt32();
            } else if (tag == 48) {
                this.maxTemperature = input.readInt32();
            } else if (tag == 58) {
                this.airQuality = input.readString();
            } else if (tag == 66) {
                this.conditionDetail = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes each field unconditionally, even an empty string or 0, in ascending field number.
        output.writeString(1, this.date);
        output.writeString(2, this.dayName);
        output.writeString(3, this.weatherCode);
        output.writeString(4, this.weatherDesc);
        output.writeInt32(5, this.minTemperature);
        output.writeInt32(6, this.maxTemperature);
        output.writeString(7, this.airQuality);
        output.writeString(8, this.conditionDetail);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Sums the same eight fields with the same numbers as writeTo; a field added to one method
        // alone makes the size disagree with the bytes written.
        return super.computeSerializedSize()
                + CodedOutputByteBufferNano.computeStringSize(1, this.date)
                + CodedOutputByteBufferNano.computeStringSize(2, this.dayName)
                + CodedOutputByteBufferNano.computeStringSize(3, this.weatherCode)
                + CodedOutputByteBufferNano.computeStringSize(4, this.weatherDesc)
                + CodedOutputByteBufferNano.computeInt32Size(5, this.minTemperature)
                + CodedOutputByteBufferNano.computeInt32Size(6, this.maxTemperature)
                + CodedOutputByteBufferNano.computeStringSize(7, this.airQuality)
                + CodedOutputByteBufferNano.computeStringSize(8, this.conditionDetail);
    }
}
