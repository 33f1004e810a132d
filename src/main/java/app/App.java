/*
 * Declares a store of app settings and flags: a minimum cashout amount, demo-transfer flags taking
 * a service id, flags taking a commission or a transfer id, a reject mode, a timer-finished flag,
 * the last sync start time and a byte-array key. Each setter pairs with a getter, except the
 * card-info count, which has only a setter.
 */
package app;

public interface App {

    float getCashoutMinAmount();

    boolean getDemoTransfer15000Sent(int serviceId);

    boolean getDemoTransfer5000Sent(int serviceId);

    long getLastSyncStartTime();

    byte[] getRealmKey();

    boolean isCashbackInfoShown();

    boolean isFromDemoTransferDialog(double commission);

    boolean isPullingShown(int transferId);

    boolean isRejectMode();

    boolean isTimerFinished();

    void setCardInfoShowCount(int transferId);

    void setCashbackInfoShown(boolean isShown);

    void setCashoutMinAmount(float value);

    void setDemoTransfer15000Sent(int serviceId, boolean isShown);

    void setDemoTransfer5000Sent(int serviceId, boolean isShown);

    void setFromDemoTransferDialog(double commission, boolean isShown);

    void setLastSyncStartTime(long date);

    void setPullingShown(int transferId, boolean isShown);

    void setRealmKey(byte[] key);

    void setRejectMode(boolean value);

    void setTimerFinished(boolean isFinished);
}
