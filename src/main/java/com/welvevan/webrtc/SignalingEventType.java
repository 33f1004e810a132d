package com.welvevan.webrtc;

/**
 * Call-control events that a SignalingClient passes besides SDP and ICE: the one-to-one call
 * events (CallSignalingClient, from CallSignalType) and the venice room events (MIC, SOUND,
 * FACE_LIMIT, from CallEventType).
 */
public enum SignalingEventType {
    DECLINE,
    BUSY,
    PONG,
    HANGUP,
    VIDEO,
    FRONT_CAMERA,
    UNSUPPORTED,
    VIDEO_UNSUPPORTED,
    MIC,
    SOUND,
    FACE_LIMIT
}
