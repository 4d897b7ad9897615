/*
 * Holds only the drawable for one life-index type; the type and name arguments are discarded.
 */
package com.brarovo.server.evnoro.function.life;

import androidx.annotation.DrawableRes;

public class LifeIndexIcon {

    public int iconRes;

    public LifeIndexIcon(String type,String name,@DrawableRes int resId){
        this.iconRes = resId;
    }

    public int getIconRes() {
        return iconRes;
    }
}
