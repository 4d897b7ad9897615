/*
 * Wraps a city record so the home title can show its display name, and carries it across a Parcel
 * by nesting the city bean, which writes and reads its own fields.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CrpCityProvider implements CrpHomeTitleProvider, Parcelable {
    public CrpWeatherCityBean cityBean;

    public CrpCityProvider(CrpWeatherCityBean cityBean) {
        this.cityBean = cityBean;
    }

    public CrpWeatherCityBean getCityBean() {
        return cityBean;
    }

    @Override
    public String name() {
        return cityBean.getDisplayName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class along with its data, and the Parcel constructor
        // below reads it back with the city bean's class loader, so both sides must stay a single
        // nested parcelable.
        dest.writeParcelable(this.cityBean, flags);
    }

    public CrpCityProvider(Parcel in) {
        this.cityBean = in.readParcelable(CrpWeatherCityBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CrpCityProvider> CREATOR = new Parcelable.Creator<CrpCityProvider>() {
        @Override
        public CrpCityProvider createFromParcel(Parcel source) {
            return new CrpCityProvider(source);
        }

        @Override
        public CrpCityProvider[] newArray(int size) {
            return new CrpCityProvider[size];
        }
    };
}
