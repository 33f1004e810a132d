/*
 * Same mapping: any VideoCodecInfo becomes its name as a CharSequence.
 */
package com.ixrevan.sns.videoident.chat

import tvi.webrtc.VideoCodecInfo

internal object CodecNameMapper : (VideoCodecInfo) -> CharSequence {
    override fun invoke(info: VideoCodecInfo): CharSequence = info.name
}
