package common;

/**
 * One step of the liveness check: its type (the key BaseLivenessFragment switches on, e.g.
 * "SMILE_INDEX") and the prompt shown to the user.
 */
public class LivenessChallenge {
    public final String type;
    public final String message;

    public LivenessChallenge(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
