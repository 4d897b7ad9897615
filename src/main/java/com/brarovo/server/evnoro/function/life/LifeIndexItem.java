/*
 * Pairs one weather suggestion with the row type the adapter uses to pick its provider. The view
 * passed to the constructor is not stored.
 */
package com.brarovo.server.evnoro.function.life;

import android.view.View;

import nano.Weather$LMLiveSuggestionEntity;

public class LifeIndexItem {

    /**
     * The only type the shown provider handles is 0.
     */
    public int itemType;
    public Weather$LMLiveSuggestionEntity suggestion;

    public LifeIndexItem(int itemType, Weather$LMLiveSuggestionEntity suggestion, View view){
        this.itemType = itemType;
        this.suggestion = suggestion;
    }

    public Weather$LMLiveSuggestionEntity getSuggestion(){
        return suggestion;
    }

    public int getItemType(){
        return itemType;
    }

}
