package com.welvevan;

import static com.welvevan.SignIn.await;
import static com.welvevan.SignIn.dialog;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.fragments.FinanceKzFragment;
import com.welvevan.presentation.fragments.GameDescFinanceFragment;
import com.welvevan.presentation.fragments.GameTasksFinanceFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The finance tab's game (the wallet's tasks) against the backend stand-in. */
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

        RecyclerView tasks = openTasks(finance);
        tasks.getChildAt(0).performClick();
        await(() -> dialog(dialogs.getFragments(), GameDescFinanceFragment.class)).requireView().findViewById(R.id.startTask).performClick();
        TextView copy = await(() -> {
            Dialog card = ShadowDialog.getLatestDialog();
            TextView button = card == null ? null : card.findViewById(R.id.btn_copy);
            return button != null && main.getString(R.string.copy_card_number).contentEquals(button.getText()) ? button : null;
        });
        copy.performClick();

        RecyclerView again = openTasks(finance);
        await(() -> again.getChildAt(0).findViewById(R.id.taskFinished).getVisibility() == View.VISIBLE ? true : null);

        // a done task leads back to the chats (the main screen's INTENT_TYPE 355)
        again.getChildAt(0).performClick();
        Activity chats = AppStart.open(AppStart.awaitStarted(main));
        assertEquals(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS, ((ViewPager) chats.findViewById(R.id.container)).getCurrentItem());
    }

    /** Opens the finance game's tasks dialog as the finance presenter does, and waits for its two tasks. */
    private static RecyclerView openTasks(FinanceKzFragment finance) throws InterruptedException {
        finance.getPresenter().showGameDialog();
        GameTasksFinanceFragment shown = await(() -> dialog(finance.getChildFragmentManager().getFragments(), GameTasksFinanceFragment.class));
        RecyclerView tasks = shown.requireView().findViewById(R.id.recyclerViewTasks);
        await(() -> tasks.getChildCount() == 2 ? true : null);
        return tasks;
    }
}
