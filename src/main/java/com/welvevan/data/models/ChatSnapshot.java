/*
 * Pairs a list of conversations with a list of users so both can be passed together as one result.
 * The constructor and setters keep the list references they are given, so later changes to those
 * lists show through.
 */
package com.welvevan.data.models;

import java.util.List;

public class ChatSnapshot {
    private List<Conversation> conversations;
    private List<UserViewModel> users;

    public ChatSnapshot(List<Conversation> conversations, List<UserViewModel> users) {
        this.conversations = conversations;
        this.users = users;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    public List<UserViewModel> getUsers() {
        return users;
    }

    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    public void setUsers(List<UserViewModel> users) {
        this.users = users;
    }
}
