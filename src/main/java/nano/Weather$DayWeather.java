/*
 * Holds a protobuf nano message with three single and three repeated message fields, numbered 1 to
 * 6, and converts it to and from the protobuf wire format. The constructor calls reset to set the
 * empty state. writeTo and computeSerializedSize visit the fields in the same order with the same
 * null and empty checks, so the computed size matches the bytes written. mergeFrom reads tags
 * until the input ends, merging into single fields and appending to repeated ones.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import com.google.protobuf.nano.InternalNano;
import parcel.MessageCreator;

public final class Weather$DayWeather extends ParcelableMessageNano {
    public static volatile Weather$DayWeather[] cachedEmptyArray;
    /**
     * The Parcelable contract requires this public static CREATOR field to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<Weather$DayWeather> CREATOR = new MessageCreator<Weather$DayWeather>(Weather$DayWeather.class);
    public Weather$LMAirQualityEntity[] airQualities;
    public Weather$LMAirRealTimeAqiEntity airRealTimeAqi;
    public Weather$LMLiveCalendarEntity liveCalendar;
    public Weather$LMLiveSuggestionEntity[] liveSuggestions;
    public Weather$LMWeatherHourEntity[] hourWeathers;
    public Weather$LMWeatherRealTimeEntity realTimeWeather;

    /**
     * Returns one shared zero-length array, created on first use under InternalNano.LAZY_INIT_LOCK.
     */
    public static Weather$DayWeather[] sharedEmptyArray() {
        // The outer check skips the lock once the array exists. The inner check keeps two threads
        // that both saw null from each making an array. The volatile field makes the published
        // reference visible to other threads.
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new Weather$DayWeather[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public Weather$DayWeather() {
        reset();
    }

    /**
     * Single fields go to null and repeated fields to each element type's emptyArray(), so a reset
     * message writes no field bytes.
     */
    public Weather$DayWeather reset() {
        this.realTimeWeather = null;
        this.hourWeathers = Weather$LMWeatherHourEntity.emptyArray();
        this.liveCalendar = null;
        this.airRealTimeAqi = null;
        this.airQualities = Weather$LMAirQualityEntity.emptyArray();
        this.liveSuggestions = Weather$LMLiveSuggestionEntity.emptyArray();
        // -1 marks the serialized size as not yet computed, so a stale size is not reused after
        // the fields change.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null single field is left out of the output entirely.
        if (this.realTimeWeather != null) {
            output.writeMessage(1, this.realTimeWeather);
        }
        if (this.hourWeathers != null && this.hourWeathers.length > 0) {
            for (int i = 0; i < this.hourWeathers.length; i++) {
                MessageNano element = this.hourWeathers[i];
                // Null entries are skipped here and in computeSerializedSize alike, so both
                // methods count the same elements.
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.liveCalendar != null) {
            output.writeMessage(3, this.liveCalendar);
        }
        if (this.airRealTimeAqi != null) {
            output.writeMessage(4, this.airRealTimeAqi);
        }
        if (this.airQualities != null && this.airQualities.length > 0) {
            for (int i = 0; i < this.airQualities.length; i++) {
                MessageNano element = this.airQualities[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (this.liveSuggestions != null && this.liveSuggestions.length > 0) {
            for (int i = 0; i < this.liveSuggestions.length; i++) {
                MessageNano element = this.liveSuggestions[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        // Field data from the base class is written after fields 1 to 6.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // The size starts from the base class's share so it matches what writeTo emits through
        // super.writeTo.
        int size = super.computeSerializedSize();
        if (this.realTimeWeather != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.realTimeWeather);
        }
        if (this.hourWeathers != null && this.hourWeathers.length > 0) {
            for (int i = 0; i < this.hourWeathers.length; i++) {
                MessageNano element = this.hourWeathers[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.liveCalendar != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.liveCalendar);
        }
        if (this.airRealTimeAqi != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.airRealTimeAqi);
        }
        if (this.airQualities != null && this.airQualities.length > 0) {
            for (int i = 0; i < this.airQualities.length; i++) {
                MessageNano element = this.airQualities[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        // A null or empty liveSuggestions adds nothing, so the size so far is already the total.
        if (this.liveSuggestions == null || this.liveSuggestions.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.liveSuggestions.length; i++) {
            MessageNano element = this.liveSuggestions[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, element);
            }
        }
        return size;
    }

    @Override
    public Weather$DayWeather mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends a normal parse.
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left by 3, OR'd with wire type 2
            // (length-delimited). For example 10 = (1 << 3) | 2 is field 1 and 18 = (2 << 3) | 2
            // is field 2.
            if (tag == 10) {
                // An existing instance is reused, so a second occurrence of field 1 merges into
                // the first instead of replacing it.
                if (this.realTimeWeather == null) {
                    this.realTimeWeather = new Weather$LMWeatherRealTimeEntity();
                }
                input.readMessage(this.realTimeWeather);
            } else if (tag == 18) {
                // This counts how many field-2 entries follow back to back, then rewinds to just
                // after the first tag, so the loop below reads them all in one pass.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                // New entries are appended after any already present. For example, 2 existing
                // entries and 3 consecutive tags give an array of 5, with new entries at indexes
                // 2, 3 and 4.
                int i = this.hourWeathers == null ? 0 : this.hourWeathers.length;
                Weather$LMWeatherHourEntity[] newArray = new Weather$LMWeatherHourEntity[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.hourWeathers, 0, newArray, 0, i);
                }
                // After each entry but the last, readTag consumes the next entry's repeated tag.
                // The last entry is read without it, so the outer loop's readTag sees the
                // following field.
                while (i < newArray.length - 1) {
                    newArray[i] = new Weather$LMWeatherHourEntity();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new Weather$LMWeatherHourEntity();
                input.readMessage(newArray[i]);
                this.hourWeathers = newArray;
            } else if (tag == 26) {
                if (this.liveCalendar == null) {
                    this.liveCalendar = new Weather$LMLiveCalendarEntity();
                }
                input.readMessage(this.liveCalendar);
            } else if (tag == 34) {
                if (this.airRealTimeAqi == null) {
                    this.airRealTimeAqi = new Weather$LMAirRealTimeAqiEntity();
                }
                input.readMessage(this.airRealTimeAqi);
            } else if (tag == 42) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                int i = this.airQualities == null ? 0 : this.airQualities.length;
                Weather$LMAirQualityEntity[] newArray = new Weather$LMAirQualityEntity[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.airQualities, 0, newArray, 0, i);
                }
                while (i < newArray.length - 1) {
                    newArray[i] = new Weather$LMAirQualityEntity();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new Weather$LMAirQualityEntity();
                input.readMessage(newArray[i]);
                this.airQualities = newArray;
            } else if (tag == 50) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                int i = this.liveSuggestions == null ? 0 : this.liveSuggestions.length;
                Weather$LMLiveSuggestionEntity[] newArray = new Weather$LMLiveSuggestionEntity[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.liveSuggestions, 0, newArray, 0, i);
                }
                while (i < newArray.length - 1) {
                    newArray[i] = new Weather$LMLiveSuggestionEntity();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new Weather$LMLiveSuggestionEntity();
                input.readMessage(newArray[i]);
                this.liveSuggestions = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
