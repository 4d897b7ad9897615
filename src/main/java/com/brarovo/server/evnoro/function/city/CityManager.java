/*
 * Keeps the user's ordered list of places as two parallel lists: CityEntry objects, which are
 * persisted as JSON in SharedPreferences, and title beans rebuilt from each entry's payload.
 * Adding, removing and promoting change both lists at the same index, move selectedIndex, queue a
 * save on a single-thread executor, notify registered listeners and, for new places, ask
 * CrpWeatherUtil for weather. loadCities restores the stored list once per instance and is called
 * before the first insert, so new places land among the saved ones. One entry at a time carries
 * the location flag, and insertEntry, removeCity and promoteCity all read or move it.
 */
package com.brarovo.server.evnoro.function.city;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brarovo.server.evnoro.function.city.bean.CrpCityProvider;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.function.city.bean.CrpLocationProvider;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherGpsBean;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherScenicBean;
import com.meet.module_base.BaseApp;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.reflect.TypeToken;

public class CityManager {
    /**
     * Created eagerly when the class loads, so BaseApp.getApp() in the constructor must already
     * return the application by then.
     */
    public static final CityManager instance = new CityManager();
    /**
     * Set by loadCities after the first restore, so later calls return the in-memory list without
     * reading prefs again.
     */
    public boolean loaded = false;
    public Application app;
    /**
     * Parallel to titleLocations, so index i of both lists describes the same place; only this
     * list is saved.
     */
    public ArrayList<CityEntry> entries;
    /**
     * Holds -1 until loadCities or a selection sets it.
     */
    public AtomicInteger selectedIndex;
    public ExecutorService executor;
    /**
     * Rebuilt from entry payloads on load and never saved itself.
     */
    public ArrayList<CrpHomeTitleLocationBean> titleLocations;
    public ArrayList<CityListener> listeners;

    public interface CityListener {
        void onCityAdded(CrpHomeTitleLocationBean title, int index);
        void onCityRemoved(int index);
        void onCitySelected(int index);
        void onCityReplaced(CrpHomeTitleLocationBean replaced, CrpHomeTitleLocationBean replacement);
        void onDataChanged();
    }

    /**
     * Stored form of one place: type 1 holds a GPS bean, 2 a city bean and 3 a scenic bean, as
     * JSON in payload. Gson writes all six fields, so temperatures, geocode and the location flag
     * survive a restart.
     */
    public static class CityEntry {
        public int type;
        public int minTemp;
        public int maxTemp;
        public String geocode;
        public String payload;
        public boolean location;

        public CityEntry(int type, int minT, int maxT, String geo, String payload, boolean loc, String nameUnused, String geoUnused) {
            this.type = type;
            this.minTemp = minT;
            this.maxTemp = maxT;
            this.geocode = geo;
            this.payload = payload;
            this.location = loc;
        }

        public void setPayload(String p) {}
        public void setNote(String n) {}

        public String getGeocode() { return geocode; }
        public int getMaxTemp() { return maxTemp; }
        public int getMinTemp() { return minTemp; }
        public void setGeocode(String g) { geocode = g; }
        public void setMaxTemp(int t) { maxTemp = t; }
        public void setMinTemp(int t) { minTemp = t; }

        public static boolean isLocation(CityEntry e) { return e.location; }
        public static boolean setLocation(CityEntry e, boolean v) { e.location = v; return v; }
        public static String geocodeOf(CityEntry e) { return e.geocode; }
        public static String payloadOf(CityEntry e) { return e.payload; }
        public static int typeOf(CityEntry e) { return e.type; }
    }

    public CityManager() {
        app = BaseApp.getApp();
        entries = new ArrayList<>();
        titleLocations = new ArrayList<>();
        selectedIndex = new AtomicInteger(-1);
        listeners = new ArrayList<>();
        executor = Executors.newSingleThreadExecutor();
    }

    public static CityManager getInstance() {
        return instance;
    }

