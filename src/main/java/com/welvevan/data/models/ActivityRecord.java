package com.welvevan.data.models;

/**
 * One activity-recognition result on AppSession.getUserActivityEvents(): the detected activity code
 * (DetectedActivity type: 0 vehicle, 1 bicycle, 3 still, 7 walking, 8 running ...) and its confidence
 * in percent.
 */
public class ActivityRecord {

    private final int type;
    private final int confidence;

    public ActivityRecord(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getConfidence() {
        return confidence;
    }

    public int getType() {
        return type;
    }
}
