/*
 * Function object that turns a VideoCodecInfo into its name, e.g. for joinToString.
 */
package com.ixrevan.sns.videoident.chat

import tvi.webrtc.VideoCodecInfo

internal object CodecNameListMapper : (VideoCodecInfo) -> CharSequence {
    override fun invoke(info: VideoCodecInfo): CharSequence = info.name
}
