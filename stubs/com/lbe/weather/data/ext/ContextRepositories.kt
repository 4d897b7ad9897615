// Stand-in for the weather library's Context accessors of the same repository (see WeatherRepository.kt).
@file:JvmName("ContextRepositories")

package com.lbe.weather.data.ext

import android.content.Context

fun Context.weatherRepository(): WeatherRepository = WeatherRepository.shared

fun Context.getRepository(): WeatherRepository = WeatherRepository.shared
