/*
 * Maps air quality index values to one of three level records, and weather codes to drawable
 * icons. For three codes it picks a day or night icon from sunrise, sunset and current times. The
 * constructor fills both tables once, and getInstance creates one shared instance on first use.
 * getIconForTime passes the code through resolveIconKey, which applies the day or night suffix
 * only when isValidCode passes, and then looks the result up in icons. Codes with no entry fall
 * back to the "0d" icon.
 */
package com.brarovo.server.evnoro.utils;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.brarovo.server.evnoro.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class AqiManager {
    public static AqiManager instance;

    /**
     * Keys 1 to 3 are filled by initLevels, and these are the only keys getLevel reads.
     */
    public final Map<Integer, AqiLevel> levels = new HashMap<>();
    public final Map<String, IconRes> icons = new HashMap<>();
    /**
     * Only these codes have "d" and "n" variants in icons, so only they are rewritten by
     * resolveIconKey.
     */
    public final List<String> validCodes = Arrays.asList("00", "01", "03");
    /**
     * dateTimeFormat parses the full current timestamp, and timeFormat parses the hour-and-minute
     * sunrise and sunset strings.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CANADA);

    public AqiManager() {
        initLevels();
        initIcons();
    }

    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static AqiManager getInstance() {
        if (instance == null) {
            instance = new AqiManager();
        }
        return instance;
    }

    /**
     * Bounds are inclusive. For example, 50 gives level 1, 51 and 100 give level 2, and 101 gives
     * level 3. Zero and negative values also give level 1.
     */
    public AqiLevel getLevel(int value) {
        if (value <= 50) {
            return levels.get(1);
        } else if (value <= 100) {
            return levels.get(2);
        } else {
            return levels.get(3);
        }
    }

    public final String resolveIconKey(String weatherCode, String sunriseTime,
            String sunsetTime, String currentTime) {
        // If the gate fails, the code is returned unchanged. For example, getIcon passes null
        // times, so "01" stays "01".
        if (!isValidCode(weatherCode, sunriseTime, sunsetTime, currentTime)) {
            return weatherCode;
        }

        try {
            final Calendar cal = Calendar.getInstance();
            final Calendar sunriseCal = Calendar.getInstance();
            final Calendar sunsetCal = Calendar.getInstance();
            // requireNonNull turns a null parse result into an exception. The catch below absorbs
            // it, so the code is returned unrewritten.
            cal.setTime(Objects.requireNonNull(dateTimeFormat.parse(currentTime)));
            sunriseCal.setTime(Objects.requireNonNull(timeFormat.parse(sunriseTime)));
            sunsetCal.setTime(Objects.requireNonNull(timeFormat.parse(sunsetTime)));

            int sunriseHour = sunriseCal.get(Calendar.HOUR_OF_DAY);
            int sunsetHour = sunsetCal.get(Calendar.HOUR_OF_DAY);
            int currentHour = cal.get(Calendar.HOUR_OF_DAY);

            // Only hours are compared, and both ends are inclusive. For example, sunrise "06:12"
            // gives 6 and sunset "18:40" gives 18. A current hour of 18 counts as day ("1d"),
            // while 19 or 5 counts as night ("1n").
            boolean day = (currentHour >= sunriseHour) && (currentHour <= sunsetHour);

            switch (weatherCode) {
                case "00":
                    weatherCode = day ? "0d" : "0n";
                    break;
                case "01":
                    weatherCode = day ? "1d" : "1n";
                    break;
                case "03":
                    weatherCode = day ? "3d" : "3n";
                    break;
            }
        } catch (Exception ignored) {
        }

        return weatherCode;
    }

    /**
     * Calls getIconForTime without times, so day and night selection never applies and the plain
     * code's icon is returned.
     */
    public IconRes getIcon(String weatherCode) {
        return getIconForTime(weatherCode, null, null, null);
    }

    public IconRes getIconForTime(String weatherCode, String sunriseTime,
            String sunsetTime, String currentTime) {
        String safeCode = resolveIconKey(weatherCode, sunriseTime, sunsetTime, currentTime);
        // Any code missing from the map falls back to "0d", including null and codes such as "99".
        // "0d" holds the same IconRes object as "00".
        if (!icons.containsKey(safeCode)) {
            safeCode = "0d";
        }
        return icons.get(safeCode);
    }

    public final void initLevels() {
        levels.put(1, new AqiLevel("优", R.drawable.wbsdkheader_indicator_1,
                "空气质量令人满意，基本无空气污染", R.drawable.aqi_level_background_shape_fine));
        levels.put(2, new AqiLevel("良", R.drawable.wbsdkheader_indicator_2,
                "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响", R.drawable.aqi_level_background_shape_good));
        levels.put(3, new AqiLevel("差", R.drawable.wbsdkheader_indicator_3,
                "空气质量较差，易感人群症状加剧，健康人群出现刺激症状，可能有明显普遍症状或提前出现某些疾病", R.drawable.aqi_level_background_shape_poor));
    }

    /**
     * Many codes reuse an earlier entry's IconRes by reading it back from the map. The order of
     * these puts therefore matters: an alias put before its source would store null.
     */
    public final void initIcons() {
        icons.put("00", new IconRes(R.drawable.wbsdkfooter_00));
        icons.put("0d", icons.get("00"));
        icons.put("0n", new IconRes(R.drawable.wbsdkfooter_0n));

        icons.put("01", new IconRes(R.drawable.wbsdkfooter_01));
        icons.put("1d", icons.get("01"));
        icons.put("1n", new IconRes(R.drawable.wbsdkfooter_1n));

        icons.put("02", new IconRes(R.drawable.wbsdkfooter_02));

        icons.put("03", new IconRes(R.drawable.wbsdkfooter_03));
        icons.put("3d", icons.get("03"));
        icons.put("3n", new IconRes(R.drawable.wbsdkfooter_3n));

        icons.put("04", new IconRes(R.drawable.wbsdkfooter_04));
        icons.put("05", new IconRes(R.drawable.wbsdkfooter_05));
        icons.put("06", new IconRes(R.drawable.wbsdkfooter_06));
        icons.put("07", new IconRes(R.drawable.wbsdkfooter_07));
        icons.put("08", new IconRes(R.drawable.wbsdkfooter_08));
        icons.put("09", icons.get("08"));
        icons.put("10", icons.get("08"));

        icons.put("11", new IconRes(R.drawable.wbsdkfooter_11));
        icons.put("12", icons.get("11"));

        icons.put("13", new IconRes(R.drawable.wbsdkfooter_13));
        icons.put("14", icons.get("13"));

        icons.put("15", new IconRes(R.drawable.wbsdkfooter_15));
        icons.put("16", icons.get("15"));
        icons.put("17", icons.get("15"));

        icons.put("18", new IconRes(R.drawable.wbsdkfooter_18));
        icons.put("19", new IconRes(R.drawable.wbsdkfooter_19));

        icons.put("20", new IconRes(R.drawable.wbsdkfooter_20));
        icons.put("21", new IconRes(R.drawable.wbsdkfooter_21));
        icons.put("22", icons.get("21"));

        icons.put("23", new IconRes(R.drawable.wbsdkfooter_23));
        icons.put("24", icons.get("23"));
        icons.put("25", icons.get("23"));
        icons.put("26", new IconRes(R.drawable.wbsdkfooter_26));
        icons.put("27", new IconRes(R.drawable.wbsdkfooter_27));
        icons.put("28", icons.get("27"));
        icons.put("29", new IconRes(R.drawable.wbsdkfooter_29));
        icons.put("30", new IconRes(R.drawable.wbsdkfooter_30));
        // "31" reuses the entry stored under "20", so "20" must already be present at this point.
        icons.put("31", icons.get("20"));
        icons.put("32", new IconRes(R.drawable.wbsdkfooter_32));
        icons.put("33", new IconRes(R.drawable.wbsdkfooter_33));
        icons.put("34", icons.get("15"));
        icons.put("35", icons.get("18"));
        icons.put("49", icons.get("32"));

        icons.put("53", new IconRes(R.drawable.wbsdkfooter_53));
        icons.put("54", icons.get("53"));
        icons.put("55", new IconRes(R.drawable.wbsdkfooter_55));
        icons.put("56", icons.get("55"));
        icons.put("57", icons.get("18"));
        icons.put("58", icons.get("32"));
        icons.put("301", icons.get("07"));
        icons.put("302", icons.get("13"));
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so all three time strings must be
     * non-empty. The code must also be one of validCodes.
     */
    public final boolean isValidCode(String code, String sunriseTime,
            String sunsetTime, String time) {
        return !TextUtils.isEmpty(sunriseTime)
                && !TextUtils.isEmpty(sunsetTime)
                && !TextUtils.isEmpty(time)
                && validCodes.contains(code);
    }

    /**
     * Immutable record for one level: a display name, an icon drawable, a description text, and a
     * background drawable.
     */
    public static class AqiLevel {
        public final String name;
        @DrawableRes
        public final int iconRes;
        public final String description;
        @DrawableRes
        public final int indicatorRes;

        static {
            Color.parseColor("#FFFFFFFF");
        }

        public AqiLevel(String name, @DrawableRes int iconRes,
                String description, @DrawableRes int indicatorRes) {
            this.name = name;
            this.iconRes = iconRes;
            this.description = description;
            this.indicatorRes = indicatorRes;
        }

        @DrawableRes
        public int getIconRes() {
            return iconRes;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        @DrawableRes
        public int getIndicatorRes() {
            return indicatorRes;
        }
    }

    /**
     * Wraps a single drawable id. getIconRes and getResId return the same value.
     */
    public static class IconRes {
        @DrawableRes
        public final int iconRes;

        public IconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
        }

        @DrawableRes
        public int getIconRes() {
            return iconRes;
        }

        @DrawableRes
        public int getResId() {
            return iconRes;
        }
    }
}
