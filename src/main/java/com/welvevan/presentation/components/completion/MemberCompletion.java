package com.welvevan.presentation.components.completion;

/**
 * A conversation member offered for an @mention in the message input.
 */
public class MemberCompletion {

    private final String name;

    public MemberCompletion(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
