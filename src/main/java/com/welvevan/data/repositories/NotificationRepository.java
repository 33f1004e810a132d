package com.welvevan.data.repositories;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;

import java.util.List;

/**
 * Stores command models. Counting and bulk delete both work by command type.
 */
public interface NotificationRepository {

    vj.u_2<List<CommandModel>> findAll();
    vj.u_2<CommandModel> save(CommandModel commandModel);
    vj.b_2 delete(String commandId);
    vj.u_2<Long> getCountByType(ConversationCommand command);
    vj.b_2 deleteAllByType(ConversationCommand command);
}
