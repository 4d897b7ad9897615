// Stand-in for the weather library and its server. It answers from places.tsv beside this file: the
// place nearest the asked position gives the climate, and the days are stamped from today's date, so
// what comes back follows from the position and the day asked. Lunar dates come from ChineseCalendar.
@file:JvmName("WeatherRepositories")

package com.lbe.weather.data.ext

import android.app.Application
import android.icu.util.ChineseCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nano.`Weather$DayWeather` as DayWeather
import nano.`Weather$DetailWeatherInfoResponse` as DetailWeatherInfoResponse
import nano.`Weather$IndexWeatherInfoResponse` as IndexWeatherInfoResponse
import nano.`Weather$LMAirQualityEntity` as LMAirQualityEntity
import nano.`Weather$LMAirRealTimeAqiEntity` as LMAirRealTimeAqiEntity
import nano.`Weather$LMLiveCalendarEntity` as LMLiveCalendarEntity
import nano.`Weather$LMLiveSuggestionEntity` as LMLiveSuggestionEntity
import nano.`Weather$LMWeatherDayEntity` as LMWeatherDayEntity
import nano.`Weather$LMWeatherRealTimeEntity` as LMWeatherRealTimeEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar

class Place(val name: String, val latitude: Double, val longitude: Double, val low: Int, val high: Int,
            val codes: List<String>, val aqi: Int, val wind: String)

class RealTimeWeatherSummary(val maxTemp: Int, val minTemp: Int, val payload: String, val note: String, val geocode: String)

class WeatherRepository(private val places: List<Place>) {

    /** The nearest place by great-circle distance; null when no place is known. */
    fun nearest(latitude: Double, longitude: Double): Place? = places.minByOrNull { place ->
        val dLat = Math.toRadians(place.latitude - latitude)
        val dLon = Math.toRadians(place.longitude - longitude)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(latitude)) *
                Math.cos(Math.toRadians(place.latitude)) * Math.sin(dLon / 2).let { it * it }
        Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    suspend fun requestDetailWeatherInfo(latitude: Double, longitude: Double, areaCode: String?, idCode: String?): DetailWeatherInfoResponse? =
            withContext(Dispatchers.IO) {
                nearest(latitude, longitude)?.let { place ->
                    DetailWeatherInfoResponse().apply { dayWeathers = Array(DAYS) { dayWeather(place, today().plusDays(it.toLong()), it) } }
                }
            }

    suspend fun getDetailWeatherInfo(latitude: Double, longitude: Double, areaCode: String?, idCode: String?): DetailWeatherInfoResponse? =
            requestDetailWeatherInfo(latitude, longitude, areaCode, idCode)

    suspend fun fetchWeather(latitude: Double, longitude: Double): IndexWeatherInfoResponse? = withContext(Dispatchers.IO) {
        nearest(latitude, longitude)?.let { place ->
            val forecast = Array(DAYS) { realTime(place, today().plusDays(it.toLong()), it) }
            val thisHour = LocalDateTime.now().withMinute(0).withSecond(0)
            IndexWeatherInfoResponse().apply {
                realTime = forecast[0]
                days = Array(DAYS) { index ->
                    LMWeatherDayEntity().also {
                        it.date = forecast[index].date; it.weatherCode = forecast[index].weatherCode
                        it.minTemperature = forecast[index].minTemperature; it.maxTemperature = forecast[index].maxTemperature
                    }
                }
                airQualities = Array(HOURS) { air(place, thisHour.plusHours(it.toLong())) }
                airRealTimeAqi = LMAirRealTimeAqiEntity().apply { current = airQualities[0] }
                liveCalendars = calendar()
                liveCalendar = liveCalendars[0]
            }
        }
    }

    fun calendar(): Array<LMLiveCalendarEntity> = Array(CALENDAR_DAYS) { calendarDay(today().plusDays(it.toLong())) }

    fun dayWeather(place: Place, date: LocalDate, index: Int) = DayWeather().apply {
        realTimeWeather = realTime(place, date, index)
        liveSuggestions = suggestions(realTimeWeather)
        airQualities = Array(HOURS) { air(place, date.atTime(8, 0).plusHours(it.toLong())) }
        airRealTimeAqi = LMAirRealTimeAqiEntity().apply { current = airQualities[0] }
        liveCalendar = calendarDay(date)
    }

