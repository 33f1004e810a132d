/*
 * Request body naming a tab, and its toString labels it GroupRequest.
 */
package app.stock

import com.google.gson.annotations.SerializedName

data class SupportGroupRequest(@SerializedName("tab") val tab: String) {

    override fun toString(): String {
        return "GroupRequest(tab=$tab)"
    }
}
