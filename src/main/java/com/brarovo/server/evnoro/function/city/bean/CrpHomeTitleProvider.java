/*
 * Supplies the name shown in the home title, and stays parcelable together with the bean that
 * holds it.
 */
package com.brarovo.server.evnoro.function.city.bean;

import android.os.Parcelable;

public interface CrpHomeTitleProvider extends Parcelable {

    String name();
}
