package com.welvevan.data.network.requests;

/**
 * Body carrying a single reaction string.
 */
public class ReactionRequest {

    private String reaction;

    public ReactionRequest(String reaction) {
        this.reaction = reaction;
    }
}
