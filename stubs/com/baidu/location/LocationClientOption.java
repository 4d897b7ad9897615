// Stand-in for the Baidu location SDK's request options.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public boolean openGps;
    private boolean needAddress;
    private boolean onceLocation;
    private boolean needPoiList;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /**
     * In this stub the flag is only stored and no fix carries a POI list, whereas the Baidu SDK
     * adds the nearby POI list to each fix when it is set.
     */
    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
