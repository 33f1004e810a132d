package onboarding;

/**
 * State of one onboarding run kept between its screens: the ID number sent with init (for a
 * resend of the SMS code) and whether the resend countdown has finished.
 */
public class BidProvider {
    private String idNumber;
    private boolean timerFinished;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public boolean isTimerFinished() {
        return timerFinished;
    }

    public void setTimerFinished(boolean timerFinished) {
        this.timerFinished = timerFinished;
    }
}
