/*
 * Holds one decoded weather-info response as a protobuf nano message that can also cross Android
 * parcel boundaries through its CREATOR. Callers either build it from bytes with parseFrom, which
 * runs mergeFrom over a fresh instance, or fill the public fields and serialize with writeTo,
 * whose byte count computeSerializedSize must predict exactly. Three singular sub-messages and six
 * repeated ones map to field numbers 1 to 9. The constructor calls reset, which sets singular
 * fields to null and repeated fields to shared empty arrays. mergeFrom appends to repeated arrays
 * and merges into existing singular sub-messages, so reusing an instance accumulates data unless
 * reset is called first.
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

public final class Weather$IndexWeatherInfoResponse extends ParcelableMessageNano
{
    /**
     * Static creator required by Android's Parcelable contract; it is built in the static block at
     * the end of the class from this class object.
     */
    public static final Parcelable.Creator<Weather$IndexWeatherInfoResponse> CREATOR;
    /**
     * Field 2 on the wire. After reset this holds the shared zero-length array rather than null,
     * and mergeFrom replaces it with a larger array instead of writing into it.
     */
    public Weather$LMWeatherDayEntity[] days;
    public Weather$LMWeatherHourEntity[] hours;
    /**
     * Field 4, a single calendar entry, kept apart from the repeated liveCalendars list of the
     * same type, which travels as field 9.
     */
    public Weather$LMLiveCalendarEntity liveCalendar;
    public Weather$LMAirRealTimeAqiEntity airRealTimeAqi;
    /**
     * Field 6. airQualityForecast has the same element type but uses field 8, so the two lists
     * stay separate on the wire.
     */
    public Weather$LMAirQualityEntity[] airQualities;
    public Weather$LMLiveSuggestionEntity[] suggestions;
    public Weather$LMAirQualityEntity[] airQualityForecast;
    /**
     * Field 1 on the wire and written first, even though it is declared after the lists.
     */
    public Weather$LMWeatherRealTimeEntity realTime;
    public Weather$LMLiveCalendarEntity[] liveCalendars;
    
    public Weather$IndexWeatherInfoResponse() {
        this.reset();
    }
    
    /**
     * Decodes a complete byte array into a new instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static Weather$IndexWeatherInfoResponse parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException {
        return MessageNano.<Weather$IndexWeatherInfoResponse>mergeFrom(new Weather$IndexWeatherInfoResponse(), array);
    }
    
    @Override
    public int computeSerializedSize() {
        // Each branch below mirrors one branch of writeTo with the same field number and the same
        // null checks. If the two ever disagree, the length recorded for this message inside a
        // parent will not match the bytes actually written.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.realTime != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.realTime);
        }
        // Null array slots are skipped here and in writeTo alike. Each present element costs its
        // tag, a length prefix and its own encoded size, so three days give three separate field-2
        // records.
        if (this.days != null && this.days.length > 0) {
            for (int i = 0; i < this.days.length; ++i) {
                final Weather$LMWeatherDayEntity entity = this.days[i];
                if (entity != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, entity);
                }
            }
        }
        if (this.hours != null && this.hours.length > 0) {
            for (int j = 0; j < this.hours.length; ++j) {
                final Weather$LMWeatherHourEntity entity = this.hours[j];
                if (entity != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, entity);
                }
            }
        }
        if (this.liveCalendar != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.liveCalendar);
        }
        if (this.airRealTimeAqi != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.airRealTimeAqi);
        }
        if (this.airQualities != null && this.airQualities.length > 0) {
            for (int k = 0; k < this.airQualities.length; ++k) {
                final Weather$LMAirQualityEntity entity = this.airQualities[k];
                if (entity != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, entity);
                }
            }
        }
        if (this.suggestions != null && this.suggestions.length > 0) {
            for (int l = 0; l < this.suggestions.length; ++l) {
                final Weather$LMLiveSuggestionEntity entity = this.suggestions[l];
                if (entity != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, entity);
                }
            }
        }
        if (this.airQualityForecast != null && this.airQualityForecast.length > 0) {
            for (int n = 0; n < this.airQualityForecast.length; ++n) {
                final Weather$LMAirQualityEntity entity = this.airQualityForecast[n];
                if (entity != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, entity);
                }
            }
        }
        if (this.liveCalendars != null && this.liveCalendars.length > 0) {
            for (int index = 0; index < this.liveCalendars.length; ++index) {
                final Weather$LMLiveCalendarEntity entity = this.liveCalendars[index];
                if (entity != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, entity);
                }
            }
        }
        return computeSerializedSize;
    }
    
    /**
     * Restores every field to its empty state and returns this so calls can be chained. The
     * constructor relies on it, and calling it before mergeFrom stops new data from being appended
     * to old lists.
     */
    public Weather$IndexWeatherInfoResponse reset() {
        this.realTime = null;
        this.days = Weather$LMWeatherDayEntity.emptyArray();
        this.hours = Weather$LMWeatherHourEntity.emptyArray();
        this.liveCalendar = null;
        this.airRealTimeAqi = null;
        this.airQualities = Weather$LMAirQualityEntity.emptyArray();
        this.suggestions = Weather$LMLiveSuggestionEntity.emptyArray();
        this.airQualityForecast = Weather$LMAirQualityEntity.emptyArray();
        this.liveCalendars = Weather$LMLiveCalendarEntity.emptyArray();
        // -1 marks the cached serialized size as stale, so the next size query recomputes it after
        // the fields changed.
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public Weather$IndexWeatherInfoResponse mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        // Reads tags until the end of input or an end-group tag. Each known tag is the field
        // number times 8 plus the wire type; for example 10 = 1*8+2 is length-delimited field 1.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // Unknown field numbers are skipped rather than kept. A false result means an
                    // end-group tag closed this message, so parsing stops here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                // Tag 0 is what readTag yields at the end of the input or of the current
                // length-limited sub-message.
                case 0: {
                    return this;
                }
                case 10: {
                    // An existing realTime is merged into rather than replaced, so a second
                    // field-1 record updates only the values it carries.
                    if (this.realTime == null) {
                        this.realTime = new Weather$LMWeatherRealTimeEntity();
                    }
                    input.readMessage(this.realTime);
                    continue;
                }
                case 18: {
                    // Counts how many field-2 records follow back to back, this one included,
                    // without consuming them. For example, two existing days plus three
                    // consecutive records give a new array of 5.
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length;
                    if (this.days == null) {
                        length = 0;
                    }
                    else {
                        length = this.days.length;
                    }
                    // A new array of old length plus count is built and the old elements are
                    // copied to the front, so incoming days are appended after earlier ones.
                    final Weather$LMWeatherDayEntity[] days = new Weather$LMWeatherDayEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.days, 0, days, 0, length);
                    }
                    // Continuing the example, slots 2 and 3 are read here. Each is followed by
                    // readTag to consume the next record's tag, which the count above guarantees
                    // is 18 again.
                    for (int i = length; i < days.length - 1; ++i) {
                        input.readMessage(days[i] = new Weather$LMWeatherDayEntity());
                        input.readTag();
                    }
                    // The last slot (index 4 in the example) is read without consuming a following
                    // tag, because the outer loop reads the next tag itself.
                    input.readMessage(days[days.length - 1] = new Weather$LMWeatherDayEntity());
                    this.days = days;
                    continue;
                }
                case 26: {
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length;
                    if (this.hours == null) {
                        length = 0;
                    }
                    else {
                        length = this.hours.length;
                    }
                    final Weather$LMWeatherHourEntity[] hours = new Weather$LMWeatherHourEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.hours, 0, hours, 0, length);
                    }
                    for (int j = length; j < hours.length - 1; ++j) {
                        input.readMessage(hours[j] = new Weather$LMWeatherHourEntity());
                        input.readTag();
                    }
                    input.readMessage(hours[hours.length - 1] = new Weather$LMWeatherHourEntity());
                    this.hours = hours;
                    continue;
                }
                // Field 4, the singular liveCalendar, is merged into any existing instance like
                // realTime.
                case 34: {
                    if (this.liveCalendar == null) {
                        this.liveCalendar = new Weather$LMLiveCalendarEntity();
                    }
                    input.readMessage(this.liveCalendar);
                    continue;
                }
                // Field 5, the real-time AQI sub-message, is merged the same way.
                case 42: {
                    if (this.airRealTimeAqi == null) {
                        this.airRealTimeAqi = new Weather$LMAirRealTimeAqiEntity();
                    }
                    input.readMessage(this.airRealTimeAqi);
                    continue;
                }
                // Field 6 list, appended with the same count, copy and read steps as days.
                case 50: {
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int length;
                    if (this.airQualities == null) {
                        length = 0;
                    }
                    else {
                        length = this.airQualities.length;
                    }
                    final Weather$LMAirQualityEntity[] airQualities = new Weather$LMAirQualityEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.airQualities, 0, airQualities, 0, length);
                    }
                    for (int k = length; k < airQualities.length - 1; ++k) {
                        input.readMessage(airQualities[k] = new Weather$LMAirQualityEntity());
                        input.readTag();
                    }
                    input.readMessage(airQualities[airQualities.length - 1] = new Weather$LMAirQualityEntity());
                    this.airQualities = airQualities;
                    continue;
                }
                case 58: {
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int length;
                    if (this.suggestions == null) {
                        length = 0;
                    }
                    else {
                        length = this.suggestions.length;
                    }
                    final Weather$LMLiveSuggestionEntity[] suggestions = new Weather$LMLiveSuggestionEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.suggestions, 0, suggestions, 0, length);
                    }
                    for (int l = length; l < suggestions.length - 1; ++l) {
                        input.readMessage(suggestions[l] = new Weather$LMLiveSuggestionEntity());
                        input.readTag();
                    }
                    input.readMessage(suggestions[suggestions.length - 1] = new Weather$LMLiveSuggestionEntity());
                    this.suggestions = suggestions;
                    continue;
                }
                // Field 8 also holds LMAirQualityEntity items but lands in airQualityForecast, not
                // airQualities.
                case 66: {
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
                    int length;
                    if (this.airQualityForecast == null) {
                        length = 0;
                    }
                    else {
                        length = this.airQualityForecast.length;
                    }
                    final Weather$LMAirQualityEntity[] airQualityForecast = new Weather$LMAirQualityEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.airQualityForecast, 0, airQualityForecast, 0, length);
                    }
                    for (int n = length; n < airQualityForecast.length - 1; ++n) {
                        input.readMessage(airQualityForecast[n] = new Weather$LMAirQualityEntity());
                        input.readTag();
                    }
                    input.readMessage(airQualityForecast[airQualityForecast.length - 1] = new Weather$LMAirQualityEntity());
                    this.airQualityForecast = airQualityForecast;
                    continue;
                }
                // Field 9 list of calendar entries, separate from the singular field 4.
                case 74: {
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int length;
                    if (this.liveCalendars == null) {
                        length = 0;
                    }
                    else {
                        length = this.liveCalendars.length;
                    }
                    final Weather$LMLiveCalendarEntity[] liveCalendars = new Weather$LMLiveCalendarEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.liveCalendars, 0, liveCalendars, 0, length);
                    }
                    for (int index = length; index < liveCalendars.length - 1; ++index) {
                        input.readMessage(liveCalendars[index] = new Weather$LMLiveCalendarEntity());
                        input.readTag();
                    }
                    input.readMessage(liveCalendars[liveCalendars.length - 1] = new Weather$LMLiveCalendarEntity());
                    this.liveCalendars = liveCalendars;
                    continue;
                }
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending field-number order 1 to 9, the same order
        // computeSerializedSize sums them. An absent singular field writes nothing.
        if (this.realTime != null) {
            codedOutputByteBufferNano.writeMessage(1, this.realTime);
        }
        if (this.days != null && this.days.length > 0) {
            for (int i = 0; i < this.days.length; ++i) {
                final Weather$LMWeatherDayEntity entity = this.days[i];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(2, entity);
                }
            }
        }
        if (this.hours != null && this.hours.length > 0) {
            for (int j = 0; j < this.hours.length; ++j) {
                final Weather$LMWeatherHourEntity entity = this.hours[j];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(3, entity);
                }
            }
        }
        if (this.liveCalendar != null) {
            codedOutputByteBufferNano.writeMessage(4, this.liveCalendar);
        }
        if (this.airRealTimeAqi != null) {
            codedOutputByteBufferNano.writeMessage(5, this.airRealTimeAqi);
        }
        if (this.airQualities != null && this.airQualities.length > 0) {
            for (int k = 0; k < this.airQualities.length; ++k) {
                final Weather$LMAirQualityEntity entity = this.airQualities[k];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(6, entity);
                }
            }
        }
        if (this.suggestions != null && this.suggestions.length > 0) {
            for (int l = 0; l < this.suggestions.length; ++l) {
                final Weather$LMLiveSuggestionEntity entity = this.suggestions[l];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(7, entity);
                }
            }
        }
        if (this.airQualityForecast != null && this.airQualityForecast.length > 0) {
            for (int n = 0; n < this.airQualityForecast.length; ++n) {
                final Weather$LMAirQualityEntity entity = this.airQualityForecast[n];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(8, entity);
                }
            }
        }
        if (this.liveCalendars != null && this.liveCalendars.length > 0) {
            for (int index = 0; index < this.liveCalendars.length; ++index) {
                final Weather$LMLiveCalendarEntity entity = this.liveCalendars[index];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(9, entity);
                }
            }
        }
        // Base-class output goes last, after all fields of this message.
        super.writeTo(codedOutputByteBufferNano);
    }
    
    static {
        // Runs once at class load, so CREATOR is ready before any parcel read asks for it.
        CREATOR = new MessageCreator<Weather$IndexWeatherInfoResponse>(Weather$IndexWeatherInfoResponse.class);
    }
}
