/*
 * Wraps a list of day entries as a protobuf nano message with one repeated field, number 1, and
 * converts it to and from the protobuf wire format. parseFrom builds a fresh instance and fills it
 * through mergeFrom. writeTo and computeSerializedSize skip the same null entries, so the size
 * matches the bytes written.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import parcel.MessageCreator;

public final class Weather$DetailWeatherInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$DetailWeatherInfoResponse> CREATOR = new MessageCreator<Weather$DetailWeatherInfoResponse>(Weather$DetailWeatherInfoResponse.class);
    public Weather$DayWeather[] dayWeathers;

    public Weather$DetailWeatherInfoResponse() {
        reset();
    }

    /**
     * The bytes are merged into a new, just-reset instance, so the result holds only what the data
     * contains.
     */
    public static Weather$DetailWeatherInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$DetailWeatherInfoResponse(), data);
    }

    /**
     * The shared empty array from Weather$DayWeather is reused, so resetting does not allocate.
     */
    public Weather$DetailWeatherInfoResponse reset() {
        this.dayWeathers = Weather$DayWeather.sharedEmptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.dayWeathers != null && this.dayWeathers.length > 0) {
            for (int i = 0; i < this.dayWeathers.length; i++) {
                MessageNano element = this.dayWeathers[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // With no entries, only the base class's size is counted.
        if (this.dayWeathers == null || this.dayWeathers.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.dayWeathers.length; i++) {
            MessageNano element = this.dayWeathers[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
        }
        return size;
    }

    @Override
    public Weather$DetailWeatherInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
            if (tag == 10) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                // Entries already present are kept and the new ones appended after them.
                int i = this.dayWeathers == null ? 0 : this.dayWeathers.length;
                Weather$DayWeather[] newArray = new Weather$DayWeather[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.dayWeathers, 0, newArray, 0, i);
                }
                // readTag after each entry but the last consumes the next repeated tag. The final
                // entry leaves the following tag for the outer loop.
                while (i < newArray.length - 1) {
                    newArray[i] = new Weather$DayWeather();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new Weather$DayWeather();
                input.readMessage(newArray[i]);
                this.dayWeathers = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
