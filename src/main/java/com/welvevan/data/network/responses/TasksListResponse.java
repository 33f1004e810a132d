package com.welvevan.data.network.responses;

import java.util.List;

public class TasksListResponse<T> {

    @f9.c_2("result")
    private String result;

    @f9.c_2("data")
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
