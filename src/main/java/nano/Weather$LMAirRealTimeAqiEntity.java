/*
 * Groups the current air-quality reading with a list of per-station readings, as protobuf nano
 * field 1 (current) and repeated field 2 (stations). mergeFrom merges into an existing current and
 * appends station records to the stations array. writeTo and computeSerializedSize walk the same
 * two fields with the same null checks. reset, run by the constructor, clears current and installs
 * the station type's shared empty array.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import java.io.IOException;

import parcel.MessageCreator;

public final class Weather$LMAirRealTimeAqiEntity extends ParcelableMessageNano
{
    public static final Parcelable.Creator<Weather$LMAirRealTimeAqiEntity> CREATOR;
    /**
     * Repeated field 2. Null slots are skipped when sizing and writing, so they never reach the
     * wire.
     */
    public Weather$LMAirAqiStationEntity[] stations;
    public Weather$LMAirQualityEntity current;
    
    public Weather$LMAirRealTimeAqiEntity() {
        this.reset();
    }
    
    @Override
    public int computeSerializedSize() {
        // Must add up exactly what writeTo emits: current once when present, then one tagged,
        // length-prefixed record per non-null station.
        int size = super.computeSerializedSize();
        if (this.current != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.current);
        }
        if (this.stations != null && this.stations.length > 0) {
            for (int i = 0; i < this.stations.length; ++i) {
                final Weather$LMAirAqiStationEntity entity = this.stations[i];
                if (entity != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, entity);
                }
            }
        }
        return size;
    }
    
    public Weather$LMAirRealTimeAqiEntity reset() {
        this.current = null;
        // The shared empty array keeps stations non-null after reset while allocating nothing.
        this.stations = Weather$LMAirAqiStationEntity.emptyArray();
        this.cachedSize = -1;
        return this;
    }
    
    @Override
    public Weather$LMAirRealTimeAqiEntity mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    if (this.current == null) {
                        this.current = new Weather$LMAirQualityEntity();
                    }
                    input.readMessage(this.current);
                    continue;
                }
                case 18: {
                    // With one existing station and four consecutive tag-18 records, count is 4
                    // and the new array has 5 slots; slot 0 keeps the old station.
                    final int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length;
                    if (this.stations == null) {
                        length = 0;
                    }
                    else {
                        length = this.stations.length;
                    }
                    final Weather$LMAirAqiStationEntity[] stations = new Weather$LMAirAqiStationEntity[length + count];
                    if (length != 0) {
                        System.arraycopy(this.stations, 0, stations, 0, length);
                    }
                    // Slots 1 to 3 are each read and then followed by readTag to consume the next
                    // tag 18. Slot 4 is read alone so that the outer loop's readTag picks up
                    // whatever comes next.
                    for (int i = length; i < stations.length - 1; ++i) {
                        input.readMessage(stations[i] = new Weather$LMAirAqiStationEntity());
                        input.readTag();
                    }
                    input.readMessage(stations[stations.length - 1] = new Weather$LMAirAqiStationEntity());
                    this.stations = stations;
                    continue;
                }
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // current goes first as field 1, then stations in array order as field 2.
        if (this.current != null) {
            codedOutputByteBufferNano.writeMessage(1, this.current);
        }
        if (this.stations != null && this.stations.length > 0) {
            for (int i = 0; i < this.stations.length; ++i) {
                final Weather$LMAirAqiStationEntity entity = this.stations[i];
                if (entity != null) {
                    codedOutputByteBufferNano.writeMessage(2, entity);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }
    
    static {
        CREATOR = new MessageCreator<Weather$LMAirRealTimeAqiEntity>(Weather$LMAirRealTimeAqiEntity.class);
    }
}
