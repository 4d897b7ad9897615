/*
 * Checks that the Weather$ messages keep every field through two trips. The first encodes them to
 * protobuf bytes and parses them back; the second writes a Weather$DayWeather into a Parcel and
 * reads it out. The day helper builds the same nested message for both tests, so a field lost on
 * either path shows up as a failed assertion or as differing bytes.
 */
package nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherMessagesTest {

    /**
     * Only the date and the two temperatures vary. Every text field is fixed, and each day holds
     * one live suggestion and one air-quality entry, whose updateTime is the date followed by "
     * 08:00:00".
     */
    static Weather$DayWeather day(String date, int min, int max) {
        Weather$DayWeather day = new Weather$DayWeather();
        Weather$LMWeatherRealTimeEntity real = new Weather$LMWeatherRealTimeEntity();
        real.date = date;
        real.dayName = "今天";
        real.weatherCode = "01";
        real.weatherDesc = "多云";
        real.minTemperature = min;
        real.maxTemperature = max;
        real.airQuality = "良";
        real.conditionDetail = "东北风3级";
        day.realTimeWeather = real;
        Weather$LMLiveSuggestionEntity suggestion = new Weather$LMLiveSuggestionEntity();
        suggestion.type = "gm";
        suggestion.level = "易发";
        suggestion.title = "感冒";
        suggestion.content = "注意保暖";
        day.liveSuggestions = new Weather$LMLiveSuggestionEntity[] {suggestion};
        Weather$LMAirQualityEntity air = new Weather$LMAirQualityEntity();
        air.aqi = 62;
        air.co = 0.6f;
        air.updateTime = date + " 08:00:00";
        day.airQualities = new Weather$LMAirQualityEntity[] {air};
        return day;
    }

    @Test
    public void detailResponseSurvivesItsBytes() throws Exception {
        Weather$DetailWeatherInfoResponse response = new Weather$DetailWeatherInfoResponse();
        // The two days have different dates and temperatures, so reading index 1 shows that the
        // repeated field kept its order.
        response.dayWeathers = new Weather$DayWeather[] {day("2026-12-16", -3, 6), day("2026-12-17", -5, 2)};

        byte[] bytes = MessageNano.toByteArray(response);
        Weather$DetailWeatherInfoResponse back = Weather$DetailWeatherInfoResponse.parseFrom(bytes);

        assertEquals(2, back.dayWeathers.length);
        Weather$LMWeatherRealTimeEntity second = back.dayWeathers[1].realTimeWeather;
        assertEquals("2026-12-17", second.date);
        assertEquals("今天", second.dayName);
        assertEquals("01", second.weatherCode);
        assertEquals("多云", second.weatherDesc);
        // The negative minimum checks that signed ints survive the wire encoding.
        assertEquals(-5, second.minTemperature);
        assertEquals(2, second.maxTemperature);
        assertEquals("良", second.airQuality);
        assertEquals("东北风3级", second.conditionDetail);
        assertEquals("注意保暖", back.dayWeathers[1].liveSuggestions[0].content);
        assertEquals(62, back.dayWeathers[0].airQualities[0].aqi);
        // A zero delta demands the exact float, which holds because protobuf stores a float in
        // four fixed bytes.
        assertEquals(0.6f, back.dayWeathers[0].airQualities[0].co, 0f);
        // Encoding the parsed copy must give the very same bytes, so no field was dropped or
        // changed on the way.
        assertArrayEquals(bytes, MessageNano.toByteArray(back));
    }

    @Test
    public void dayWeatherComesBackEqualThroughAParcel() {
        Weather$DayWeather day = day("2026-12-16", -3, 6);
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the Parcelable's class name and then calls the message's
        // writeToParcel.
        parcel.writeParcelable(day, 0);
        // This rewinds to the start; without it the read would begin after the data just written.
        parcel.setDataPosition(0);

        // The class loader is used to find the Parcelable class named in the parcel.
        Weather$DayWeather back = parcel.readParcelable(Weather$DayWeather.class.getClassLoader());
        // The parcel goes back to the pool only after the message has been read out of it.
        parcel.recycle();

        // A separate object must come back, so the equal bytes below prove a real copy rather than
        // the same instance.
        assertNotSame(day, back);
        // The two messages are compared by their encoded bytes.
        assertArrayEquals(MessageNano.toByteArray(day), MessageNano.toByteArray(back));
        assertEquals("多云", back.realTimeWeather.weatherDesc);
    }
}
