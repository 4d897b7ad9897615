/*
 * A protobuf-nano message of three strings (title, level, content) that can also travel through an
 * Android Parcel via the shared CREATOR. reset sets every field to the empty string and marks the
 * cached size stale with -1. mergeFrom reads tagged fields until the input ends, writeTo emits
 * them as fields 1 to 3, and computeSerializedSize sums the same three encodings. All three
 * methods must agree on field numbers, or a round trip loses data.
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
 * One weather alert: its title, level and text.
 */
public final class Weather$WeatherAlert extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$WeatherAlert> CREATOR = new MessageCreator<>(Weather$WeatherAlert.class);
    public String title;
    public String level;
    public String content;

    public static volatile Weather$WeatherAlert[] _emptyArray;

    /**
     * Creates one shared zero-length array lazily, with double-checked locking on the library's
     * lock; the volatile field makes the published array visible to other threads.
     */
    public static Weather$WeatherAlert[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$WeatherAlert[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$WeatherAlert() {
        reset();
    }

    public Weather$WeatherAlert reset() {
        this.title = "";
        this.level = "";
        this.content = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public Weather$WeatherAlert mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type, and strings use wire type 2: field 1 gives
            // 10, field 2 gives 18 and field 3 gives 26.
            int tag = input.readTag();
            // A tag of 0 marks the end of the input.
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                this.title = input.readString();
            } else if (tag == 18) {
                this.level = input.readString();
            } else if (tag == 26) {
                this.content = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every field is written even when it is empty, and computeSerializedSize counts the same
        // three, so the sizes agree.
        output.writeString(1, this.title);
        output.writeString(2, this.level);
        output.writeString(3, this.content);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        return super.computeSerializedSize()
                + CodedOutputByteBufferNano.computeStringSize(1, this.title)
                + CodedOutputByteBufferNano.computeStringSize(2, this.level)
                + CodedOutputByteBufferNano.computeStringSize(3, this.content);
    }
}
