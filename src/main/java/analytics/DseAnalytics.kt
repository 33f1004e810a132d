/*
 * Sends product-analytics events to Amplitude, one method per event name, each logging through the
 * shared instance. Most methods take a single string and attach it under one key, usually "type"
 * but "direction", "from" or "task" for a few. The constant strings at the top are values callers
 * can pass as that argument; nothing in this object reads them itself. The only state is those
 * public vars, so methods can be called in any order, and a caller that reassigns a constant
 * changes what every later event carries.
 */
package analytics

import org.json.JSONException
import org.json.JSONObject
import com.amplitude.api.Amplitude

/**
 * All events go through Amplitude.getInstance(), so each call logs to the shared instance; every
 * method builds a fresh JSONObject per call and nothing is cached between events.
 */
object DseAnalytics {
    /**
     * Tab values for the "type" property. Because these are var rather than const, any caller can
     * overwrite them at runtime.
     */
    var TAB_STOCK = "stock"
    var TAB_PORTFOLIO = "portfolio"

    /**
     * WELCOME_OK and TASK_OK share the value "ok", the same literal openNotifications hardcodes,
     * so the logged property alone cannot show which of these was passed.
     */
    var WELCOME_OK = "ok"
    var OKAY_CLEAR = "ok_clear"
    var WELCOME_CANCEL = "cancel"

    /**
     * Direction values belong under the "direction" key that touchConvertEvent writes, not under
     * "type".
     */
    var DIRECTION_USD_TO_STOCK = "usd_to_stock"
    var DIRECTION_STOCK_TO_USD = "stock_to_usd"

    /**
     * Chart period values for the graphic events, such as dseGraphicSwitch(GRAPHIC_WEEK), which
     * logs {"type":"week"}.
     */
    var GRAPHIC_HOUR = "hour"
    var GRAPHIC_DAY = "day"
    var GRAPHIC_WEEK = "week"
    var GRAPHIC_MONTH = "month"
    var GRAPHIC_YEAR = "year"

    var DSE_TOOLTIP_BUY_IN_STOCK = "buy_in_stock"
    var DSE_TOOLTIP_BUY_IN_PORTFOLIO = "buy_in_portfolio"

    /**
     * Task and profit-flow values. They are plain strings, so nothing stops a caller from passing
     * one to an unrelated event method.
     */
    var TASK_OK = "ok"
    var TASK_DETAILS = "go_to_details"
    var CHANGE_PROFIT = "change_profit"
    var CHANGE_PROFIT_OK = "change_profit_ok"
    var PROFIT_LOSS = "profit_loss"
    var CHANGE_PROFIT_TO_MONEY = "change"
    var GO_NOTIFICATION = "go_notification"
    var BUTTON_BUY = "button_buy"
    var START_TASK = "start_task"
    var COIN_PAGE = "coin_page"

    var ATX_GIFT_GO_ATAIX = "go_ataix"

    /**
     * Builds {"type": type} and logs it as dse_welcome_message. For example,
     * welcomeMessageEvent(WELCOME_CANCEL) logs that event with {"type":"cancel"}.
     */
    fun welcomeMessageEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_welcome_message", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes no argument and always sends type "ok", so every dse_bell event has the same payload.
     */
    fun openNotifications() {
        try {
            val params = JSONObject()
            params.put("type", "ok")
            Amplitude.getInstance().logEvent("dse_bell", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun chooseEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_choose", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun switchTabEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_switch_tabs", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the argument under "direction" rather than "type", so a query on this event has to
     * read that key.
     */
    fun touchConvertEvent(direction: String) {
        try {
            val params = JSONObject()
            params.put("direction", direction)
            Amplitude.getInstance().logEvent("dse_touch_convert", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun showInputBuyEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_show_input_buy", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The buy and sell input events log under different event names, so analysis tells them apart
     * by name and not by the type value.
     */
    fun showInputSellEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_show_sell_input_sell", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun assetEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_asset", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun historyEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_history", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dsePushSettings(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_push_settings", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun congratsMessageEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_congrats_message", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the argument under "from", which records where the game screen was opened from rather
     * than an action type.
     */
    fun dseGameActivity(from: String) {
        try {
            val params = JSONObject()
            params.put("from", from)
            Amplitude.getInstance().logEvent("dse_game_activity", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dseGameActivityTask(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_game_activity_task", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the argument under "task". Callers passing the TASK_* constants therefore land in
     * this key, not in "type".
     */
    fun dseGameActivityConditions(task: String) {
        try {
            val params = JSONObject()
            params.put("task", task)
            Amplitude.getInstance().logEvent("dse_game_activity_conditions", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dseGraphicSwitch(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_graphic_switch", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dseGraphicTouch(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_graphic_touch", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The three profit-change methods and dseProfitLoss each log a separate event name with the
     * same {"type": ...} shape.
     */
    fun dseChangeProfitMinus(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_change_profit_minus", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dseChangeProfitWindowSuccess(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_change_profit_window_success", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dseChangeProfitToMoney(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_change_profit_to_money", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun dseProfitLoss(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_profit_loss", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The method name mentions tooltips, but the event logs under the name "dse_tips". Values such
     * as DSE_TOOLTIP_BUY_IN_STOCK end up under "type".
     */
    fun dseTooltipsEvent(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("dse_tips", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * No property is added, so the event is sent with an empty JSON object.
     */
    fun openCompanyLink() {
        try {
            val params = JSONObject()
            Amplitude.getInstance().logEvent("go_to_company_site", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Also logs an empty object, under an event name that does not start with the dse_ prefix
     * shared by most methods here.
     */
    fun openFounderLink() {
        try {
            val params = JSONObject()
            Amplitude.getInstance().logEvent("promo_go_social_network_from_details", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Logs under the atx_gift_ prefix instead of dse_. ATX_GIFT_GO_ATAIX is a value a caller can
     * pass as the type.
     */
    fun atxGiftDseWindow(type: String) {
        try {
            val params = JSONObject()
            params.put("type", type)
            Amplitude.getInstance().logEvent("atx_gift_dse_window", params)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
