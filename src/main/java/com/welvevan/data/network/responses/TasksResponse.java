/*
 * Same shape as TasksListResponse: "result" plus a "data" list of T. Deserializing with the raw
 * class leaves the list holding Gson's own map objects instead of T.
 */
package com.welvevan.data.network.responses;

import java.util.List;

public class TasksResponse<T> {

    @com.google.gson.annotations.SerializedName("result")
    private String result;

    @com.google.gson.annotations.SerializedName("data")
    private List<T> tasks;

    public String getResult() {
        return result;
    }

    public List<T> getTasks() {
        return tasks;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTasks(List<T> tasks) {
        this.tasks = tasks;
    }
}
