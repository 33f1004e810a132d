package moderation;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Unblocks a user by id. Offline, the command is kept for the commands service to repeat and the
 * change is made locally.
 */
public class UnbanUserInteractor extends UseCase<Void, String> {

    private final NotificationRepository commandRepository;
    private final BanRepository bannedRepository;

    public UnbanUserInteractor(NotificationRepository commandRepository, BanRepository bannedRepository) {
        this.commandRepository = commandRepository;
        this.bannedRepository = bannedRepository;
    }

    @Override
    public Observable<Void> execute(String userId) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(String userId) {
        return bannedRepository.unbanUser(userId)
                .onErrorResumeNext(err -> commandRepository.save(new CommandModel(ConversationCommand.UNBAN_USER, userId))
                        .ignoreElement()
                        .andThen(bannedRepository.unbanUserLocal(userId)));
    }
}
