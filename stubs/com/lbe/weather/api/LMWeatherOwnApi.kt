// Stand-in for the weather library's API switch: only its debug flag is set by the app.
package com.lbe.weather.api

class LMWeatherOwnApi {
    companion object {
        var debug = false
    }
}
