package com.brarovo.server.evnoro.utils

import android.app.Application

/**
 * Persists the weather file only when it could be read. A null read is skipped silently.
 */
fun debugPolicyLoad(app: Application) {
  val data = WeatherDataStore.readWeatherFile(app)
  if (data != null) {
      WeatherDataStore.persist(data)
  }
}
