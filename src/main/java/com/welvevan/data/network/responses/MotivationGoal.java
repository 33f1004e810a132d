/*
 * Describes one motivation goal with an id, title, description, amount, and completion and current
 * flags, each filled by Gson from its annotated key.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class MotivationGoal {

    public MotivationGoal() {
    }

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    /**
     * A boxed Boolean, so it is null when the key is absent; isCompleted() returns that null, and
     * unboxing it in an if statement throws NullPointerException.
     */
    @SerializedName("is_completed")
    private Boolean isCompleted;

    /**
     * Follows the same null rule as isCompleted.
     */
    @SerializedName("is_current")
    private Boolean isCurrent;

    /**
     * An int, so an absent key yields 0.
     */
    @SerializedName("motivation_amount")
    private int motivationAmount;

    @SerializedName("title")
    private String title;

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

    public void setCompleted(Boolean completed) {
        isCompleted = completed;
    }

    public void setCurrent(Boolean current) {
        isCurrent = current;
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
