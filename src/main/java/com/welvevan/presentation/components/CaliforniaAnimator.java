package com.welvevan.presentation.components;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.data.models.Gender;

/**
 * Puts a user's status animation on a view: the raw resource {m|f}_{activity}_{active|passive}
 * for the user's activity state, gender and whether the user counts as active.
 */
public class CaliforniaAnimator {

    private final UserActivityState statusType;
    private final Gender gender;
    private final boolean isActive;

    private CaliforniaAnimator(UserActivityState statusType, Gender gender, boolean isActive) {
        this.statusType = statusType;
        this.gender = gender;
        this.isActive = isActive;
    }

    /**
     * Returns false, hiding the view, when the state has no animation.
     */
    public boolean generateAnimation(LottieAnimationView view) {
        String activity = activityName(statusType);
        Context context = view.getContext();
        int res = activity == null ? 0 : context.getResources().getIdentifier(
                (gender == Gender.FEMALE ? "f_" : "m_") + activity + (isActive ? "_active" : "_passive"),
                "raw", context.getPackageName());
        if (res == 0) {
            view.setVisibility(View.INVISIBLE);
            return false;
        }
        view.setAnimation(res);
        view.setVisibility(View.VISIBLE);
        return true;
    }

    private static String activityName(UserActivityState state) {
        if (state == null) return null;
        switch (state) {
            case WALKING: return "walking";
            case WALKING_PHONE: return "walking_phone";
            case IN_CAR: return "car";
            case ON_BICYCLE: return "bicycle";
            case ON_SCOOTER: return "scooter";
            case RUNNING: return "running";
            case STANDING_WAVE: return "standing_wave";
            case STANDING_PHONE: return "standing_phone";
            case HAVING_BREAKFAST: return "breakfast";
            case HAVING_LUNCH: return "lunch";
            case HAVING_DINNER: return "dinner";
            case SITTING_COUCH: return "sitting_couch";
            case SITTING_TABLE: return "sitting_table";
            case LYING_COUCH: return "lying_couch";
            case SLEEPING_PHONE: return "lying_bed";
            case SLEEPING: return "sleeping";
            default: return null;
        }
    }

    public static class CaliforniaAnimatorBuilder {
        private UserActivityState statusType;
        private Gender gender;
        private boolean isActive;

        public CaliforniaAnimatorBuilder statusType(UserActivityState statusType) {
            this.statusType = statusType;
            return this;
        }

        public CaliforniaAnimatorBuilder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public CaliforniaAnimatorBuilder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public CaliforniaAnimator build() {
            return new CaliforniaAnimator(statusType, gender, isActive);
        }
    }
}