    /**
     * With markRepeated, an existing entry whose geocode equals the city's type is only selected,
     * with nothing saved, announced or fetched. Otherwise the city is stored as a type 2 entry
     * with zero temperatures and a null geocode.
     */
    public void addCity(CrpWeatherCityBean cityBean, boolean markRepeated) {
        CrpHomeTitleLocationBean title = CrpHomeTitleLocationBean.fromCity(cityBean);

        // Restoring first matters because loadCities clears entries when it runs; once loaded it
        // returns at once.
        if (entries.size() == 0) {
            loadCities();
        }

        if (markRepeated) {
            int repeated = -1;
            for (int i = 0; i < entries.size(); i++) {
                CityEntry e = entries.get(i);
                // TextUtils.equals treats two nulls as equal, and new entries keep a null geocode
                // until setGeocode gives them one.
                if (TextUtils.equals(CityEntry.geocodeOf(e), cityBean.getType())) {
                    repeated = i;
                    break;
                }
            }
            if (repeated > -1) {
                selectedIndex.set(repeated);
                return;
            }
        }

        Gson gson = new GsonBuilder().create();
        String payload = "";
        // A provider of any other type leaves the payload empty.
        if (title.getProvider() instanceof CrpCityProvider) {
            payload = gson.toJson(((CrpCityProvider) title.getProvider()).getCityBean());
        }

        // The location flag starts true only for an entry added to an empty list.
        CityEntry entry = new CityEntry(2, 0, 0, null, payload, isEmpty(), "", "");
        int idx = insertEntry(entry, title, false);
        selectedIndex.set(idx);
        saveToPrefs();
        notifyAdded(title, idx);
        refreshWeather(entry, title);
    }

    /**
     * Stores a type 1 entry for a GPS point. When the first title already reports isLocation, that
     * place is replaced at index 0, the new entry takes over the old entry's location flag and
     * listeners get onCityReplaced. Otherwise the place is inserted at 0 and announced as added.
     */
    public void addLocation(double lat, double lng, String name) {
        CrpHomeTitleLocationBean title = CrpHomeTitleLocationBean.fromGps(new CrpWeatherGpsBean(lat, lng, name));

        if (entries.size() == 0) {
            loadCities();
        }

        Gson gson = new GsonBuilder().create();
        String payload = "";
        if (title.getProvider() instanceof CrpLocationProvider) {
            payload = gson.toJson(((CrpLocationProvider) title.getProvider()).getGpsBean());
        }

        CityEntry entry = new CityEntry(1, 0, 0, null, payload, isEmpty(), "", "");

        boolean hasExisting = titleLocations.size() > 0 && titleLocations.get(0).isLocation();
        CrpHomeTitleLocationBean replaced = null;

        if (hasExisting) {
            replaced = titleLocations.get(0);
            CityEntry.setLocation(entry, CityEntry.isLocation(entries.get(0)));
            titleLocations.remove(0);
            entries.remove(0);
        }

        int idx = insertEntry(entry, title, true);
        selectedIndex.set(idx);
        saveToPrefs();

        if (hasExisting) {
            notifyReplaced(replaced, title);
        } else {
            notifyAdded(title, idx);
        }

        refreshWeather(entry, title);
    }

    /**
     * Selects the first city title with exactly this name; if none matches, nothing changes and no
     * listener is called.
     */
    public void selectLocationByName(String name) {
        int idx = 0;
        while (idx < titleLocations.size()) {
            CrpHomeTitleLocationBean t = titleLocations.get(idx);
            if (t.isCity() && TextUtils.equals(t.getName(), name)) {
                selectedIndex.set(idx);
                notifyCitySelected(idx);
                break;
            }
            idx++;
        }
    }

    public final boolean isEmpty() {
        return entries.size() == 0;
    }

    public final void refreshWeather(CityEntry entry, CrpHomeTitleLocationBean title) {
        CrpWeatherUtil.INSTANCE.updateWeatherInfo(entry, title);
    }

    /**
     * Chooses an index and inserts into both lists there. A location, or any place added to an
     * empty list, goes to 0. Anything else goes after a leading location title and after a flagged
     * entry right behind it: titles [gps, A] with A flagged give 2, [gps] alone gives 1, [A]
     * flagged gives 1 and [A] unflagged gives 0.
     */
    public final int insertEntry(CityEntry entry, CrpHomeTitleLocationBean title, boolean isLoc) {
        int pos;
        if (titleLocations.size() > 0 && !isLoc) {
            CrpHomeTitleLocationBean first = titleLocations.get(0);
            if (first.isLocation()) {
                pos = (titleLocations.size() > 1 && CityEntry.isLocation(entries.get(1))) ? 2 : 1;
            } else {
                pos = CityEntry.isLocation(entries.get(0)) ? 1 : 0;
            }
        } else {
            pos = 0;
        }
        entries.add(pos, entry);
        titleLocations.add(pos, title);
        return pos;
    }

