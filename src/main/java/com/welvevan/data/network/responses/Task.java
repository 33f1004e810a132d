package com.welvevan.data.network.responses;

/**
 * Response model for one task, filled from JSON keys named by the f9.c_2 annotations; the key
 * strings, not the field names, must match the server.
 */
public class Task {

    @f9.c_2("id")
    private int id;

    @f9.c_2("title")
    private String title;

    @f9.c_2("description")
    private String description;

    /**
     * Boxed Boolean, so a response without this key leaves it null rather than false; callers of
     * isCompleted must handle null.
     */
    @f9.c_2("is_completed")
    private Boolean isCompleted;

    /**
     * Boxed like isCompleted, so an absent key yields null.
     */
    @f9.c_2("is_current")
    private Boolean isCurrent;

    @f9.c_2("action_type")
    private int actionType;

    @f9.c_2("motivation_amount")
    private int motivationAmount;

    public int getActionType() {
        return actionType;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getMotivationAmount() {
        return motivationAmount;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isCompleted() {
        return isCompleted;
    }

    public Boolean isCurrent() {
        return isCurrent;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMotivationAmount(int motivationAmount) {
        this.motivationAmount = motivationAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
