/*
 * Loads a finance game's task list and a single task's description. Results go to callbacks the
 * caller supplies, not to the view. Each source Task is copied into the inner GameTask value
 * class, which the callback receives in order. A failure in either request shows a short toast
 * with a fixed error text, and a list failure is also logged.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.widget.Toast;

import errors.ApiException;
import errors.NetworkError;

import com.welvevan.data.network.responses.FinanceGameResponse;
import com.welvevan.data.network.responses.Task;
import com.welvevan.domain.processing.GameTasks;
import com.welvevan.domain.processing.ShowGame;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import views.GameTasksFinanceView;

public class GameTasksFinancePresenter extends BasePresenter<GameTasksFinanceView> {

    /**
     * Log tag, used only by GameTasksObserver.onError.
     */
    static final String TAG = "w2";
    private final Context context;
    private final GameTasks gameFinanceListInteractor;
    private final ShowGame gameFinanceDescInteractor;

    public GameTasksFinancePresenter(GameTasksFinanceView view, Context context, GameTasks gameFinanceListInteractor, ShowGame gameFinanceDescInteractor) {
        super(view);
        this.context = context;
        this.gameFinanceListInteractor = gameFinanceListInteractor;
        this.gameFinanceDescInteractor = gameFinanceDescInteractor;
    }


    /**
     * Fields are set only in the constructor, and there are no setters. As a non-static inner
     * class, each instance keeps a reference to the presenter.
     */
    public class GameTask {
        private Integer id;
        private String title;
        private String description;
        private boolean isCurrent;
        private boolean isCompleted;
        private Integer motivationAmount;
        private Integer actionType;

        public GameTask(Integer id, String title, String description, boolean isCurrent, boolean isCompleted, Integer motivationAmount, Integer actionType) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.isCurrent = isCurrent;
            this.isCompleted = isCompleted;
            this.motivationAmount = motivationAmount;
            this.actionType = actionType;
        }

        public Integer getActionType() {
            return actionType;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMotivationAmount() {
            return motivationAmount;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public boolean isCurrent() {
            return isCurrent;
        }
    }


    public interface GameTasksCallback {
        void onTasksReceived(List<GameTask> taskList);
    }

    /**
     * The list is requested with no parameters and returned through the callback.
     */
    public void getGameTasks(GameTasksCallback gameTasksCallback) {
        subscribe(gameFinanceListInteractor.executeSingle(null), new GameTasksObserver(gameTasksCallback));
    }

    /**
     * The task id is wrapped in ShowGameParams. Only the signal that the request succeeded reaches
     * the callback, not the response body.
     */
    public void showTask(int id, GameTaskDescriptionCallback gameTaskDescriptionCallback) {
        ShowGame.ShowGameParams showGameParams = new ShowGame.ShowGameParams(id);
        subscribe(gameFinanceDescInteractor.executeSingle(showGameParams), new GameTaskDescriptionObserver(gameTaskDescriptionCallback));
    }

    class GameTasksObserver extends DisposableSingleObserver<List<Task>> {
        private final String PREFIX = GameTasksObserver.class.getSimpleName();

        private final GameTasksCallback gameTasksCallback;

        GameTasksObserver(GameTasksCallback gameTasksCallback) {
            this.gameTasksCallback = gameTasksCallback;
        }

        @Override
        public void onSuccess(List<Task> sourceGameTaskList) {

            // A new list is built in the source order. An empty source list sends an empty list to
            // the callback.
            List<GameTask> gameTaskList = new ArrayList<>();

            for (Task task : sourceGameTaskList) {

                Integer id = task.getId();
                String title = task.getTitle();
                String description = task.getDescription();
                boolean isCurrent = task.isCurrent();
                boolean isCompleted = task.isCompleted();
                Integer motivationAmount = task.getMotivationAmount();
                Integer actionType = task.getActionType();

                gameTaskList.add(new GameTask(id, title, description, isCurrent, isCompleted, motivationAmount, actionType));
            }
            gameTasksCallback.onTasksReceived(gameTaskList);

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            // The toast uses the Context passed to the constructor.
            Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
            if (e instanceof NetworkError) {
            }
        }
    }

    public interface GameTaskDescriptionCallback {
        /**
         * Carries no data; it only marks that the description request succeeded.
         */
        void onDescReceived();
    }

    class GameTaskDescriptionObserver extends DisposableSingleObserver<FinanceGameResponse> {

        private final GameTaskDescriptionCallback gameTaskDescription;
        GameTaskDescriptionObserver(GameTaskDescriptionCallback gameTaskDescription) {
            this.gameTaskDescription = gameTaskDescription;
        }

        @Override
        public void onSuccess(FinanceGameResponse financeGameResponse) {
            // The FinanceGameResponse itself is not passed on.
            gameTaskDescription.onDescReceived();
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
            if (e instanceof ApiException) {
            }
        }
    }

}
