/*
 * Holds a list of alert messages as repeated protobuf field 1 and converts it between wire bytes,
 * Android parcels and Java objects. parseFrom builds an empty instance and passes the bytes to
 * mergeFrom, which appends each run of incoming alerts to the existing array instead of replacing
 * it. writeTo and computeSerializedSize walk the same array and both skip null slots, so the
 * computed size matches the bytes written. setDefaults, run by the constructor, stores a shared
 * zero-length array so the field does not start null.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.MessageCreator;

public final class Weather$LMWeatherAlertResponse extends ParcelableMessageNano {
    /**
     * Lets Android rebuild an instance from a Parcel through the Parcelable.Creator contract.
     */
    public static final Parcelable.Creator<Weather$LMWeatherAlertResponse> CREATOR =
            new MessageCreator<>(Weather$LMWeatherAlertResponse.class);
    /**
     * Repeated field 1: mergeFrom appends to it, and writeTo leaves out null slots.
     */
    public Weather$WeatherAlert[] alerts;

    public Weather$LMWeatherAlertResponse() {
        setDefaults();
    }

    /**
     * Starts from a fresh instance, so the result holds only what the bytes carry; malformed input
     * surfaces as InvalidProtocolBufferNanoException.
     */
    public static Weather$LMWeatherAlertResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$LMWeatherAlertResponse(), data);
    }

    @Override
    public Weather$LMWeatherAlertResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is 1 << 3 | 2, field 1 as a length-delimited message; any other tag is skipped,
            // and a false result ends parsing.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Counts the consecutive entries that carry tag 10, so the array grows once per
                // run.
                int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                Weather$WeatherAlert[] oldAlerts = this.alerts;
                int i;
                if (oldAlerts == null) {
                    i = 0;
                } else {
                    i = oldAlerts.length;
                }
                Weather$WeatherAlert[] newAlerts = new Weather$WeatherAlert[(arraySize + i)];
                if (i != 0) {
                    System.arraycopy(oldAlerts, 0, newAlerts, 0, i);
                }
                // Every entry but the last is followed by the tag of the next one.
                while (true) {
                    // i is reused: the next free slot on entry, the array length for the bound
                    // check, then index + 1; after the break it equals newAlerts.length.
                    int index = i;
                    i = newAlerts.length;
                    if (index >= i - 1) {
                        break;
                    }
                    newAlerts[index] = new Weather$WeatherAlert();
                    input.readMessage(newAlerts[index]);
                    input.readTag();
                    i = index + 1;
                }
                // The last entry is read here because the tag after it belongs to the next field
                // and must be left for the outer loop. Example: an empty array and a run of 2 give
                // length 2; the loop fills slot 0 and reads the second tag 10, and this line fills
                // slot 1.
                newAlerts[i - 1] = new Weather$WeatherAlert();
                input.readMessage(newAlerts[i - 1]);
                this.alerts = newAlerts;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        Weather$WeatherAlert[] alertArray = this.alerts;
        // An empty array writes nothing, so a default instance adds no bytes of its own.
        if (alertArray != null && alertArray.length > 0) {
            int i = 0;
            while (true) {
                Weather$WeatherAlert[] currentAlerts = this.alerts;
                if (i >= currentAlerts.length) {
                    break;
                }
                Weather$WeatherAlert alert = currentAlerts[i];
                // Null slots are skipped here and in computeSerializedSize alike, so both count
                // the same entries.
                if (alert != null) {
                    output.writeMessage(1, alert);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Weather$WeatherAlert[] alertArray = this.alerts;
        if (alertArray == null || alertArray.length <= 0) {
            return size;
        }
        int i = 0;
        while (true) {
            Weather$WeatherAlert[] currentAlerts = this.alerts;
            if (i >= currentAlerts.length) {
                return size;
            }
            Weather$WeatherAlert alert = currentAlerts[i];
            if (alert != null) {
                // computeMessageSize counts the tag, the length prefix and the nested alert's own
                // size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, alert);
            }
            i++;
        }
    }

    public Weather$LMWeatherAlertResponse setDefaults() {
        this.alerts = Weather$WeatherAlert.emptyArray();
        // -1 marks the cached size as not yet computed, so it is worked out again before next use.
        this.cachedSize = -1;
        return this;
    }
}
