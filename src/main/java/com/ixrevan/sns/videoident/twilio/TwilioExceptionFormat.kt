package com.ixrevan.sns.videoident.twilio

import com.twilio.video.TwilioException

/**
 * A Twilio error as one log line: its code, message and explanation.
 */
internal fun TwilioException.format(): String = "TwilioException(code=$code, message=$message, explanation=$explanation)"
