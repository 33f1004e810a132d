/*
 * Shows the finance game's task list in a dialog. Tasks load through the injected presenter, with
 * a shimmer placeholder until 800 ms after the list arrives. Rows are styled as current, finished
 * or upcoming. Tapping a current row goes through the presenter and then replaces this dialog with
 * a finance description dialog that receives gameBusinessLogic. Tapping a finished row returns to
 * MainActivity. Tasks are requested both when the view is created and on each resume.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.di.modules.GameTasksFinanceModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.components.GameBusinessLogic;
import com.welvevan.presentation.presenters.GameTasksFinancePresenter;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

import javax.inject.Inject;

import views.GameTasksFinanceView;

/**
 * Finance variant of the task list. It takes GameBusinessLogic through its constructor, or from
 * the screen that shows it when the system recreates it, and passes it on to the description
 * dialog.
 */
public class GameTasksFinanceFragment extends BaseDialogFragment implements GameTasksFinanceView,
        GameTasksFinancePresenter.GameTasksCallback {

    @BindView(R.id.content)
    LinearLayout contentLayout;
    @BindView(R.id.shimmer)
    ShimmerLayout shimmerLayout;
    @BindView(R.id.titleMoneyPrizes)
    TextView title;
    @BindView(R.id.instruction)
    TextView instruction;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.recyclerViewTasks)
    RecyclerView recyclerTasks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Read only when a description dialog is opened, where it is handed on unchanged.
     */
    private GameBusinessLogic gameBusinessLogic;
    @Inject
    GameTasksFinancePresenter presenter;

    /**
     * Used when the system recreates the fragment. gameBusinessLogic stays null until onAttach
     * fills it.
     */
    public GameTasksFinanceFragment() {
    }

    public GameTasksFinanceFragment(GameBusinessLogic gameBusinessLogic) {
        this.gameBusinessLogic = gameBusinessLogic;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement GameBusinessLogic for the fallback below, or the cast
        // throws ClassCastException. With no parent fragment the field stays null.
        this.context = context;
        // Recreated by the system through the no-argument constructor, the dialog takes the
        // screen that shows it in its child fragment manager.
        if (gameBusinessLogic == null)
            gameBusinessLogic = (GameBusinessLogic) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_finance, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token clears every pending runnable, so a queued swap cannot touch views that are
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerTasks.setLayoutManager(new LinearLayoutManager(context));
        FinanceTaskAdapter adapter = new FinanceTaskAdapter();
        recyclerTasks.setAdapter(adapter);
        shimmerLayout.startShimmerAnimation();
        // The adapter must be set before this call, since onTasksReceived fetches it from
        // recyclerTasks and does nothing when it is null.
        presenter.getGameTasks(this);
        // Confirm logs GAME_OK to the finance analytics event and then closes the dialog.
        confirm.setOnClickListener(v -> {
            AnalyticsEvents.financeGameActivityConditions(AnalyticsEvents.GAME_OK);
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the rows. On first display this follows the request from
        // onViewCreated, so two answers can arrive, each replacing the list and posting another
        // swap that repeats the same visibility changes.
        presenter.getGameTasks(this);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // requireContext throws IllegalStateException before attachment. The module wraps this
        // fragment so the presenter can call back into it.
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new GameTasksFinanceModule(this))
                .inject(this);
    }

    @Override
    public void onTasksReceived(List<GameTasksFinancePresenter.GameTask> tasks) {
        // Results that arrive after the fragment is removed or detached are ignored.
        if (!isAdded() || isDetached()) return;
        FinanceTaskAdapter adapter = (FinanceTaskAdapter) recyclerTasks.getAdapter();
        if (adapter != null) {
            adapter.setTasks(tasks);
            // Swap the shimmer placeholder for the content after 800 ms
            handler.postDelayed(() -> {
                // Rechecked after the 800 ms delay because the fragment may have left, or its
                // bound views been cleared, in the meantime.
                if (!isAdded() || isDetached() || shimmerLayout == null || contentLayout == null) return;
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }, 800);
        }
    }

    /**
     * Starts with no list and reports zero items, so nothing is drawn until setTasks runs.
     */
    private class FinanceTaskAdapter extends RecyclerView.Adapter<GameTasksFinanceFragment.FinanceTaskAdapter.FinanceTaskViewHolder> {
        private List<GameTasksFinancePresenter.GameTask> tasks;

        @Override
        public GameTasksFinanceFragment.FinanceTaskAdapter.FinanceTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_task_for_prizes_finance, parent, false);
            return new GameTasksFinanceFragment.FinanceTaskAdapter.FinanceTaskViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GameTasksFinanceFragment.FinanceTaskAdapter.FinanceTaskViewHolder holder, int position) {
            // Only reached for positions below getItemCount, so tasks is non-null here.
            GameTasksFinancePresenter.GameTask task = tasks.get(position);
            holder.bind(task);
        }

        @Override
        public int getItemCount() {
            return tasks != null ? tasks.size() : 0;
        }

        public void setTasks(List<GameTasksFinancePresenter.GameTask> tasks) {
            this.tasks = tasks;
            // Rebinds every visible row, with no per-item animations.
            notifyDataSetChanged();
        }

        public void onTaskClicked(String taskName, String desc, Integer actionType) {
            GameDescFinanceFragment
                    .newInstance(gameBusinessLogic, taskName, desc, actionType)
                    .show(getParentFragmentManager(), null);
            // This dialog then closes, leaving only the description on screen.
            dismiss();
        }

        public void onCompletedTaskClicked() {
            Intent intent = new Intent(context, MainActivity.class);
            // Fixed INTENT_TYPE extra of 355. CLEAR_TOP removes any activities above an existing
            // MainActivity in the task before this dialog closes.
            intent.putExtra("INTENT_TYPE", 355);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            dismiss();
        }

        /**
         * Current state: gift emoji, full opacity, bold title.
         */
        private void updateTaskCurrent(LinearLayout taskLayout, TextView emojiView, TextView taskNameTextView) {
            taskLayout.setBackgroundResource(R.drawable.rounded_prize_item);
            emojiView.setText("🎁");
            emojiView.setAlpha(1.0f);
            taskNameTextView.setTypeface(null, Typeface.BOLD);
            taskNameTextView.setAlpha(1.0f);
        }

        /**
         * Upcoming state: the current look faded to 25% alpha with normal weight.
         */
        private void updateTaskUpcoming(LinearLayout taskLayout, TextView emojiView, TextView taskNameTextView) {
            taskLayout.setBackgroundResource(R.drawable.rounded_prize_item);
            emojiView.setText("🎁");
            emojiView.setAlpha(0.25f);
            taskNameTextView.setTypeface(null, Typeface.NORMAL);
            taskNameTextView.setAlpha(0.25f);
        }

        private void updateTaskFinished(LinearLayout taskLayout, TextView emojiView, TextView taskNameTextView, LinearLayout taskFinished, TextView taskNamePrizeTextView) {
            // bind restores the title and hides the finished block before choosing a state, so a
            // recycled holder shows the other states correctly.
            taskNameTextView.setVisibility(View.GONE);
            // Only this state shows the finished block and styles its prize title.
            taskFinished.setVisibility(View.VISIBLE);
            taskLayout.setBackgroundResource(R.drawable.rounded_prize_item_finished);
            emojiView.setText("✅");
            emojiView.setAlpha(1.0f);
            taskNamePrizeTextView.setTypeface(null, Typeface.BOLD);
            taskNamePrizeTextView.setAlpha(1.0f);
        }

        class FinanceTaskViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout taskLayout;
            private TextView emojiView;
            private TextView taskNameTextView;
            private TextView taskNamePrize;
            private TextView textPrize;
            private LinearLayout taskFinished;

            public FinanceTaskViewHolder(View view) {
                super(view);
                taskLayout = view.findViewById(R.id.root_view);
                emojiView = view.findViewById(R.id.taskCompleted);
                taskNameTextView = view.findViewById(R.id.taskNameF);
                taskNamePrize = view.findViewById(R.id.taskNamePrize);
                textPrize = view.findViewById(R.id.textPrize);
                taskFinished = view.findViewById(R.id.taskFinished);
            }

            public void bind(GameTasksFinancePresenter.GameTask task) {
                taskNameTextView.setText(task.getTitle());
                // The finished line is the title plus the task_done string. The prize line ends
                // with the amount and the tenge suffix, so an amount of 500 gives "500₸.".
                taskNamePrize.setText(task.getTitle() + " " + getString(R.string.task_done));
                textPrize.setText(getString(R.string.task_prize) + " " + task.getMotivationAmount() + "₸.");
                taskNameTextView.setVisibility(View.VISIBLE);
                taskFinished.setVisibility(View.GONE);

                // Current wins over completed when both flags are true. Neither flag means
                // upcoming.
                if (task.isCurrent()) {
                    updateTaskCurrent(taskLayout, emojiView, taskNameTextView);
                } else if (task.isCompleted()) {
                    updateTaskFinished(taskLayout, emojiView, taskNameTextView, taskFinished, taskNamePrize);
                } else {
                    updateTaskUpcoming(taskLayout, emojiView, taskNameTextView);
                }

                // Rebound rows get a new listener. The branch uses the task at the live adapter
                // position, which is NO_POSITION while the row is being removed or re-laid out,
                // and the bounds check covers a shorter list. Upcoming rows ignore taps.
                itemView.setOnClickListener(view -> {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && tasks != null && pos < tasks.size()) {
                        GameTasksFinancePresenter.GameTask clickedTask = tasks.get(pos);
                        if (clickedTask.isCurrent()) {
                            // The id sent here and the dialog's title, description and action type
                            // come from the task captured when this row was bound.
                            presenter.showTask(task.getId(), new GameTasksFinancePresenter.GameTaskDescriptionCallback() {
                                @Override
                                public void onDescReceived() {
                                    // Opens the description only if the captured task is still
                                    // current when the presenter replies.
                                    if (task.isCurrent()) {
                                        AnalyticsEvents.financeGameActivityConditions(task.getId().toString());
                                        onTaskClicked(task.getTitle(), task.getDescription(), task.getActionType());
                                    }
                                }
                            });
                        } else if (clickedTask.isCompleted()) {
                            onCompletedTaskClicked();
                        }
                    }
                });
            }
        }
    }
}