    /**
     * Allows adding while there are fewer than 5 entries and fewer than 8 titles that do not
     * report isLocation.
     */
    public boolean canAddCity() {
        if (entries.size() < 5) {
            int count = 0;
            for (CrpHomeTitleLocationBean t : titleLocations) {
                if (!t.isLocation()) count++;
            }
            return count < 8;
        }
        return false;
    }

    /**
     * Each listener gets the specific callback and then onDataChanged before the next listener is
     * called; notifyReplaced and notifyRemoved follow the same order.
     */
    public final void notifyAdded(CrpHomeTitleLocationBean title, int idx) {
        for (CityListener l : listeners) {
            l.onCityAdded(title, idx);
            l.onDataChanged();
        }
    }

    public final void notifyReplaced(CrpHomeTitleLocationBean old, CrpHomeTitleLocationBean newOne) {
        for (CityListener l : listeners) {
            l.onCityReplaced(old, newOne);
            l.onDataChanged();
        }
    }

    public final void notifyRemoved(int idx) {
        for (CityListener l : listeners) {
            l.onCityRemoved(idx);
            l.onDataChanged();
        }
    }

    public void notifyDataChanged() {
        for (CityListener l : listeners) {
            l.onDataChanged();
        }
    }

    /**
     * Unlike the other notifications, this one is not followed by onDataChanged.
     */
    public final void notifyCitySelected(int idx) {
        for (CityListener l : listeners) {
            l.onCitySelected(idx);
        }
    }

    /**
     * Pulls an index past the end back to the last title and tells listeners. With 3 titles an
     * index of 3 becomes 2, and an empty list gives -1.
     */
    public final void clampSelectedIndex() {
        if (selectedIndex.get() >= titleLocations.size()) {
            selectedIndex.set(titleLocations.size() - 1);
            notifyCitySelected(selectedIndex.get());
        }
    }

    public ArrayList<CrpHomeTitleLocationBean> getTitleLocations() {
        return loadCities();
    }

    /**
     * Restores entries from the "city_info" JSON, rebuilds the titles from their payloads,
     * requests weather for each pair and selects index 0, even when the list is empty.
     */
    public final ArrayList<CrpHomeTitleLocationBean> loadCities() {
        if (loaded) {
            return titleLocations;
        }

        SharedPreferences prefs = getPrefs();
        // The "[]" default gives an empty list when nothing has been saved yet.
        String json = prefs.getString("city_info", "[]");
        Gson gson = new Gson();
        TypeToken<ArrayList<CityEntry>> token = new TypeToken<ArrayList<CityEntry>>() {};
        ArrayList<CityEntry> loadedEntries = gson.fromJson(json, token.getType());
        entries.clear();
        entries.addAll(loadedEntries);
        titleLocations.clear();
        titleLocations.addAll(parseTitleLocations());
        loaded = true;

        for (int i = 0; i < entries.size(); i++) {
            // Entries of an unknown type produce no title, so the title list can be shorter than
            // the entry list; this check keeps the pairing within bounds.
            if (i < titleLocations.size()) {
                refreshWeather(entries.get(i), titleLocations.get(i));
            }
        }

        selectedIndex.set(0);
        return titleLocations;
    }

    public int getSelectedIndex() {
        return selectedIndex.get();
    }

    /**
     * Returns the first title and entry when that title reports isLocation, and null otherwise.
     */
    public Pair<CrpHomeTitleLocationBean, CityEntry> getLocationPair() {
        boolean hasLoc = titleLocations.size() > 0 && titleLocations.get(0).isLocation();
        if (hasLoc) {
            return new Pair<>(titleLocations.get(0), entries.get(0));
        }
        return null;
    }

    public final SharedPreferences getPrefs() {
        return app.getSharedPreferences("weather", Context.MODE_PRIVATE);
    }

    /**
     * Returns the live list; changes made through it are neither saved nor announced.
     */
    public ArrayList<CityEntry> getEntries() {
        return entries;
    }

