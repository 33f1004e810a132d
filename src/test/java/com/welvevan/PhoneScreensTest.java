package com.welvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.presentation.fragments.ProfileFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The screens on a phone of 360 by 740 dp, drawn with the platform's own graphics (robolectric.properties), followed
 * by touch from the start: each control and text shown has a size, lies on the screen (or in a list or scroll that
 * reaches it), and takes the touch at its middle itself, not a view over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    @Test
    public void screensFromTheStartFitAPhone() throws Exception {
        Activity intro = AppStart.launch();
        for (int page = 0; page < 3; page++) {
            check(intro);
            tap(intro.findViewById(R.id.next));
        }
        Activity register = AppStart.open(AppStart.awaitStarted(intro));
        check(register);
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        String number = "706" + (1000000 + System.nanoTime() % 9000000L);
        ((EditText) register.findViewById(R.id.inputNumber)).setText(number);
        tap(register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue));
        Activity verify = AppStart.open(AppStart.awaitStarted(register));
        check(verify);
        ((EditText) verify.findViewById(R.id.inputCode)).setText(Backend.lastCode("7" + number));
        Activity main = AppStart.open(AppStart.awaitStarted(verify));
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(tabs.getTabAt(i).view);
            assertEquals(i, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
            check(main);
        }
        // one touch on from each tab: the contacts' access rationale, a new chat, a transfer, a stock, the exchange
        tap(tabs.getTabAt(SectionsPagerAdapter.PAGE_INDEX_USERS).view);
        tap(main.findViewById(R.id.btn_contacts_settings));
        assertFaults(faults(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().dismiss();
        tap(tabs.getTabAt(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS).view);
        opens(main, main.findViewById(R.id.fab));
        tap(tabs.getTabAt(SectionsPagerAdapter.PAGE_INDEX_FINANCE).view);
        opens(main, main.findViewById(R.id.view_transfer_chat));
        tap(tabs.getTabAt(SectionsPagerAdapter.PAGE_INDEX_STOCK_EXCHANGE).view);
        RecyclerView stocks = SignIn.await(() -> {
            RecyclerView list = shown(main.getWindow().getDecorView(), R.id.recycler_view);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        opens(main, stocks.getChildAt(0));
        tap(tabs.getTabAt(SectionsPagerAdapter.PAGE_INDEX_INVESTMENT).view);
        opens(main, main.findViewById(R.id.view_crypto_exchange));
        // the own profile opens over the tabs
        tap(main.findViewById(R.id.icon));
        assertFaults(faults(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(ProfileFragment.class.getSimpleName()).requireView()));
        // a user elsewhere has the calls tab and the exchange's own tabs
        Activity elsewhere = SignIn.newUser("RU");
        TabLayout itsTabs = elsewhere.findViewById(R.id.tabs);
        for (int i = 0; i < itsTabs.getTabCount(); i++) {
            tap(itsTabs.getTabAt(i).view);
            check(elsewhere);
        }
    }

    /** Touches the control and checks the screen that it opens. */
    private static void opens(Activity from, View control) throws Exception {
        tap(control);
        check(AppStart.open(AppStart.awaitStarted(from)));
    }

    /** The view of that id on the page shown (each page of the main screen has its own list). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View view, int id) {
        if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) return (T) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Touches the middle of the view as a finger does (down, up), after checking that the view is there to touch. */
    private static void tap(View view) {
        settle(view.getRootView());
        assertFaults(faults(view.getRootView()));
        Rect shown = new Rect();
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(shown));
        long time = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle(view.getRootView());
    }

    /** Checks the activity's window and the windows of its dialogs. */
    private static void check(Activity activity) {
        settle(activity.getWindow().getDecorView());
        List<String> faults = faults(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            dialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), faults);
        }
        assertFaults(faults);
    }

    private static void dialogs(List<Fragment> fragments, List<String> faults) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View window = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                settle(window);
                faults.addAll(faults(window));
            }
            if (fragment.isAdded()) dialogs(fragment.getChildFragmentManager().getFragments(), faults);
        }
    }

    /** Lets a second pass and draws one frame: a pager's or list's smooth scroll moves only as the window is drawn. */
    private static void settle(View root) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    private static void assertFaults(List<String> faults) {
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The shown controls and texts of the window that are 0 px, off the screen, or under another view's touch. */
    private static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        return faults;
    }

    private static void collect(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && (((TextView) view).getText().length() > 0
                || view instanceof EditText && ((EditText) view).getHint() != null);
        if (view.isClickable() || text) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect shown = new Rect();
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!scrolls(view, true) && (at[0] < 0 || at[0] + view.getWidth() > root.getWidth())
                    || !scrolls(view, false) && (at[1] < 0 || at[1] + view.getHeight() > root.getHeight())) {
                faults.add(name(view) + " is off the screen at " + at[0] + "," + at[1]);
            } else if (view.isClickable() && view.getGlobalVisibleRect(shown)) {
                View taker = taker(root, shown.centerX(), shown.centerY());
                if (taker != null && !isWithin(taker, view)) faults.add(name(view) + " is covered by " + name(taker));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's other pages wait beside the one shown
                if (group instanceof ViewPager && child.getLeft() != group.getScrollX()) continue;
                collect(root, child, faults);
            }
        }
    }

    /** Whether a list or scroll around the view moves it along that axis (so it may lie beyond the screen). */
    private static boolean scrolls(View view, boolean horizontal) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (horizontal ? parent instanceof HorizontalScrollView || parent instanceof ViewPager
                    || parent instanceof TabLayout
                    || parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager().canScrollHorizontally()
                    : parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager().canScrollVertically()) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at (x, y) of the window as Android hands it on: the top-most child first. */
    private static View taker(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taker = taker(group.getChildAt(i), x, y);
                if (taker != null) return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        while (view != ancestor) {
            if (!(view.getParent() instanceof View)) return false;
            view = (View) view.getParent();
        }
        return true;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text + " of " + view.getContext().getClass().getSimpleName();
    }
}
