/*
 * Draws one life-index row and holds the table that maps a suggestion's type code to its drawable.
 * The same table, through hasIcon, decides which suggestions the detail activity keeps. Only rows
 * that passed that check should reach convert.
 */
package com.brarovo.server.evnoro.function.life;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarovo.server.evnoro.R;

import java.util.HashMap;

import nano.Weather$LMLiveSuggestionEntity;

public class CrpLifeIndexItemProvider extends BaseItemProvider<LifeIndexItem> {

    /**
     * Keys must equal the type field sent in each suggestion; the name passed to each
     * LifeIndexIcon is not stored, so only the key and the drawable matter.
     */
    public HashMap<String,LifeIndexIcon> icons = new HashMap<String,LifeIndexIcon>(){{
       put("xc",new LifeIndexIcon("xc","洗车",R.drawable.crp_ic_xiche));
       put("gm",new LifeIndexIcon("gm","感冒",R.drawable.crp_ic_ganmao));
       put("co",new LifeIndexIcon("co","舒适",R.drawable.crp_ic_shushi));
       put("uv",new LifeIndexIcon("uv","紫外线",R.drawable.crp_ic_ziwaixian));
       put("dy",new LifeIndexIcon("dy","钓鱼",R.drawable.crp_ic_diaoyu));
       put("tr",new LifeIndexIcon("tr","旅游",R.drawable.crp_ic_lvyou));
       put("yd",new LifeIndexIcon("yd","运动",R.drawable.crp_ic_yundong));
       put("cl",new LifeIndexIcon("cl","晨练",R.drawable.crp_ic_chenlian));
       put("ag",new LifeIndexIcon("ag","过敏",R.drawable.crp_ic_guomin));
       put("ct",new LifeIndexIcon("ct","穿衣",R.drawable.crp_ic_chuanyi));
       put("pj",new LifeIndexIcon("pj","啤酒",R.drawable.crp_ic_pijiu));
       put("ls",new LifeIndexIcon("ls","晾晒",R.drawable.crp_ic_liangshai));
    }};

    public boolean hasIcon(String key){
        // An unknown or null type gives false, since HashMap returns null for a missing key.
        return icons.get(key)!=null;
    }

    @Override
    public int getItemViewType() {
        // The value 0 must match the item type given to every LifeIndexItem, or no row would be
        // bound here.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.crp_item_life_index_detail;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LifeIndexItem item) {
        Weather$LMLiveSuggestionEntity entity = item.getSuggestion();
        // An item without a suggestion keeps whatever the recycled views last showed.
        if(entity==null) return;
        // This relies on the type having passed hasIcon; a type missing from the map would give a
        // null icon here.
        helper.setImageResource(R.id.icon, icons.get(entity.type).getIconRes());
        // The level and title are joined with a full-width colon into one line.
        helper.setText(R.id.title,entity.level+"："+entity.title);
        helper.setText(R.id.content,entity.content);
    }
}