    /**
     * Maps entries by type and skips any type other than 1, 2 or 3.
     */
    public final ArrayList<CrpHomeTitleLocationBean> parseTitleLocations() {
        ArrayList<CrpHomeTitleLocationBean> result = new ArrayList<>();
        Gson gson = new Gson();
        for (CityEntry entry : entries) {
            String payload = CityEntry.payloadOf(entry);
            if (CityEntry.typeOf(entry) == 1) {
                CrpWeatherGpsBean gps = gson.fromJson(payload, new TypeToken<CrpWeatherGpsBean>() {}.getType());
                result.add(CrpHomeTitleLocationBean.fromGps(gps));
            } else if (CityEntry.typeOf(entry) == 2) {
                CrpWeatherCityBean city = gson.fromJson(payload, new TypeToken<CrpWeatherCityBean>() {}.getType());
                result.add(CrpHomeTitleLocationBean.fromCity(city));
            } else if (CityEntry.typeOf(entry) == 3) {
                CrpWeatherScenicBean scenic = gson.fromJson(payload, new TypeToken<CrpWeatherScenicBean>() {}.getType());
                result.add(CrpHomeTitleLocationBean.fromScenic(scenic));
            }
        }
        return result;
    }

    /**
     * The entries list is copied when the task is submitted, so the worker never walks it while a
     * caller changes it; the entries are serialised when the task runs, so changes to their fields
     * made in between are included. commit() blocks the worker thread, not the caller.
     */
    public void saveToPrefs() {
        final ArrayList snapshot = new ArrayList(entriesOf(this));
        // The single worker runs queued saves in the order they were submitted, so the last
        // snapshot submitted is the one left in prefs.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (CityManager.class) {
                    Gson gson = new GsonBuilder().create();
                    String json = gson.toJson(snapshot);
                    prefsOf(CityManager.this).edit().putString("city_info", json).commit();
                }
            }
        });
    }

    public static SharedPreferences prefsOf(CityManager m) {
        return m.getPrefs();
    }

    public static ArrayList entriesOf(CityManager m) {
        return m.entries;
    }

    public void addListener(CityListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes the entry from both lists at its index and moves the location flag to the new first
     * entry if the removed one held it. For example, [A flagged, B, C] with index 2 selected
     * becomes [B, C] with B flagged, and the selection is clamped to 1.
     */
    public void removeCity(CityEntry entry) {
        boolean changed = false;
        int idx = entries.indexOf(entry);
        if (idx >= 0) {
            titleLocations.remove(idx);
            entries.remove(idx);
            clampSelectedIndex();
            notifyRemoved(idx);
            changed = true;
        }

        // This runs even when the entry was not in the list, as long as it carries the flag.
        if (CityEntry.isLocation(entry) && titleLocations.size() > 0 && entries.size() > 0) {
            CityEntry.setLocation(entries.get(0), true);
            changed = true;
        }

        clampSelectedIndex();
        notifyDataChanged();
        // Listeners get onDataChanged in every case, but prefs are written only when something
        // changed.
        if (changed) {
            saveToPrefs();
        }
    }

    public void removeListener(CityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Moves the location flag from the first flagged entry to the given one and returns the old
     * flag's index, or -1 if no entry had it. When swapIdx is above 0, the entry at that index
     * leaves both lists and the given entry is put back at 1 after a leading location title, or at
     * 0, and the title moves with it: [gps, A, B] promoting B at 2 gives [gps, B, A].
     */
    public int promoteCity(CityEntry entry, int swapIdx) {
        CityEntry oldEntry = null;
        int oldIdx = -1;
        int i = 0;
        while (i < entries.size()) {
            CityEntry e = entries.get(i);
            if (CityEntry.isLocation(e)) {
                oldEntry = e;
                oldIdx = i;
                break;
            }
            i++;
        }

        if (oldEntry != null) {
            CityEntry.setLocation(oldEntry, false);
        }
        CityEntry.setLocation(entry, true);

        if (swapIdx > 0) {
            CrpHomeTitleLocationBean title = titleLocations.get(swapIdx);
            entries.remove(swapIdx);
            titleLocations.remove(swapIdx);
            int insertPos = titleLocations.size() > 0 && titleLocations.get(0).isLocation() ? 1 : 0;
            entries.add(insertPos, entry);
            titleLocations.add(insertPos, title);
        }

        notifyDataChanged();
        saveToPrefs();
        return oldIdx;
    }

    /**
     * Clamps only the upper end, so with an empty list -1 is stored and still announced.
     */
    public void selectIndex(int idx) {
        int i = Math.min(idx, titleLocations.size() - 1);
        selectedIndex.set(i);
        notifyCitySelected(i);
    }
}
