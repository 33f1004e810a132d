package com.welvevan;

import static com.welvevan.SignIn.await;
import static com.welvevan.SignIn.dialog;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.MessengerTest;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.fragments.ConversationListFragment;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.GameDescChatFragment;
import com.welvevan.presentation.fragments.GameDescFinanceFragment;
import com.welvevan.presentation.fragments.GameStartedChatFragment;
import com.welvevan.presentation.fragments.GameTasksChatFragment;
import com.welvevan.presentation.fragments.GameTasksFinanceFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The finance and chats tabs' games (their toolbar items) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** The current task (copy the card's details) leads to the card's data; copying them does it: the task shows its prize,
     *  and leads back to the chats. */
    @Test
    public void financeTaskDoneByCopyingTheCard() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = SignIn.finance(main);
        SignIn.setPin(main, finance);
        FragmentManager dialogs = finance.getChildFragmentManager();

        RecyclerView tasks = openTasks(main, finance);
        tasks.getChildAt(0).performClick();
        TextView start = await(() -> dialog(dialogs.getFragments(), GameDescFinanceFragment.class)).requireView().findViewById(R.id.startTask);
        assertEquals(main.getString(R.string.start_task), start.getText().toString());
        start.performClick();
        TextView copy = await(() -> {
            Dialog card = ShadowDialog.getLatestDialog();
            TextView button = card == null ? null : card.findViewById(R.id.btn_copy);
            return button != null && main.getString(R.string.copy_card_number).contentEquals(button.getText()) ? button : null;
        });
        copy.performClick();

        RecyclerView again = openTasks(main, finance);
        await(() -> again.getChildAt(0).findViewById(R.id.taskFinished).getVisibility() == View.VISIBLE ? true : null);

        // a done task leads back to the chats (the main screen's INTENT_TYPE 355)
        again.getChildAt(0).performClick();
        Activity chats = AppStart.open(AppStart.awaitStarted(main));
        assertEquals(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS, ((ViewPager) chats.findViewById(R.id.container)).getCurrentItem());
    }

    /**
     * The chats tab's game item opens the chat game's tasks: a group made in the chats did the first, and the current one
     * (money sent in a chat) leads to its description and start.
     */
    @Test
    public void chatTasksFromTheChatsTab() throws Exception {
        MessengerTest.newGroupChat();
        Activity main = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_GAME_CHAT));
        ConversationListFragment chats = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConversationListFragment) chats = (ConversationListFragment) fragment;
        }
        FragmentManager dialogs = chats.getChildFragmentManager();
        clickGame(main);
        GameTasksChatFragment shown = await(() -> dialog(dialogs.getFragments(), GameTasksChatFragment.class));
        RecyclerView tasks = shown.requireView().findViewById(R.id.recyclerViewTasks);
        await(() -> { // the list shows in place of its shimmer 800 ms after the tasks come
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return tasks.getChildCount() == 2 ? true : null;
        });
        assertEquals(View.VISIBLE, tasks.getChildAt(0).findViewById(R.id.taskFinished).getVisibility());

        tasks.getChildAt(1).performClick();
        FragmentManager steps = shown.getChildFragmentManager();
        await(() -> dialog(steps.getFragments(), GameDescChatFragment.class)).requireView().findViewById(R.id.startTask).performClick();
        await(() -> dialog(steps.getFragments(), GameStartedChatFragment.class));
    }

    /** The chat game's task description, rebuilt by the system (a rotation) while it shows, keeps its task and its start. */
    @Test
    public void chatTaskDescriptionKeptWhenRebuilt() throws Exception {
        MessengerTest.newGroupChat();
        Activity main = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_GAME_CHAT));
        clickGame(main);
        GameTasksChatFragment shown = await(() -> dialog(chats(main).getChildFragmentManager().getFragments(), GameTasksChatFragment.class));
        RecyclerView tasks = shown.requireView().findViewById(R.id.recyclerViewTasks);
        await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return tasks.getChildCount() == 2 ? true : null;
        });
        tasks.getChildAt(1).performClick();
        GameDescChatFragment description = await(() -> dialog(shown.getChildFragmentManager().getFragments(), GameDescChatFragment.class));
        String title = ((TextView) description.requireView().findViewById(R.id.titleGame)).getText().toString();

        Activity rebuilt = AppStart.recreate(main);
        GameTasksChatFragment again = await(() -> dialog(chats(rebuilt).getChildFragmentManager().getFragments(), GameTasksChatFragment.class));
        GameDescChatFragment restored = await(() -> dialog(again.getChildFragmentManager().getFragments(), GameDescChatFragment.class));
        assertEquals(title, ((TextView) restored.requireView().findViewById(R.id.titleGame)).getText().toString());
        restored.requireView().findViewById(R.id.startTask).performClick();
        await(() -> dialog(again.getChildFragmentManager().getFragments(), GameStartedChatFragment.class));
    }

    /** The finance game's tasks, rebuilt by the system (a rotation) while they show, come back and still lead to a task's start. */
    @Test
    public void financeTasksRebuilt() throws Exception {
        Activity main = SignIn.newUser();
        FinanceKzFragment finance = SignIn.finance(main);
        SignIn.setPin(main, finance);
        openTasks(main, finance);

        FinanceKzFragment rebuilt = SignIn.finance(AppStart.recreate(main));
        GameTasksFinanceFragment shown = await(() -> dialog(rebuilt.getChildFragmentManager().getFragments(), GameTasksFinanceFragment.class));
        RecyclerView tasks = shown.requireView().findViewById(R.id.recyclerViewTasks);
        await(() -> tasks.getChildCount() == 2 ? true : null);
        tasks.getChildAt(0).performClick();
        await(() -> dialog(rebuilt.getChildFragmentManager().getFragments(), GameDescFinanceFragment.class)).requireView().findViewById(R.id.startTask).performClick();
        await(() -> {
            Dialog card = ShadowDialog.getLatestDialog();
            return card != null && card.findViewById(R.id.btn_copy) != null ? true : null;
        });
    }

    private static ConversationListFragment chats(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConversationListFragment) return (ConversationListFragment) fragment;
        }
        return null;
    }

    /** Opens the finance game's tasks dialog from the finance tab's game item, and waits for its two tasks. */
    private static RecyclerView openTasks(Activity main, FinanceKzFragment finance) throws InterruptedException {
        clickGame(main);
        GameTasksFinanceFragment shown = await(() -> dialog(finance.getChildFragmentManager().getFragments(), GameTasksFinanceFragment.class));
        RecyclerView tasks = shown.requireView().findViewById(R.id.recyclerViewTasks);
        await(() -> tasks.getChildCount() == 2 ? true : null);
        return tasks;
    }

    /** Clicks the game item on the main screen's toolbar once the tab shown offers it. */
    private static void clickGame(Activity main) throws InterruptedException {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        await(() -> menu.findItem(R.id.action_game) != null && menu.findItem(R.id.action_game).isVisible() ? true : null);
        menu.performIdentifierAction(R.id.action_game, 0);
    }
}
