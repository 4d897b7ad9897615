/*
 * Wraps a scenic spot so the home title shows its display name, and parcels the spot as one nested
 * parcelable.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CrpScenicProvider implements CrpHomeTitleProvider, Parcelable {

    public CrpWeatherScenicBean scenicBean;

    public CrpScenicProvider(CrpWeatherScenicBean scenicBean) {
        this.scenicBean = scenicBean;
    }

    @Override
    public String name() {
        // Uses the display name, which fromScenic in the location bean also stores as the
        // subtitle, while that bean's name field holds the spot's plain name.
        return scenicBean.getDisplayName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.scenicBean, flags);
    }

    public CrpScenicProvider(Parcel in) {
        // Must mirror writeToParcel: one nested parcelable, resolved through the scenic bean's
        // class loader.
        this.scenicBean = in.readParcelable(CrpWeatherScenicBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CrpScenicProvider> CREATOR = new Parcelable.Creator<CrpScenicProvider>() {
        @Override
        public CrpScenicProvider createFromParcel(Parcel source) {
            return new CrpScenicProvider(source);
        }

        @Override
        public CrpScenicProvider[] newArray(int size) {
            return new CrpScenicProvider[size];
        }
    };
}
