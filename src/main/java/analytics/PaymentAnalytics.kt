/*
 * Logs payment UI events to Amplitude, attaching the caller-supplied source as an event property.
 */
package analytics

import org.json.JSONException
import org.json.JSONObject
import com.amplitude.api.Amplitude

object PaymentAnalytics {

    fun openCardButton(from: String?){
        try {
            val params = JSONObject()
            params.put("from", from)
            Amplitude.getInstance().logEvent("open_card_button", params)
        } catch (e: JSONException) {
            // On a JSON error the trace is only printed and no event is logged.
            e.printStackTrace()
        }
    }

    var ACTIVATE_TYPIPAY = "activate_typipay"


}