    fun realTime(place: Place, date: LocalDate, index: Int) = LMWeatherRealTimeEntity().apply {
        val seed = date.toEpochDay().toInt()
        this.date = date.format(DateTimeFormatter.ofPattern("MM/dd"))
        dayName = when (index) { 0 -> "今天"; 1 -> "明天"; else -> WEEKDAYS[date.dayOfWeek.value % 7] }
        weatherCode = place.codes[Math.floorMod(seed, place.codes.size)]
        weatherDesc = CODE_NAMES[weatherCode] ?: "晴"
        minTemperature = place.low + Math.floorMod(seed * 7, 5) - 2
        maxTemperature = place.high + Math.floorMod(seed * 3, 5) - 2
        airQuality = level(place.aqi + Math.floorMod(seed * 13, 30) - 15)
        conditionDetail = place.wind
    }

    fun air(place: Place, time: LocalDateTime) = LMAirQualityEntity().apply {
        aqi = (place.aqi + Math.floorMod(time.dayOfYear * 13 + time.hour * 5, 40) - 20).coerceAtLeast(5)
        updateTime = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        pm25 = aqi * 2 / 3; pm10 = aqi + 10; so2 = 5 + aqi / 20; no2 = 15 + aqi / 4; co = 0.4f + aqi / 200f; o3 = 40 + aqi / 5
        quality = level(aqi)
        primaryPollutant = if (aqi > 50) "PM2.5" else ""
        description = if (aqi <= 50) "空气很好，适合户外活动" else if (aqi <= 100) "空气尚可，敏感人群减少户外活动" else "空气较差，减少户外活动"
    }

    /** The twelve life indices of a day, each level following the day's temperature and weather. */
    fun suggestions(day: LMWeatherRealTimeEntity): Array<LMLiveSuggestionEntity> {
        val wet = day.weatherCode.toInt() in 3..19
        val cold = day.minTemperature < 5
        fun entry(type: String, level: String, title: String, content: String) = LMLiveSuggestionEntity().also {
            it.type = type; it.level = level; it.title = title; it.content = content
        }
        return arrayOf(
                entry("gm", if (cold) "易发" else "少发", "感冒", if (cold) "昼夜温差大，注意添衣保暖" else "天气舒适，不易感冒"),
                entry("ct", if (cold) "寒冷" else "舒适", "穿衣", if (cold) "建议穿棉衣、羽绒服等冬装" else "建议穿薄外套或长袖衫"),
                entry("cl", if (wet) "不宜" else "适宜", "晨练", if (wet) "有降水，建议室内锻炼" else "空气清新，适宜晨练"),
                entry("ls", if (wet) "不宜" else "适宜", "晾晒", if (wet) "有降水，不宜晾晒" else "天气晴好，适宜晾晒"),
                entry("xc", if (wet) "不宜" else "适宜", "洗车", if (wet) "有降水，不宜洗车" else "无雨，适宜洗车"),
                entry("uv", if (day.weatherCode == "00") "中等" else "弱", "紫外线", "外出注意防晒"),
                entry("co", if (cold) "较不舒适" else "舒适", "舒适度", "体感${day.minTemperature}到${day.maxTemperature}度"),
                entry("dy", if (wet) "不宜" else "适宜", "钓鱼", if (wet) "天气不佳，不宜垂钓" else "天气不错，适宜垂钓"),
                entry("tr", if (wet) "较不宜" else "适宜", "旅游", if (wet) "有降水，出行带伞" else "天气较好，适宜出游"),
                entry("yd", if (wet) "较不宜" else "适宜", "运动", if (wet) "有降水，宜室内运动" else "天气较好，适宜户外运动"),
                entry("ag", if (cold) "极不易发" else "易发", "过敏", "注意防护"),
                entry("pj", if (cold) "不宜" else "适宜", "啤酒", if (cold) "天冷，少喝冰啤酒" else "可适量饮用"))
    }

