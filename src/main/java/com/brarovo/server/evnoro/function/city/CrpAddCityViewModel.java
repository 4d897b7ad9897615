/*
 * Holds the state of the place picker. Each select method looks up a narrower list in CityDatabase
 * by the tapped bean's type, posts it to weatherCitiesLive and pushes it with the tapped bean onto
 * CityHistory. CityHistory is a linked stack whose depth and top flag the picker activity uses to
 * choose the next step. loadInitialCities runs first: it collects the types of already-saved
 * places for selectedCodesLive and pushes the first-level list as the root. An empty lookup posts
 * nothing and leaves the history unchanged.
 */
package com.brarovo.server.evnoro.function.city;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarovo.server.evnoro.function.city.bean.CrpCityProvider;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrpAddCityViewModel extends ViewModel {

  public MutableLiveData<ArrayList<String>> selectedCodesLive = new MutableLiveData<>();
  public MutableLiveData<ArrayList<CrpWeatherCityBean>> weatherCitiesLive = new MutableLiveData<>();
  public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
  public MutableLiveData<ArrayList<CrpWeatherCityBean>> locatedCitiesLive = new MutableLiveData<>();
  public MutableLiveData<Pair<CrpWeatherCityBean, ArrayList<CrpWeatherCityBean>>> gradualChoiceLive = new MutableLiveData<>();
  public MutableLiveData<Pair<CrpWeatherCityBean, ArrayList<CrpWeatherCityBean>>> pairLive = new MutableLiveData<>();

  /**
   * Set around each lookup; a select call that finds it set returns without doing anything.
   */
  public AtomicBoolean busy = new AtomicBoolean(false);
  public MutableLiveData<CrpHomeTitleLocationBean> currentLocationLive = new MutableLiveData<>();

  public CityHistory history = new CityHistory();

  public CityHistory getHistory() {
    return history;
  }

  public void selectCity(CrpWeatherCityBean city) {
    if (busy.get()) return;
    busy.set(true);
    // A non-empty result becomes a non-gradual node, so the following tap reaches selectRegion
    // rather than saving.
    ArrayList<CrpWeatherCityBean> cities = CityDatabase.getCitiesByProvinceCode(city.getType());
    if (cities.size() > 0) {
      gradualChoiceLive.postValue(new Pair<>(city, cities));
      weatherCitiesLive.postValue(cities);
      // 保存选好的城市到列表
      history.push(city, cities, false);
    }
    busy.set(false);
  }

  public void selectRegion(CrpWeatherCityBean region) {
    if (busy.get()) return;
    busy.set(true);
    // 保存选好的区县到列表
    ArrayList<CrpWeatherCityBean> cities = CityDatabase.getCityByGeocode(region.getType());
    if (cities.size() > 0) {
      pairLive.postValue(new Pair<>(region, cities));
      weatherCitiesLive.postValue(cities);
      history.push(region, cities, true);
    }
    busy.set(false);
  }

  /**
   * Works like selectRegion but queries by province. It serves the listed codes at the first
   * level, so a single step reaches a gradual list.
   */
  public void selectSubRegion(CrpWeatherCityBean city) {
    if (busy.get()) return;
    busy.set(true);
    ArrayList<CrpWeatherCityBean> regions = CityDatabase.getCitiesByProvince(city.getType());
    if (regions.size() > 0) {
      pairLive.postValue(new Pair<>(city, regions));
      weatherCitiesLive.postValue(regions);
      history.push(city, regions, true);
    }
    busy.set(false);
  }

  public void loadInitialCities() {
    ArrayList<CrpHomeTitleLocationBean> locations = CityManager.getInstance().getTitleLocations();
    ArrayList<String> selected = new ArrayList<>();
    // A current-location entry goes to currentLocationLive and adds no code. Of the other entries,
    // only CrpCityProvider ones add their bean's type.
    for (CrpHomeTitleLocationBean location : locations) {
      if (location.isLocation()) {
        currentLocationLive.postValue(location);
        continue;
      }
      if (location.getProvider() instanceof CrpCityProvider) {
        selected.add(((CrpCityProvider) location.getProvider()).getCityBean().getType());
      }
    }
    // With no saved places nothing is posted, and the adapter keeps its empty code list.
    if (selected.size() > 0) {
      selectedCodesLive.postValue(selected);
    }

    busy.set(true);
    ArrayList<CrpWeatherCityBean> cities = CityDatabase.getProvinces();
    if (cities.size() > 0) {
      locatedCitiesLive.postValue(cities);
      weatherCitiesLive.postValue(cities);
      // The root node is pushed with a null place and is not gradual.
      history.push(null, cities, false);
    }
    busy.set(false);
  }

  /**
   * Stack of picker levels kept as a doubly linked list. tail is the top and size counts nodes, so
   * the root list alone gives size 1.
   */
  public class CityHistory {

    public CityStackNode head;
    public CityStackNode tail;
    public int size = 0;

    public void push(CrpWeatherCityBean city, ArrayList<CrpWeatherCityBean> cities, boolean isGradual) {
      if (head == null) {
        // The first node always stores a null place, whatever city is passed.
        head = tail = new CityStackNode(null, null, cities, null, isGradual);
      } else {
        CityStackNode prev = tail;
        CityStackNode curr = new CityStackNode(prev, null, cities, city, isGradual);
        if (prev != null) {
          CityStackNode.linkNext(prev, curr);
        }
        tail = curr;
      }
      size++;
    }

    public CityStackNode getTop() {
      return tail;
    }

    public int getSize() {
      return size;
    }

    /**
     * Popping the only node clears head, tail and size. Popping from a deeper stack unlinks the
     * tail and moves the top to its previous node. An empty stack is left as is.
     */
    public void pop() {
      CityStackNode first = head;
      CityStackNode last = tail;
      if (head == null || last == null) return;
      if (last == first) {
        head = null;
        tail = null;
        size = 0;
      } else {
        if (CityStackNode.getPrev(last) != null) {
          CityStackNode.linkNext(CityStackNode.getPrev(last), null);
          tail = CityStackNode.getPrev(last);
        }
        size--;
      }
    }
  }

  public class CityStackNode {

    public CityStackNode next;
    public CityStackNode prev;

    public ArrayList<CrpWeatherCityBean> cities;
    public CrpWeatherCityBean city;
    public boolean isGradual;

    /**
     * The next argument is not stored; forward links are set only through linkNext.
     */
    public CityStackNode(CityStackNode prev, CityStackNode next, ArrayList<CrpWeatherCityBean> cities, CrpWeatherCityBean city, boolean isGradual) {
      this.prev = prev;
      this.cities = cities;
      this.city = city;
      this.isGradual = isGradual;
    }

    public static CityStackNode linkNext(CityStackNode prevItem, CityStackNode nextItem) {
      prevItem.next = nextItem;
      return nextItem;
    }

    public static CityStackNode getPrev(CityStackNode node) {
      return node.prev;
    }

    public ArrayList<CrpWeatherCityBean> getCities() {
      return cities;
    }

    public CrpWeatherCityBean getCity() {
      return city;
    }

    public boolean isGradual() {
      return isGradual;
    }
  }
}
