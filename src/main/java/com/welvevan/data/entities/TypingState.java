/*
 * Pairs a conversation id with a list of ChatEvent entries, stored as passed without copying; it
 * is not a Realm model and has no setters.
 */
package com.welvevan.data.entities;

import com.welvevan.realtime.events.ChatEvent;
import java.util.List;

public class TypingState {

  private String conversationId;
  private List<ChatEvent> typingUsers;

  public TypingState(String id, List<ChatEvent> users) {
    conversationId = id;
    typingUsers = users;
  }

  public String getConversationId() {
    return conversationId;
  }

  public List<ChatEvent> getTypingUsers() {
    return typingUsers;
  }
}
