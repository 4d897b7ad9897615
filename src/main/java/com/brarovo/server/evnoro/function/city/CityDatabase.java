/*
 * Looks up provinces, cities and districts in a bundled SQLite table named cities. On first use
 * the table is copied from the app assets into the app's database folder and then opened through
 * one shared WeatherDbHelper. Each query method opens the database through getDatabase, runs a
 * parameterised query and maps the rows into CrpWeatherCityBean objects with readCities or
 * readCityNames. If opening fails with an IOException, the method returns an empty list. The query
 * methods are static synchronized, so they hold the CityDatabase class lock, while getDatabase
 * locks on WeatherDbHelper.class.
 */
package com.brarovo.server.evnoro.function.city;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;
import com.meet.module_base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CityDatabase {

    /**
     * Size in bytes of each chunk that copyStream reads.
     */
    public static int bufferSize = 8192;

    /**
     * Created once by getDatabase and then reused by every query; it stays null until the first
     * call.
     */
    public static WeatherDbHelper dbHelper;

    /**
     * Copies until read returns -1 and returns the number of bytes written. A 20000-byte asset
     * read in full chunks takes reads of 8192, 8192 and 3616 bytes. Neither stream is closed here;
     * getDatabase closes both.
     */
    public static long copyStream(InputStream inputStream, FileOutputStream outputStream) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int read = inputStream.read(buffer);
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Returns one bean per distinct pair of city code and name in the province, with the name as
     * display name and the city code in type.
     */
    public static synchronized ArrayList<CrpWeatherCityBean> getCitiesByProvinceCode(String provinceCode) {
        ArrayList<CrpWeatherCityBean> citiesNameList = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getDatabase().getReadableDatabase();
            String sql = "select distinct city_geocode,city from cities where province_geocode=?";
            // String.valueOf turns a null code into the text "null", and that text is what gets
            // bound as the parameter.
            Cursor rawQuery = readableDatabase.rawQuery(sql, new String[]{String.valueOf(provinceCode)});
            citiesNameList = readCityNames(rawQuery);
            rawQuery.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return citiesNameList;
    }

    /**
     * Double-checked locking on the WeatherDbHelper class lets only the first caller copy the file
     * and build the helper; later callers get the stored one.
     */
    public static WeatherDbHelper getDatabase() throws IOException {
        if (dbHelper == null) {
            synchronized (WeatherDbHelper.class) {
                if (dbHelper == null) {
                    Context context = BaseApp.getApp();
                    File databasePath = context.getDatabasePath("weather.db");
                    if (!databasePath.exists()) {
                        // First use: copy the bundled city database out of the assets
                        AssetManager assets = context.getAssets();
                        try (InputStream open = assets.open("weather_city.db");
                             FileOutputStream fileOutputStream = new FileOutputStream(databasePath)) {
                            copyStream(open, fileOutputStream);
                        } catch (IOException e) {
                            // A partial copy is removed, so the next call copies again.
                            databasePath.delete();
                            throw e;
                        }
                    }
                    // The helper is built with version 1 and uses the file name the copy was
                    // written under.
                    dbHelper = new WeatherDbHelper(BaseApp.getApp(), "weather.db", null, 1);
                }
            }
        }
        return dbHelper;
    }

    /**
     * Returns every row carrying this city code, each mapped by readCities, so a city with several
     * district rows yields one bean per district.
     */
    public static synchronized ArrayList<CrpWeatherCityBean> getCityByGeocode(String cityCode) {
        ArrayList<CrpWeatherCityBean> citiesName = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getDatabase().getReadableDatabase();
            String sql = "select * from cities where city_geocode =?";
            Cursor rawQuery = readableDatabase.rawQuery(sql, new String[]{String.valueOf(cityCode)});
            citiesName = readCities(rawQuery);
            rawQuery.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return citiesName;
    }

    /**
     * Same mapping as getCityByGeocode, for every row in the province.
     */
    public static synchronized ArrayList<CrpWeatherCityBean> getCitiesByProvince(String geocode) {
        ArrayList<CrpWeatherCityBean> citiesName = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getDatabase().getReadableDatabase();
            String sql = "select * from cities where province_geocode=?";
            Cursor rawQuery = readableDatabase.rawQuery(sql, new String[]{String.valueOf(geocode)});
            citiesName = readCities(rawQuery);
            rawQuery.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return citiesName;
    }

    /**
     * Each bean here stands for a province, with its name as display name and its geocode in type;
     * id and coordinates stay unset.
     */
    public static synchronized ArrayList<CrpWeatherCityBean> getProvinces() {
        ArrayList<CrpWeatherCityBean> provinceNameList = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getDatabase().getReadableDatabase();
            String sql = "select distinct province,province_geocode from cities";
            Cursor rawQuery = readableDatabase.rawQuery(sql, null);
            // Column positions are looked up once before the loop, not for each row.
            int provinceNameIndex = rawQuery.getColumnIndex("province");
            int provinceGeocodeIndex = rawQuery.getColumnIndex("province_geocode");
            while (rawQuery.moveToNext()) {
                String name = rawQuery.getString(provinceNameIndex);
                String geocode = rawQuery.getString(provinceGeocodeIndex);
                CrpWeatherCityBean weatherCity = new CrpWeatherCityBean();
                weatherCity.setDisplayName(name);
                weatherCity.setType(geocode);
                provinceNameList.add(weatherCity);
            }
            rawQuery.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return provinceNameList;
    }

    /**
     * Reads rows from the cursor's current position to the end. The area code becomes the id, the
     * district name the display name and the district geocode the type, and lat and lon are
     * copied. The caller closes the cursor.
     */
    public static ArrayList<CrpWeatherCityBean> readCities(Cursor cursor) {
        int areaCodeColumn = cursor.getColumnIndex("areacode");
        int districtGeocodeColumn = cursor.getColumnIndex("district_geocode");
        int longitudeColumn = cursor.getColumnIndex("lon");
        int latitudeColumn = cursor.getColumnIndex("lat");
        int districtColumn = cursor.getColumnIndex("district");
        ArrayList<CrpWeatherCityBean> citiesName = new ArrayList<>();
        while (cursor.moveToNext()) {
            String areaCode = cursor.getString(areaCodeColumn);
            String districtCode = cursor.getString(districtGeocodeColumn);
            double longitude = cursor.getDouble(longitudeColumn);
            double latitude = cursor.getDouble(latitudeColumn);
            String districtName = cursor.getString(districtColumn);
            CrpWeatherCityBean weatherCity = new CrpWeatherCityBean();
            weatherCity.setCityId(areaCode);
            weatherCity.setDisplayName(districtName);
            weatherCity.setLatitude(latitude);
            weatherCity.setLongitude(longitude);
            weatherCity.setType(districtCode);
            citiesName.add(weatherCity);
        }
        return citiesName;
    }

    /**
     * Reads the same way for cursors with city_geocode and city columns, keeping only the name and
     * the code.
     */
    public static ArrayList<CrpWeatherCityBean> readCityNames(Cursor cursor) {
        int cityGeocodeColumn = cursor.getColumnIndex("city_geocode");
        int cityNameColumn = cursor.getColumnIndex("city");
        ArrayList<CrpWeatherCityBean> citiesName = new ArrayList<>();
        while (cursor.moveToNext()) {
            String cityName = cursor.getString(cityNameColumn);
            String cityCode = cursor.getString(cityGeocodeColumn);
            CrpWeatherCityBean weatherCity = new CrpWeatherCityBean();
            weatherCity.setDisplayName(cityName);
            weatherCity.setType(cityCode);
            citiesName.add(weatherCity);
        }
        return citiesName;
    }
}
