/*
 * Holds a list of reactions, each with a creation time, a name, a reaction string and a username.
 */
package com.welvevan.data.network.responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReactionsResponse {

    public ReactionsResponse() {
    }

    /**
     * Unannotated, so it is read from the key reactions, and it is null when that key is absent.
     */
    List<ReactionItem> reactions;

    public List<ReactionItem> getReactions() {
        return reactions;
    }

    public static class ReactionItem {

        public ReactionItem() {
        }

        /**
         * A long read from created_at; an absent key gives 0.
         */
        @SerializedName("created_at")
        long createdAt;

        String name;

        String reaction;

        String username;

        public long getCreatedAt() {
            return createdAt;
        }

        public String getName() {
            return name;
        }

        public String getReaction() {
            return reaction;
        }

        public String getUsername() {
            return username;
        }
    }
}
