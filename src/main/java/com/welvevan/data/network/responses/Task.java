/*
 * Gson reads one task object into these fields, and the class only stores and returns them. The
 * three int fields default to 0, and the strings and Boolean fields to null, when their keys are
 * missing.
 */
package com.welvevan.data.network.responses;

/**
 * Response model for one task, filled from JSON keys named by the com.google.gson.annotations.SerializedName annotations; the key
 * strings, not the field names, must match the server.
 */
public class Task {

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    /**
     * A boxed Boolean, so a missing or null "is_completed" leaves null; callers must check for
     * null before using isCompleted in a condition, since unboxing null throws
     * NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("is_completed")
    private Boolean isCompleted;

    @com.google.gson.annotations.SerializedName("is_current")
    private Boolean isCurrent;

    @com.google.gson.annotations.SerializedName("action_type")
    private int actionType;

    /**
     * Read as an int, so a JSON number with a fractional part makes Gson fail the parse instead of
     * rounding.
     */
    @com.google.gson.annotations.SerializedName("motivation_amount")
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

    /**
     * Returns the stored value, which may be null; isCurrent behaves the same way.
     */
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
