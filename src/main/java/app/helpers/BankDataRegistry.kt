package app.helpers

import com.welvevan.ataix.Drawable2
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
            Drawable2.halyk_1, Drawable2.halyk_2, Drawable2.halyk_3
        )
        banks["altyn"] = BankObjectData(
            StringResourceIds.altyn_top_up,
            StringResourceIds.altyn_1, StringResourceIds.altyn_2, StringResourceIds.altyn_3,
            Drawable2.altyn_1, Drawable2.altyn_2, Drawable2.altyn_3
        )
        banks["bereke"] = BankObjectData(
            StringResourceIds.bereke_top_up,
            StringResourceIds.bereke_1, StringResourceIds.bereke_2, StringResourceIds.bereke_3,
            Drawable2.bereke_1, Drawable2.bereke_2, Drawable2.bereke_3,
            StringResourceIds.bereke_4, Drawable2.bereke_4
        )
    }

    fun getBankDataById(id: String): BankObjectData? = banks[id]
}
