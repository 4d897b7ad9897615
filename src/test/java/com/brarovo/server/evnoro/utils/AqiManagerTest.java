/*
 * Pins the band edges of AqiManager's AQI levels and its weather-code icon lookup under
 * Robolectric, comparing level names and drawable ids taken from the app's R class.
 */
package com.brarovo.server.evnoro.utils;

import static org.junit.Assert.assertEquals;

import com.brarovo.server.evnoro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AqiManagerTest {
    private final AqiManager manager = AqiManager.getInstance();

    @Test
    public void aqiBandsMeetAt50And100() {
        assertEquals("优", manager.getLevel(50).getName());
        assertEquals("良", manager.getLevel(51).getName());
        assertEquals("良", manager.getLevel(100).getName());
        assertEquals("差", manager.getLevel(101).getName());
        // 300 is checked by its icon rather than by its name.
        assertEquals(R.drawable.wbsdkheader_indicator_3, manager.getLevel(300).getIconRes());
    }

    @Test
    public void weatherCodesMapToTheirIconsAndUnknownOnesToSunny() {
        assertEquals(R.drawable.wbsdkfooter_13, manager.getIcon("14").getIconRes());
        assertEquals(R.drawable.wbsdkfooter_07, manager.getIcon("301").getIconRes());
        // 99 has no entry of its own and is expected to fall back to wbsdkfooter_00.
        assertEquals(R.drawable.wbsdkfooter_00, manager.getIcon("99").getIconRes());
        // With code 01 and a time of 22:00, after the 18:10 sunset, the night icon wbsdkfooter_1n
        // is expected rather than the plain icon for 01.
        assertEquals(R.drawable.wbsdkfooter_1n,
                manager.getIconForTime("01", "06:40", "18:10", "2026-12-16 22:00:00").getIconRes());
    }
}
