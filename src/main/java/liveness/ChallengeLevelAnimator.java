/*
 * Animates the fill level of the left or right turn bar toward a target in steps of 100, using
 * static state shared by every caller. startLevelAnimation records the target and drawables, then
 * starts either the increasing or the decreasing loop; each loop step reposts itself with no delay
 * until it passes the target.
 */
package liveness;

import android.graphics.drawable.ClipDrawable;
import android.os.Handler;

public class ChallengeLevelAnimator
{
    /**
     * Both handlers are created without a Looper, so they bind to the thread that initialises the
     * class, which must have one.
     */
    public static final Handler increaseHandler = new Handler();
    public static final Runnable increaseStep = ChallengeLevelAnimator::increaseLevel;

    public static final Handler decreaseHandler = new Handler();
    public static final Runnable decreaseStep = ChallengeLevelAnimator::decreaseLevel;

    public static String challengeType;
    public static int targetLevel;
    /**
     * displayedLevel holds the last requested target, not the drawn level; it picks the direction
     * for the next call.
     */
    public static int displayedLevel;
    public static int currentLevel;
    public static int leftLevel;
    public static int rightLevel;

    public static ClipDrawable leftDrawable;
    public static ClipDrawable rightDrawable;

    /**
     * Stops one step past the target: from 0 with target 250 the bar reads 100, 200, 300 and stops
     * at 300.
     */
    public static void increaseLevel()
    {
        int target = targetLevel;
        applyLevelDelta(100);

        if (currentLevel <= target)
        {
            increaseHandler.postDelayed(increaseStep, 0L);
        }
        else
        {
            increaseHandler.removeCallbacks(increaseStep);
            displayedLevel = target;
        }
    }

    public static void decreaseLevel()
    {
        int target = targetLevel;
        applyLevelDelta(-100);

        if (currentLevel >= target)
        {
            decreaseHandler.postDelayed(decreaseStep, 0L);
        }
        else
        {
            decreaseHandler.removeCallbacks(decreaseStep);
            displayedLevel = target;
        }
    }

    /**
     * Only the two turn types move a bar; leftLevel and rightLevel are kept apart so each bar
     * keeps its own level.
     */
    public static void applyLevelDelta(int delta)
    {
        if (challengeType.equals("TURN_LEFT_INDEX"))
        {
            leftLevel += delta;
            leftDrawable.setLevel(leftLevel);
            currentLevel = leftLevel;
        }
        else if (challengeType.equals("TURN_RIGHT_INDEX"))
        {
            rightLevel += delta;
            rightDrawable.setLevel(rightLevel);
            currentLevel = rightLevel;
        }
    }

    public static void startLevelAnimation(
        int target, String type, ClipDrawable left, ClipDrawable right
    )
    {
        challengeType = type;
        rightDrawable = right;
        leftDrawable = left;
        targetLevel = target;

        // An equal target takes the decreasing branch and still applies one -100 step before
        // stopping.
        if (target > displayedLevel)
        {
            decreaseHandler.removeCallbacks(decreaseStep);
            displayedLevel = targetLevel;
            increaseHandler.post(increaseStep);
        }
        else
        {
            increaseHandler.removeCallbacks(increaseStep);
            displayedLevel = targetLevel;
            decreaseHandler.post(decreaseStep);
        }
    }
}
