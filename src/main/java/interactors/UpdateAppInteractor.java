package interactors;

import com.welvevan.data.models.VersionInfo;
import com.welvevan.data.repositories.AppRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The latest app version the server offers, with the text and store link of the update prompt.
 */
public class UpdateAppInteractor extends UseCase<VersionInfo, Void> {

    private final AppRepository jwtRepository;

    public UpdateAppInteractor(AppRepository jwtRepository) {
        this.jwtRepository = jwtRepository;
    }

    @Override
    public Observable<VersionInfo> execute(Void unused) {
        return executeSingle(unused).toObservable();
    }

    @Override
    public Single<VersionInfo> executeSingle(Void unused) {
        return jwtRepository.updateAppInfo();
    }
}
