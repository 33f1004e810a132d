/*
 * Declares registerCallback, which takes an SNSCountryPicker callback and has an empty body.
 */
package countrypicker

import com.ixrevan.sns.core.data.listener.SNSCountryPicker

fun registerCallback(
    callBack: SNSCountryPicker.SNSCountryPickerCallBack
) {
}
