/*
 * Holds one city's id, display name, coordinates and type, with a getter and setter for each, and
 * moves them through a Parcel. When a home title location is built from it, the id becomes both
 * the name and the area code and the type becomes the idCode. The display name is what the city
 * provider shows.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CrpWeatherCityBean implements Parcelable {

    public String cityId;
    public String displayName;
    public double latitude;
    public double longitude;
    public String type;

    public CrpWeatherCityBean(String cityId, String displayName, double latitude, double longitude, String type) {
        this.cityId = cityId;
        this.displayName = displayName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public String getCityId() {
        return cityId;
    }

    public String getType() {
        return type;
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

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Leaves the strings null and both coordinates at 0.0 until the setters fill them.
     */
    public CrpWeatherCityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityId);
        dest.writeString(this.displayName);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // The Parcel constructor reads these five values back in the same order: id, display name,
        // latitude, longitude, type; swapping two string writes would silently swap those fields.
        dest.writeString(this.type);
    }

    public CrpWeatherCityBean(Parcel in) {
        this.cityId = in.readString();
        this.displayName = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<CrpWeatherCityBean> CREATOR = new Parcelable.Creator<CrpWeatherCityBean>() {
        @Override
        public CrpWeatherCityBean createFromParcel(Parcel source) {
            return new CrpWeatherCityBean(source);
        }

        @Override
        public CrpWeatherCityBean[] newArray(int size) {
            return new CrpWeatherCityBean[size];
        }
    };
}
