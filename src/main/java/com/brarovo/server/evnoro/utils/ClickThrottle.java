/*
 * Suppresses repeated clicks using one global timestamp shared by all callers.
 */
package com.brarovo.server.evnoro.utils;

/**
 * 点击限流
 */
public final class ClickThrottle {

    public static final ClickThrottle INSTANCE = new ClickThrottle();

    public static long lastClickTime = 0;

    /**
     * 尝试获取，默认间隔500ms
     *
     * @return 是否可以获取到
     */
    public static final boolean tryAcquire() {
        return tryAcquire(500);
    }

    public static boolean isClickAllowed() {
        return tryAcquire();
    }

    /**
     * 尝试获取
     *
     * @param duration 间隔
     * @return 是否可以获取到
     */
    public static final boolean tryAcquire(long duration) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowed;
        // Succeeds only when strictly more than duration ms have passed, and only then moves
        // lastClickTime. For example, with 500 ms and a last click at 1000, a call at 1500 fails
        // and a call at 1501 succeeds. Because lastClickTime starts at 0, the first call succeeds.
        if (Math.abs(currentTimeMillis - lastClickTime) > duration) {
            lastClickTime = currentTimeMillis;
            allowed = true;
        } else {
            allowed = false;
        }
        return allowed;
    }
}
