// Stand-in for the ad SDK's loaded-ad reference.
package com.lbe.uniads;

public interface AdReference<T> {
    T get();
}
