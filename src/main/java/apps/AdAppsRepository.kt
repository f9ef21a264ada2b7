package apps

import app.daltaria.cheediship.data.AdsApps
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The promoted apps, from a JSON array of objects with name, img and url. A failed load keeps the
 * list as it was.
 */
object AdAppsRepository {
    var apps: List<AdsApps> = emptyList()

    fun onAppsLoaded(response: String) {
        try {
            Gson().fromJson(response, Array<AdsApps>::class.java)?.let { apps = it.toList() }
        } catch (e: JsonParseException) {
        }
    }

    fun onLoadFailed(error: VolleyError) {}
}
