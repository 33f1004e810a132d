package common;

import com.welvevan.R;

/**
 * Holds string resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LivenessStrings {
    private LivenessStrings() {
    }

    public static final int challenge_passed = R.string.challenge_passed;
    public static final int face_not_centered = R.string.face_not_centered;
    public static final int face_not_in_frame = R.string.face_not_in_frame;
    public static final int multiple_faces_detected = R.string.multiple_faces_detected;
    public static final int no_face_detected = R.string.no_face_detected;
    public static final int prompt_blink = R.string.prompt_blink;
    public static final int prompt_open_mouth = R.string.prompt_open_mouth;
    public static final int prompt_say_word = R.string.prompt_say_word;
    public static final int prompt_smile = R.string.prompt_smile;
    public static final int prompt_tilt_left = R.string.prompt_tilt_left;
    public static final int prompt_tilt_right = R.string.prompt_tilt_right;
    public static final int prompt_turn_left = R.string.prompt_turn_left;
    public static final int prompt_turn_right = R.string.prompt_turn_right;
}
