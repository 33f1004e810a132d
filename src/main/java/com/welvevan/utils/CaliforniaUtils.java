/*
 * Returns raw resource ids for a user activity state and gender, decides whether the California
 * view is shown for a user, and converts a record's integer activity type into a
 * DetectedActivityType. All three methods are static and stateless. Each one reads only its
 * arguments; the visibility check also reads the toggle state, a support-user check and the server
 * time from the session.
 */
package com.welvevan.utils;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.R;
import com.welvevan.common.models.DetectedActivityType;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.data.models.ActivityRecord;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.ToggleState;
import com.welvevan.data.models.UserViewModel;

public class CaliforniaUtils {

    /**
     * Each state maps to four raw resources, chosen first by gender and then by isActive. For
     * example, WALKING with a male gender and isActive false traces to R.raw.m_walking_passive.
     * Any gender other than FEMALE, null included, takes the m_ variant. States without a case
     * fall to the default and yield 0, which is not a valid resource id, so callers must check for
     * it before loading. A null userActivityState throws NullPointerException at the switch.
     */
    public static int getCaliforniaAnimation(UserActivityState userActivityState, Gender gender, boolean isActive) {
        switch (userActivityState) {
            case WALKING:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_walking_active : R.raw.f_walking_passive :
                        isActive ? R.raw.m_walking_active : R.raw.m_walking_passive;
            case WALKING_PHONE:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_walking_phone_active : R.raw.f_walking_phone_passive :
                        isActive ? R.raw.m_walking_phone_active : R.raw.m_walking_phone_passive;
            case IN_CAR:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_car_active : R.raw.f_car_passive :
                        isActive ? R.raw.m_car_active : R.raw.m_car_passive;
            case ON_BICYCLE:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_bicycle_active : R.raw.f_bicycle_passive :
                        isActive ? R.raw.m_bicycle_active : R.raw.m_bicycle_passive;
            case ON_SCOOTER:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_scooter_active : R.raw.f_scooter_passive :
                        isActive ? R.raw.m_scooter_active : R.raw.m_scooter_passive;
            case RUNNING:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_running_active : R.raw.f_running_passive :
                        isActive ? R.raw.m_running_active : R.raw.m_running_passive;
            case STANDING_WAVE:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_standing_wave_active : R.raw.f_standing_wave_passive :
                        isActive ? R.raw.m_standing_wave_active : R.raw.m_standing_wave_passive;
            case STANDING_PHONE:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_standing_phone_active : R.raw.f_standing_phone_passive :
                        isActive ? R.raw.m_standing_phone_active : R.raw.m_standing_phone_passive;
            case HAVING_BREAKFAST:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_breakfast_active : R.raw.f_breakfast_passive :
                        isActive ? R.raw.m_breakfast_active : R.raw.m_breakfast_passive;
            case HAVING_LUNCH:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_lunch_active : R.raw.f_lunch_passive :
                        isActive ? R.raw.m_lunch_active : R.raw.m_lunch_passive;
            case HAVING_DINNER:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_dinner_active : R.raw.f_dinner_passive :
                        isActive ? R.raw.m_dinner_active : R.raw.m_dinner_passive;
            case SITTING_COUCH:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_sitting_couch_active : R.raw.f_sitting_couch_passive :
                        isActive ? R.raw.m_sitting_couch_active : R.raw.m_sitting_couch_passive;
            case SITTING_TABLE:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_sitting_table_active : R.raw.f_sitting_table_passive :
                        isActive ? R.raw.m_sitting_table_active : R.raw.m_sitting_table_passive;
            case LYING_COUCH:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_lying_couch_active : R.raw.f_lying_couch_passive :
                        isActive ? R.raw.m_lying_couch_active : R.raw.m_lying_couch_passive;
            // SLEEPING_PHONE uses the lying_bed resources, not the sleeping ones; SLEEPING is the
            // only state that maps to the sleeping set.
            case SLEEPING_PHONE:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_lying_bed_active : R.raw.f_lying_bed_passive :
                        isActive ? R.raw.m_lying_bed_active : R.raw.m_lying_bed_passive;
            case SLEEPING:
                return gender == Gender.FEMALE ?
                        isActive ? R.raw.f_sleeping_active : R.raw.f_sleeping_passive :
                        isActive ? R.raw.m_sleeping_active : R.raw.m_sleeping_passive;
            default:
                return 0;
        }
    }

    /**
     * The checks run in a fixed order. A turned-off toggle hides the view for everyone, including
     * users who pass the support check, so it must stay first. A user who passes
     * UserStatusUtils.isTypiSupport is then shown regardless of their active value.
     */
    public static boolean isShowCalifornia(AppSession appSession, CaliforniaClient californiaClient, UserViewModel userViewModel) {
        if (californiaClient.getCaliforniaState() == ToggleState.TurnedOff) {
            return false;
        }

        if (UserStatusUtils.isTypiSupport(userViewModel.getId())) {
            return true;
        }

        // Otherwise the view is shown only while the user's active value is later than the current
        // server time from the NTP provider; an equal value counts as not shown.
        return userViewModel.getActive() > appSession.getNtpTimeProvider().getServerTime();
    }

    /**
     * Codes 0, 1, 3, 7 and 8 get their own values; every other code, negatives included, maps to
     * UNKNOWN.
     */
    public static DetectedActivityType parseStatusType(ActivityRecord activityRecord) {
        switch (activityRecord.getType()) {
            case 0: // in vehicle
                return DetectedActivityType.IN_CAR;
            case 1: // on bicycle
                return DetectedActivityType.ON_BICYCLE;
            case 7: // walking
                return DetectedActivityType.WALKING;
            case 8: // running
                return DetectedActivityType.RUNNING;
            case 3: // still
                return DetectedActivityType.STILL;
            default:
                return DetectedActivityType.UNKNOWN;
        }
    }
}
