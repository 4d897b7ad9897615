// Stand-in for the javanano Android Parcelable creator: reads back what ParcelableMessageNano wrote
// (class name, then the message bytes) and parses the bytes into a new message of that class.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class MessageCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public MessageCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] bytes = in.createByteArray();
        try {
            Class<? extends T> messageClass = Class.forName(className, true, type.getClassLoader()).asSubclass(type);
            return MessageNano.mergeFrom(messageClass.getDeclaredConstructor().newInstance(), bytes);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + className + " from the parcel", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
