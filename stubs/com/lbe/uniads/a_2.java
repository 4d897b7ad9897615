// Stand-in for the ad SDK's splash-ad reference.
package com.lbe.uniads;

public interface a_2<T> {
    T get();
}
