/*
 * Adapter that draws every life-index row through a single provider, taking each row's type from
 * the item itself. It answers the detail activity's filter question by asking that provider's icon
 * table.
 */
package com.brarovo.server.evnoro.function.life;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class LifeIndexAdapter extends BaseProviderMultiAdapter<LifeIndexItem> {

    /**
     * Kept as a field so supports can reach the provider's icon table.
     */
    public CrpLifeIndexItemProvider itemProvider;

    public LifeIndexAdapter(){
        super();
        addItemProvider(itemProvider = new CrpLifeIndexItemProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends LifeIndexItem> list, int i) {
        return list.get(i).getItemType();
    }

    public boolean supports(String indexType){
        return itemProvider.hasIcon(indexType);
    }
}
