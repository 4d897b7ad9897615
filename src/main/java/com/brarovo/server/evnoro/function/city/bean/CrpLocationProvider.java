/*
 * Wraps a GPS fix so its name becomes the home title name, and passes the fix through a Parcel as
 * one nested parcelable.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CrpLocationProvider implements CrpHomeTitleProvider {

    public CrpWeatherGpsBean gpsBean;

    public CrpLocationProvider(CrpWeatherGpsBean gpsBean) {
        this.gpsBean = gpsBean;
    }

    public CrpWeatherGpsBean getGpsBean() {
        return gpsBean;
    }

    @Override
    public String name() {
        // Returns the GPS bean's name exactly as stored, so a null name there comes back as null.
        return gpsBean.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.gpsBean, flags);
    }

    public CrpLocationProvider(Parcel in) {
        // Reads back what writeToParcel wrote; the GPS bean's class loader lets the nested bean's
        // CREATOR be found.
        this.gpsBean = in.readParcelable(CrpWeatherGpsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CrpLocationProvider> CREATOR = new Parcelable.Creator<CrpLocationProvider>() {
        @Override
        public CrpLocationProvider createFromParcel(Parcel source) {
            return new CrpLocationProvider(source);
        }

        @Override
        public CrpLocationProvider[] newArray(int size) {
            return new CrpLocationProvider[size];
        }
    };
}
