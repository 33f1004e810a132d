package app.math;

import static org.junit.Assert.assertEquals;

import app.wallet.ChartInterval;

import org.junit.Test;

/** The exchanges' rounding (app.math.Rounding) and chart periods (ChartInterval). */
public class RoundingTest {

    @Test
    public void tiesRoundTowardsPositiveInfinityAndClampToInt() {
        assertEquals(3, RoundingKt.roundToInt(2.5));
        assertEquals(-2, RoundingKt.roundToInt(-2.5));
        assertEquals(Integer.MAX_VALUE, RoundingKt.roundToInt(1e12));
        assertEquals(Integer.MIN_VALUE, RoundingKt.roundToInt(-1e12));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nanIsRejected() {
        RoundingKt.roundToLong(Double.NaN);
    }

    @Test
    public void unknownChartStepFallsBackToDefault() {
        assertEquals(ChartInterval.WEEK, ChartInterval.Companion.find("7D"));
        assertEquals(ChartInterval.DEFAULT, ChartInterval.Companion.find("1H"));
        assertEquals(ChartInterval.DEFAULT, ChartInterval.Companion.find("5Y"));
    }
}
