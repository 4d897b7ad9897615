/*
 * Holds two lists, hot cities and hot scenic spots, as protobuf fields 1 and 2, and converts them
 * between wire bytes, Android parcels and Java objects. parseFrom builds an empty instance and
 * hands the bytes to mergeFrom. mergeFrom appends each incoming run of entries to the existing
 * arrays instead of replacing them. writeTo and computeSerializedSize walk the same two arrays in
 * the same order and both skip null slots, so the reported size matches the bytes written.
 * setDefaults, run by the constructor, puts shared zero-length arrays in both fields so neither
 * starts out null.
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

public final class Weather$LMHotCitiesScenicResponseEntity extends ParcelableMessageNano {
    /**
     * Lets Android rebuild an instance from a Parcel through the Parcelable.Creator contract.
     */
    public static final Parcelable.Creator<Weather$LMHotCitiesScenicResponseEntity> CREATOR =
            new MessageCreator<>(Weather$LMHotCitiesScenicResponseEntity.class);
    /**
     * Repeated field 1: mergeFrom appends to it, and writeTo leaves out null slots.
     */
    public Weather$LMHotCityEntity[] cities;
    public Weather$LMHotScenicEntity[] scenics;

    public Weather$LMHotCitiesScenicResponseEntity() {
        setDefaults();
    }

    /**
     * Starts from a fresh instance, so the result holds only what the bytes carry; malformed input
     * surfaces as InvalidProtocolBufferNanoException.
     */
    public static Weather$LMHotCitiesScenicResponseEntity parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Weather$LMHotCitiesScenicResponseEntity(), data);
    }

    @Override
    public Weather$LMHotCitiesScenicResponseEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag gives 0 once no bytes remain, which ends the message.
            if (tag == 0) {
                return this;
            }
            // A tag packs field number and wire type as (field << 3) | type: 10 is field 1 and 18
            // is field 2, both wire type 2, length-delimited.
            if (tag != 10) {
                if (tag != 18) {
                    // Any other field's data is skipped and not stored; a false result ends
                    // parsing of this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Counts how many consecutive entries carry tag 18, so the array grows once
                    // for the whole run instead of once per entry.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    Weather$LMHotScenicEntity[] oldScenics = this.scenics;
                    int i;
                    // The field is null only if a caller set it so; setDefaults otherwise leaves a
                    // shared empty array.
                    if (oldScenics == null) {
                        i = 0;
                    } else {
                        i = oldScenics.length;
                    }
                    Weather$LMHotScenicEntity[] newScenics = new Weather$LMHotScenicEntity[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(oldScenics, 0, newScenics, 0, i);
                    }
                    // Every entry but the last is followed by the tag of the next one.
                    while (true) {
                        // i is reused: on entry it holds the next free slot, it is overwritten
                        // with the array length for the bound check, then reset to index + 1; on
                        // break it equals newScenics.length.
                        int index = i;
                        i = newScenics.length;
                        if (index >= i - 1) {
                            break;
                        }
                        newScenics[index] = new Weather$LMHotScenicEntity();
                        input.readMessage(newScenics[index]);
                        // Consumes the repeated tag 18 that introduces the next entry of the run.
                        input.readTag();
                        i = index + 1;
                    }
                    // The last entry is read outside the loop because the tag after it belongs to
                    // whatever field comes next, which the outer loop must read. Example: 2 old
                    // entries and a run of 3 give length 5; the loop fills slots 2 and 3 and this
                    // line fills slot 4.
                    newScenics[i - 1] = new Weather$LMHotScenicEntity();
                    input.readMessage(newScenics[i - 1]);
                    this.scenics = newScenics;
                }
            } else {
                // Same append scheme as the scenic branch, for field 1: with no old cities and a
                // run of 1, the inner loop breaks at once and the lone entry lands in slot 0
                // below.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                Weather$LMHotCityEntity[] oldCities = this.cities;
                int i;
                if (oldCities == null) {
                    i = 0;
                } else {
                    i = oldCities.length;
                }
                Weather$LMHotCityEntity[] newCities = new Weather$LMHotCityEntity[(arrayLength + i)];
                if (i != 0) {
                    System.arraycopy(oldCities, 0, newCities, 0, i);
                }
                // Every entry but the last is followed by the tag of the next one.
                while (true) {
                    int index = i;
                    i = newCities.length;
                    if (index >= i - 1) {
                        break;
                    }
                    newCities[index] = new Weather$LMHotCityEntity();
                    input.readMessage(newCities[index]);
                    input.readTag();
                    i = index + 1;
                }
                newCities[i - 1] = new Weather$LMHotCityEntity();
                input.readMessage(newCities[i - 1]);
                this.cities = newCities;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        Weather$LMHotCityEntity[] cityArray = this.cities;
        // An empty array writes nothing, so an instance with both lists empty adds no bytes of its
        // own.
        if (cityArray != null && cityArray.length > 0) {
            int i = 0;
            while (true) {
                Weather$LMHotCityEntity[] currentCities = this.cities;
                if (i >= currentCities.length) {
                    break;
                }
                Weather$LMHotCityEntity city = currentCities[i];
                // Null slots are skipped here and in computeSerializedSize alike; counting them in
                // only one place would make the size disagree with the output.
                if (city != null) {
                    output.writeMessage(1, city);
                }
                i++;
            }
        }
        Weather$LMHotScenicEntity[] scenicArray = this.scenics;
        if (scenicArray != null && scenicArray.length > 0) {
            int i = 0;
            while (true) {
                Weather$LMHotScenicEntity[] currentScenics = this.scenics;
                if (i >= currentScenics.length) {
                    break;
                }
                Weather$LMHotScenicEntity scenic = currentScenics[i];
                if (scenic != null) {
                    output.writeMessage(2, scenic);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Weather$LMHotCityEntity[] cityArray = this.cities;
        if (cityArray != null && cityArray.length > 0) {
            for (int i = 0; i < this.cities.length; i++) {
                Weather$LMHotCityEntity city = this.cities[i];
                if (city != null) {
                    // computeMessageSize counts the tag, the length prefix and the nested
                    // message's own size.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, city);
                }
            }
        }
        Weather$LMHotScenicEntity[] scenicArray = this.scenics;
        if (scenicArray == null || scenicArray.length <= 0) {
            return size;
        }
        int i = 0;
        while (true) {
            Weather$LMHotScenicEntity[] currentScenics = this.scenics;
            if (i >= currentScenics.length) {
                return size;
            }
            Weather$LMHotScenicEntity scenic = currentScenics[i];
            if (scenic != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, scenic);
            }
            i++;
        }
    }

    public Weather$LMHotCitiesScenicResponseEntity setDefaults() {
        this.cities = Weather$LMHotCityEntity.emptyArray();
        this.scenics = Weather$LMHotScenicEntity.emptyArray();
        // -1 marks the cached size as not yet computed, so it is worked out again before next use.
        this.cachedSize = -1;
        return this;
    }
}
