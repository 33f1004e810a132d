/*
 * Loads a list of game tasks and single task descriptions, and reports each to a callback the
 * caller passes. Task list responses are copied field by field into the presenter's own GameTask
 * type before they reach the callback, while the description request only signals that it
 * succeeded. Both failure paths log the error, show a short toast through the stored Context and
 * skip their callback, so a caller waiting on a callback hears nothing on error.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import errors.ApiException;

import com.welvevan.data.network.responses.ChatGameResponse;
import com.welvevan.data.network.responses.MotivationGoal;
import com.welvevan.domain.game_chats.GetGameTasksUseCase;
import com.welvevan.domain.game_chats.ShowGameUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import errors.NetworkError;

import views.GameTasksView;

public class GameTasksPresenter extends BasePresenter<GameTasksView> {

    private final GetGameTasksUseCase gameChatListInteractor;
    private final ShowGameUseCase gameChatDescInteractor;

    private final Context context;

    static final String TAG = "v2";

    public GameTasksPresenter(GameTasksView view,
                              Context context,
                              GetGameTasksUseCase gameChatListInteractor,
                              ShowGameUseCase gameChatDescInteractor) {

        super(view);
        this.context = context;
        this.gameChatListInteractor = gameChatListInteractor;
        this.gameChatDescInteractor = gameChatDescInteractor;
    }

    public void getGameTasks(GameTasksCallback gameTasksCallback) {
        // The list use case takes no parameters here, so null is passed.
        subscribe(gameChatListInteractor.executeSingle(null),
                new GameTasksObserver(gameTasksCallback));
    }

    public void showTask(int taskId, TaskDescCallback taskDescCallback) {
        // The task id is wrapped in the use case's Params as given; nothing checks its range here.
        ShowGameUseCase.Params params = new ShowGameUseCase.Params(taskId);
        subscribe(gameChatDescInteractor.executeSingle(params),
                new TaskDescObserver(taskDescCallback));
    }

    class GameTasksObserver extends DisposableSingleObserver<List<MotivationGoal>> {

        private final String PREFIX = GameTasksObserver.class.getSimpleName();
        private final GameTasksCallback gameTasksCallback;

        GameTasksObserver(GameTasksCallback gameTasksCallback) {
            this.gameTasksCallback = gameTasksCallback;
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
            if (e instanceof NetworkError) {

            }
        }

        @Override
        public void onSuccess(List<MotivationGoal> gameTasks) {
            // Builds a new list in the response's iteration order; an empty response gives an
            // empty list, which still reaches the callback.
            List<GameTask> gameTasksList = new ArrayList<>();
            for (MotivationGoal gameTask : gameTasks) {
                // The boxed id and motivation amount are copied as they come, so a null in the
                // response stays null in GameTask.
                Integer id = gameTask.getId();
                String title = gameTask.getTitle();
                String description = gameTask.getDescription();
                boolean current = gameTask.isCurrent();
                boolean completed = gameTask.isCompleted();
                Integer motivationAmount = gameTask.getMotivationAmount();
                GameTask task = new GameTask(
                        id,
                        title,
                        description,
                        current,
                        completed,
                        motivationAmount);
                gameTasksList.add(task);
            }
            gameTasksCallback.onTasksReceived(gameTasksList);
        }
    }

    class TaskDescObserver extends DisposableSingleObserver<ChatGameResponse> {

        private final String PREFIX = TaskDescObserver.class.getSimpleName();
        private final TaskDescCallback taskDescCallback;

        TaskDescObserver(TaskDescCallback taskDescCallback) {
            this.taskDescCallback = taskDescCallback;
        }

        @Override
        public void onError(Throwable e) {
            // Logs through android.util.Log directly, whereas the list observer uses Logger.
            Log.e(TAG, "onError: " + PREFIX, e);
            Toast.makeText(context, "Ошибка", Toast.LENGTH_SHORT).show();
            if (e instanceof ApiException) {

            }
        }

        @Override
        public void onSuccess(ChatGameResponse gameResponse) {
            // The response body is not read; only the fact of success is forwarded.
            taskDescCallback.onDescReceived();
        }
    }

    public interface GameTasksCallback {
        void onTasksReceived(List<GameTask> gameTasks);
    }

    public interface TaskDescCallback {
        void onDescReceived();
    }

    /**
     * A non-static inner class, so every GameTask holds a reference to the presenter that made it,
     * and code outside needs a presenter instance to construct one.
     */
    public class GameTask {
        /**
         * Set only in the constructor and exposed through getters; no field has a setter.
         */
        private Integer id;
        private String title;
        private String description;
        private boolean isCurrent;
        private boolean isCompleted;
        private Integer motivationAmount;

        public GameTask(Integer id, String title, String description,
                        boolean isCurrent, boolean isCompleted, Integer motivationAmount) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.isCurrent = isCurrent;
            this.isCompleted = isCompleted;
            this.motivationAmount = motivationAmount;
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
}
