package app.helpers

import com.welvevan.ataix.DrawableIds
import com.welvevan.ataix.StringResourceIds

/**
 * The banks a tenge top-up can be made from, by the id the top-up screen passes ("halyk",
 * "altyn", "bereke"); entries exist once getMockData has run.
 */
object BankDataRegistry {
    private val banks = HashMap<String, BankObjectData>()

    fun getMockData() {
        banks["halyk"] = BankObjectData(
            StringResourceIds.halyk_top_up,
            StringResourceIds.halyk_ataix_1, StringResourceIds.halyk_ataix_2, StringResourceIds.halyk_ataix_3,
            DrawableIds.halyk_1, DrawableIds.halyk_2, DrawableIds.halyk_3
        )
        banks["altyn"] = BankObjectData(
            StringResourceIds.altyn_top_up,
            StringResourceIds.altyn_1, StringResourceIds.altyn_2, StringResourceIds.altyn_3,
            DrawableIds.altyn_1, DrawableIds.altyn_2, DrawableIds.altyn_3
        )
        banks["bereke"] = BankObjectData(
            StringResourceIds.bereke_top_up,
            StringResourceIds.bereke_1, StringResourceIds.bereke_2, StringResourceIds.bereke_3,
            DrawableIds.bereke_1, DrawableIds.bereke_2, DrawableIds.bereke_3,
            StringResourceIds.bereke_4, DrawableIds.bereke_4
        )
    }

    fun getBankDataById(id: String): BankObjectData? = banks[id]
}
