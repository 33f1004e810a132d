/*
 * Sends user-interaction analytics events to Amplitude. Each method puts its one argument into a
 * new single-key JSONObject and logs it under a fixed event name through Amplitude.getInstance().
 * The key is usually "type", but "direction", "from" or "task" in some methods. The string vars
 * hold values meant to be passed to the nearby methods, but every method accepts any string, so
 * nothing limits callers to these values. A JSONException from building the payload is caught and
 * printed, so that event is skipped and the caller sees no error.
 */
package app.analytics

import org.json.JSONException
import org.json.JSONObject
import com.amplitude.api.Amplitude

object AnalyticsEvents{
    /**
     * Tab names meant as the "type" argument of switchTabEvent.
     */
    var TAB_CRYPTO = "crypto"
    var TAB_PORTFOLIO = "portfolio"
    /**
     * For example, switchTabEvent(TAB_CRYPTO) logs "dce_switch_tabs" with the payload
     * {"type":"crypto"}.
     */
    fun switchTabEvent(type:String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_switch_tabs", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Conversion directions meant as the argument of touchConvertEvent.
     */
    var DIRECTION_USD_TO_COIN = "usd_to_coin"
    var DIRECTION_COIN_TO_USD = "coin_to_usd"
    /**
     * Unlike most methods here, the payload key is "direction", so a call with
     * DIRECTION_COIN_TO_USD logs {"direction":"coin_to_usd"} under "dce_touch_convert".
     */
    fun touchConvertEvent(direction:String){
        try {
            val eventData = JSONObject()
            eventData.put("direction", direction)
            Amplitude.getInstance().logEvent("dce_touch_convert", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Chart period values meant for dseGraphicSwitch; the code does not stop other strings or
     * other methods from using them.
     */
    var GRAPHIC_HOUR = "hour"
    var GRAPHIC_DAY = "day"
    var GRAPHIC_WEEK = "week"
    var GRAPHIC_MONTH = "month"
    var GRAPHIC_YEAR = "year"
    fun dseGraphicSwitch(type:String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_graphic_switch", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Payload has the same shape as dseGraphicSwitch, but it is logged under the separate event
     * name "dce_graphic_touch".
     */
    fun dсeGraphicTouch(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_graphic_touch", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The next three profit methods differ only in event name; each sends {"type": type}.
     */
    fun dceChangeProfitMinus(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_change_profit_minus", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dceChangeProfitToMoney(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_change_profit_to_money", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dceChangeProfitWindowSuccess(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_change_profit_window_success", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Payload key is "from", not "type".
     */
    fun dceGameActivity(from: String){
        try {
            val eventData = JSONObject()
            eventData.put("from", from)
            Amplitude.getInstance().logEvent("dce_game_activity", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * These values sit before dceTooltipsEvent, which logs under the event name "dce_tips".
     */
    var COIN_PAGE = "coin_page"
    var DCE_TOOLTIP_BUY_IN_CRYPTO = "buy_in_crypto"
    fun dceTooltipsEvent(type:String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_tips", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Values meant for dceProfitLoss; CHANGE_PROFIT_OK and CHANGE_PROFIT differ only by the "_ok"
     * suffix.
     */
    var CHANGE_PROFIT = "change_profit"
    var CHANGE_PROFIT_OK = "change_profit_ok"
    fun dceProfitLoss(type:String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_profit_loss", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * These values are not placed next to any method, so their position does not show which event
     * they go with.
     */
    var PROFIT_LOSS = "profit_loss"
    var CHANGE_PROFIT_TO_MONEY = "change"

    var GO_NOTIFICATION = "go_notification"
    var DCE_TOOLTIP_BUY_IN_CRYPTO_OK = "buy_in_crypto_ok"

    /**
     * TASK_OK has the same value "ok" as WELCOME_OK, so analytics data can tell them apart only by
     * event name.
     */
    var TASK_OK = "ok"
    var TASK_DETAILS = "go_to_details"
    fun dceGameActivityTask(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_game_activity_task", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    var BUTTON_BUY = "button_buy"
    var BANNER_CRYPTO = "banner_crypto"

    /**
     * Payload key is "task", so the receiving side sees {"task": task} under
     * "dce_game_activity_conditions".
     */
    fun dceGameActivityConditions(task:String){
        try {
            val eventData = JSONObject()
            eventData.put("task", task)
            Amplitude.getInstance().logEvent("dce_game_activity_conditions", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun assetEvent(type: String) {
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_asset", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * START_TASK sits before showInputBuyEvent, but nothing ties it to that method.
     */
    var START_TASK = "start_task"
    fun showInputBuyEvent(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_show_input_buy", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * The event name is "dce_show_sell_input_sell", which does not follow the pattern of the buy
     * event above.
     */
    fun showInputSellEvent(type: String){
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_show_sell_input_sell", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    fun dcePushSettings(type: String) {
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_push_settings", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }



    fun chooseEvent(type: String) {
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_choose", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Choices meant for welcomeMessageEvent, sent as {"type":"ok"} or {"type":"cancel"}.
     */
    var WELCOME_OK = "ok"
    var WELCOME_CANCEL = "cancel"
    fun welcomeMessageEvent(type: String) {
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_welcome_message", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Value meant for congratsMessageEvent.
     */
    var OKAY_CLEAR = "ok_clear"
    fun congratsMessageEvent(type: String) {
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_congrats_message", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun historyEvent(type: String) {
        try {
            val eventData = JSONObject()
            eventData.put("type", type)
            Amplitude.getInstance().logEvent("dce_history", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes no argument; the type is always the fixed value "ok", logged under "dce_bell".
     */
    fun openNotifications() {
        try {
            val eventData = JSONObject()
            eventData.put("type", "ok")
            Amplitude.getInstance().logEvent("dce_bell", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an empty JSONObject, so only the event name "promo_go_social_network_from_details"
     * carries information.
     */
    fun openFounderLink(){
        try {
            val eventData = JSONObject()
            Amplitude.getInstance().logEvent("promo_go_social_network_from_details", eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
