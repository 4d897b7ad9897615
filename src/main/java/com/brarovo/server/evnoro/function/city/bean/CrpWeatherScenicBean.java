/*
 * Holds a scenic spot's name, subtitle, display name and coordinates and carries them through a
 * Parcel. Its only constructor reads from a Parcel, so in this code an instance comes only from
 * unparceling. It has getters but no setters.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CrpWeatherScenicBean implements Parcelable {

    public String name;
    public String subtitle;
    public String displayName;
    public double latitude;
    public double longitude;

    /**
     * Reads the five fields in the order writeToParcel writes them: three strings, then latitude
     * and longitude.
     */
    public CrpWeatherScenicBean(Parcel in) {
        this.name = in.readString();
        this.subtitle = in.readString();
        this.displayName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public String getName() {
        return name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The subtitle is written even though no getter exposes it, and it must keep its slot so
        // the display name and coordinates read back in place.
        dest.writeString(this.subtitle);
        dest.writeString(this.displayName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public static final Creator<CrpWeatherScenicBean> CREATOR = new Creator<CrpWeatherScenicBean>() {
        @Override
        public CrpWeatherScenicBean createFromParcel(Parcel in) {
            return new CrpWeatherScenicBean(in);
        }

        @Override
        public CrpWeatherScenicBean[] newArray(int size) {
            return new CrpWeatherScenicBean[size];
        }
    };
}
