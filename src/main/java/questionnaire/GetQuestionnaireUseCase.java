package questionnaire;

import com.welvevan.AppSession;
import com.welvevan.data.models.PortfolioGroups;
import com.welvevan.data.repositories.QuestionnaireRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads the questionnaire for the given uid; only the Single form is supported.
 */
public class GetQuestionnaireUseCase extends UseCase<PortfolioGroups, String> {
    private final QuestionnaireRepository questionnaireRepository;

    public GetQuestionnaireUseCase(QuestionnaireRepository questionnaireRepository) {
        this.questionnaireRepository = questionnaireRepository;
    }

    @Override
    public Observable<PortfolioGroups> execute(String uid) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<PortfolioGroups> executeSingle(String uid) {
        // the questions are the user's country's; the chat asks with none (ChatPresenter)
        return questionnaireRepository.getQuestionnaire(uid != null ? uid : AppSession.getInstance().getProvider().getCountryCode());
    }
}
