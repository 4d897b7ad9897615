/*
 * Carries four string fields, protobuf fields 1 to 4, for one suggestion entry, and converts them
 * between wire bytes and Java fields. mergeFrom assigns each field as its tag arrives and skips
 * unknown tags. writeTo always emits all four in field-number order, and computeSerializedSize
 * sums the same four so the two agree. setDefaults, called by the constructor, sets every string
 * to empty.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import parcel.MessageCreator;
import com.google.protobuf.nano.InternalNano;

public final class Weather$LMLiveSuggestionEntity extends ParcelableMessageNano {
    /**
     * Shared zero-length array, set once by emptyArray; volatile so the unlocked read sees the
     * published reference.
     */
    public static volatile Weather$LMLiveSuggestionEntity[] _emptyArray;
    public static final Parcelable.Creator<Weather$LMLiveSuggestionEntity> CREATOR =
            new MessageCreator<>(Weather$LMLiveSuggestionEntity.class);
    public String content;
    public String level;
    public String title;
    public String type;

    /**
     * The first null check avoids the lock once the array exists, and the second, under
     * InternalNano.LAZY_INIT_LOCK, keeps two racing threads from each creating one. A zero-length
     * array holds nothing to change, so every caller can share it.
     */
    public static Weather$LMLiveSuggestionEntity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$LMLiveSuggestionEntity[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$LMLiveSuggestionEntity() {
        setDefaults();
    }

    @Override
    public Weather$LMLiveSuggestionEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, length-delimited strings:
            // 4 << 3 | 2 = 34.
            if (tag == 10) {
                this.type = input.readString();
            } else if (tag == 18) {
                this.level = input.readString();
            } else if (tag == 26) {
                this.title = input.readString();
            } else if (tag != 34) {
                // Unknown fields are skipped and not kept; a false result ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.content = input.readString();
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written without default checks: a default instance still writes 4 × 2 = 8 bytes.
        output.writeString(1, this.type);
        output.writeString(2, this.level);
        output.writeString(3, this.title);
        output.writeString(4, this.content);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Must cover exactly the fields writeTo writes, or the cached size disagrees with the
        // output.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.type) + CodedOutputByteBufferNano.computeStringSize(2, this.level) + CodedOutputByteBufferNano.computeStringSize(3, this.title) + CodedOutputByteBufferNano.computeStringSize(4, this.content);
    }

    public Weather$LMLiveSuggestionEntity setDefaults() {
        this.type = "";
        this.level = "";
        this.title = "";
        this.content = "";
        // -1 marks the cached size as stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }
}
