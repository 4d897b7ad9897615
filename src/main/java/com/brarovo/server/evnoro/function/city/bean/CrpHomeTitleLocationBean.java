/*
 * Describes one place the home title can point at: a city, a GPS fix or a scenic spot. Each place
 * has its own factory, which copies the coordinates and wraps the source bean in a matching
 * provider. The type string records which factory made the bean, and the whole bean, provider
 * included, travels through a Parcel field by field.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CrpHomeTitleLocationBean implements Parcelable {

    public String name;
    public String subtitle;
    public double latitude;
    public double longitude;
    /**
     * Each factory stores "city", "location" or "scenic" here; isCity and isLocation compare
     * against the first two, so a scenic bean answers false to both.
     */
    public String type;
    public CrpHomeTitleProvider provider;
    /** The weather request's area code and district code, from the city database; null for other places. */
    public String areaCode;
    /**
     * fromCity stores the city bean's type here; the other factories leave it null.
     */
    public String idCode;

    public CrpHomeTitleLocationBean(String name, String subtitle, double latitude, double longitude, String type, CrpHomeTitleProvider provider) {
        this.name = name;
        this.subtitle = subtitle;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.provider = provider;
    }

    public static CrpHomeTitleLocationBean fromCity(CrpWeatherCityBean cityBean) {
        // The city id serves as both the name and the area code, and the subtitle is empty.
        CrpHomeTitleLocationBean homeTitleLocationBean = new CrpHomeTitleLocationBean(cityBean.getCityId(), "", cityBean.getLatitude(), cityBean.getLongitude(), "city", new CrpCityProvider(cityBean));
        homeTitleLocationBean.areaCode = cityBean.getCityId();
        homeTitleLocationBean.idCode = cityBean.getType();
        return homeTitleLocationBean;
    }

    public static CrpHomeTitleLocationBean fromGps(CrpWeatherGpsBean gpsBean) {
        // A GPS bean keeps an empty name and subtitle; the place name shown comes from the
        // provider, which reads the GPS bean's name.
        return new CrpHomeTitleLocationBean("", "", gpsBean.getLatitude(), gpsBean.getLongitude(), "location", new CrpLocationProvider(gpsBean));
    }

    public static CrpHomeTitleLocationBean fromScenic(CrpWeatherScenicBean scenicBean) {
        // For a scenic spot the name is the spot's own name and the subtitle is its display name.
        return new CrpHomeTitleLocationBean(scenicBean.getName(), scenicBean.getDisplayName(), scenicBean.getLatitude(), scenicBean.getLongitude(), "scenic", new CrpScenicProvider(scenicBean));
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public CrpHomeTitleProvider getProvider() {
        return provider;
    }

    public boolean isCity() {
        return TextUtils.equals(type, "city");
    }

    public boolean isLocation() {
        return TextUtils.equals(type, "location");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.subtitle);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.type);
        // The provider is written as a nested parcelable together with its concrete class, so
        // readParcelable below can rebuild a city, location or scenic provider; areaCode and
        // idCode follow it, and the constructor must read all eight values in this same order.
        dest.writeParcelable(this.provider, flags);
        dest.writeString(this.areaCode);
        dest.writeString(this.idCode);
    }

    public CrpHomeTitleLocationBean(Parcel in) {
        this.name = in.readString();
        this.subtitle = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.type = in.readString();
        this.provider = in.readParcelable(CrpHomeTitleProvider.class.getClassLoader());
        this.areaCode = in.readString();
        this.idCode = in.readString();
    }

    public static final Parcelable.Creator<CrpHomeTitleLocationBean> CREATOR = new Parcelable.Creator<CrpHomeTitleLocationBean>() {
        @Override
        public CrpHomeTitleLocationBean createFromParcel(Parcel source) {
            return new CrpHomeTitleLocationBean(source);
        }

        @Override
        public CrpHomeTitleLocationBean[] newArray(int size) {
            return new CrpHomeTitleLocationBean[size];
        }
    };
}
