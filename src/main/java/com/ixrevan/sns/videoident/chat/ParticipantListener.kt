/*
 * Handles local participant events from the Twilio Video SDK by logging each track publication
 * failure under the SNSVideoIdent tag. Audio, data and video failures follow one pattern: the
 * failed track and the exception, formatted by the twilio format helper, go into a single log
 * line. Successful publications arrive but trigger nothing. Network quality changes fall through
 * to the interface's default behaviour. No state is kept, so the listener does not depend on which
 * participant it is attached to.
 */
package com.ixrevan.sns.videoident.chat

import com.ixrevan.sns.videoident.VideoIdentLogger
import com.ixrevan.sns.videoident.twilio.format
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalAudioTrackPublication
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalDataTrackPublication
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.LocalVideoTrackPublication
import com.twilio.video.NetworkQualityLevel
import com.twilio.video.TwilioException

internal class ParticipantListener() : LocalParticipant.Listener {

    override fun onAudioTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localAudioTrack: LocalAudioTrack,
        twilioException: TwilioException,
    ) {
        // The failure is only logged. Nothing is rethrown or passed on to other code.
        VideoIdentLogger.log("SNSVideoIdent", "onAudioTrackPublicationFailed: $localAudioTrack, e=${twilioException.format()}")
    }

    override fun onAudioTrackPublished(
        localParticipant: LocalParticipant,
        localAudioTrackPublication: LocalAudioTrackPublication,
    ) {
    }

    override fun onDataTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localDataTrack: LocalDataTrack,
        twilioException: TwilioException,
    ) {
        VideoIdentLogger.log("SNSVideoIdent", "onDataTrackPublicationFailed: $localDataTrack, e=${twilioException.format()}")
    }

    override fun onDataTrackPublished(
        localParticipant: LocalParticipant,
        localDataTrackPublication: LocalDataTrackPublication,
    ) {
    }

    override fun onNetworkQualityLevelChanged(
        localParticipant: LocalParticipant,
        networkQualityLevel: NetworkQualityLevel,
    ) {
        // Delegates to the default method of LocalParticipant.Listener, so this override adds no
        // behaviour of its own.
        super.onNetworkQualityLevelChanged(localParticipant, networkQualityLevel)
    }

    override fun onVideoTrackPublicationFailed(
        localParticipant: LocalParticipant,
        localVideoTrack: LocalVideoTrack,
        twilioException: TwilioException,
    ) {
        VideoIdentLogger.log("SNSVideoIdent", "onVideoTrackPublicationFailed: $localVideoTrack, e=${twilioException.format()}")
    }

    override fun onVideoTrackPublished(
        localParticipant: LocalParticipant,
        localVideoTrackPublication: LocalVideoTrackPublication,
    ) {
    }
}