    fun calendarDay(date: LocalDate) = LMLiveCalendarEntity().apply {
        val chinese = ChineseCalendar(Calendar.getInstance().apply { clear(); set(date.year, date.monthValue - 1, date.dayOfMonth) }.time)
        val month = chinese.get(ChineseCalendar.MONTH)
        val day = chinese.get(ChineseCalendar.DAY_OF_MONTH)
        val leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1
        this.date = date.toString()
        lunarDate = (if (leap) "闰" else "") + LUNAR_MONTHS[month] + "月" + lunarDay(day)
        holiday = HOLIDAYS[date.format(DateTimeFormatter.ofPattern("MM-dd"))] ?: ""
        solarTerm = com.haibin.calendarview.Calendar.solarTermOf(date.year, date.monthValue, date.dayOfMonth)
        weekday = "星期" + "日一二三四五六"[date.dayOfWeek.value % 7]
        val officer = Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), date), 12L).toInt()
        almanac = OFFICERS[officer] + "日"
        suitable = SUITABLE[officer]
        avoid = AVOID[officer]
        tip = if (holiday.isNotEmpty()) holiday + "快乐" else ""
    }

    private fun today(): LocalDate = LocalDate.now()

    companion object {
        const val DAYS = 7
        const val HOURS = 6
        const val CALENDAR_DAYS = 15
        val WEEKDAYS = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val CODE_NAMES = mapOf("00" to "晴", "01" to "多云", "02" to "阴", "03" to "阵雨", "07" to "小雨", "08" to "中雨", "14" to "小雪")
        val LUNAR_MONTHS = listOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        val HOLIDAYS = mapOf("01-01" to "元旦", "05-01" to "劳动节", "10-01" to "国庆节", "12-25" to "圣诞节")
        val OFFICERS = listOf("建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭")
        val SUITABLE = listOf("出行 上任", "扫舍 求医", "祭祀 纳财", "修饰 涂泥", "宴会 纳畜", "捕捉 立约",
                "治病 破屋", "安床 祭祀", "开市 嫁娶", "纳财 收藏", "开市 出行", "筑堤 安葬")
        val AVOID = listOf("动土 开仓", "嫁娶 远行", "栽种 下葬", "开渠 祈福", "诉讼 出行", "开仓 出行",
                "嫁娶 开市", "登山 行船", "诉讼 入宅", "出行 安葬", "安葬 动土", "开市 出行")

        fun level(aqi: Int) = if (aqi <= 50) "优" else if (aqi <= 100) "良" else "差"

        fun lunarDay(day: Int) = when {
            day == 10 -> "初十"; day == 20 -> "二十"; day == 30 -> "三十"
            else -> listOf("初", "十", "廿", "三")[day / 10] + "一二三四五六七八九"[(day - 1) % 10]
        }

        val shared: WeatherRepository by lazy {
            val lines = WeatherRepository::class.java.getResourceAsStream("places.tsv")!!.bufferedReader(Charsets.UTF_8).readLines()
            WeatherRepository(lines.filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
                val fields = line.split('\t')
                Place(fields[0], fields[1].toDouble(), fields[2].toDouble(), fields[3].toInt(), fields[4].toInt(), fields[5].split(','), fields[6].toInt(), fields[7])
            })
        }
    }
}

fun weatherRepository(app: Application): WeatherRepository = WeatherRepository.shared

fun getWeatherRepository(app: Application): WeatherRepository = WeatherRepository.shared

suspend fun getRealTimeWeather(repository: WeatherRepository, latitude: Double, longitude: Double,
                               areaCode: String?, idCode: String?): RealTimeWeatherSummary? =
        repository.requestDetailWeatherInfo(latitude, longitude, areaCode, idCode)?.dayWeathers?.firstOrNull()?.realTimeWeather?.let {
            RealTimeWeatherSummary(it.maxTemperature, it.minTemperature, it.weatherDesc, it.conditionDetail, it.weatherCode)
        }

suspend fun WeatherRepository.loadCalendarEntities(): Array<LMLiveCalendarEntity>? = withContext(Dispatchers.IO) { calendar() }
