/*
 * Holds a GPS fix as latitude, longitude and a place name and carries them through a Parcel; the
 * location provider shows the name.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CrpWeatherGpsBean implements Parcelable {

    public double latitude;
    public double longitude;
    public String name;

    /**
     * Takes latitude before longitude, the same order the fields are parceled in.
     */
    public CrpWeatherGpsBean(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // Both doubles go first and the name last; the Parcel constructor must read in this order,
        // because a mismatch would misread every later value.
        dest.writeString(this.name);
    }

    public CrpWeatherGpsBean(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CrpWeatherGpsBean> CREATOR = new Parcelable.Creator<CrpWeatherGpsBean>() {
        @Override
        public CrpWeatherGpsBean createFromParcel(Parcel source) {
            return new CrpWeatherGpsBean(source);
        }

        @Override
        public CrpWeatherGpsBean[] newArray(int size) {
            return new CrpWeatherGpsBean[size];
        }
    };
}
