/*
 * Supplies a five-tab pager whose pages are contacts, chats, calls, stock exchange and crypto
 * exchange, each placed at the slot given by the index constants inherited from
 * SectionsPagerAdapter. The constructor builds one fragment per page and seeds a position-keyed
 * SparseArray with it. The pager then calls instantiateItem and destroyItem, which keep that array
 * in step with the fragments actually attached, and getRegisteredFragment reads it so callers can
 * reach a live page. getItem and getPageTitle map the same indices to a fragment and a string
 * resource.
 */
package com.welvevan.presentation.adapters.main;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.welvevan.R;
import com.welvevan.presentation.fragments.CallListFragment;
import com.welvevan.presentation.fragments.ConversationListFragment;
import com.welvevan.presentation.fragments.CryptoExchangeFragment;
import com.welvevan.presentation.fragments.StockExchangeFragment;
import com.welvevan.presentation.fragments.UserListFragment;
import com.welvevan.presentation.fragments.common.BaseListFragment;

public class DefaultSectionsPagerAdapter extends SectionsPagerAdapter {

    private final UserListFragment userListFragment;
    private final ConversationListFragment conversationListFragment;
    private final CallListFragment callListFragment;
    private final StockExchangeFragment stockExchangeFragment;
    private final CryptoExchangeFragment cryptoExchangeFragment;
    private final Context context;
    /**
     * Read by getRegisteredFragment. It starts with the constructor's instances and is then
     * overwritten or cleared as the pager attaches and detaches pages.
     */
    SparseArray<BaseListFragment> registeredFragments = new SparseArray<>();
    /**
     * The pager asks only for positions 0 through count - 1, so this must equal the number of
     * indices handled in getItem.
     */
    private static final int count = 5;

    public DefaultSectionsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        userListFragment = new UserListFragment();
        conversationListFragment = new ConversationListFragment();
        callListFragment = new CallListFragment();
        stockExchangeFragment = new StockExchangeFragment();
        cryptoExchangeFragment = new CryptoExchangeFragment();

        registeredFragments.put(PAGE_INDEX_USERS, userListFragment);
        registeredFragments.put(PAGE_INDEX_CONVERSATIONS, conversationListFragment);
        registeredFragments.put(PAGE_INDEX_CALLS, callListFragment);
        registeredFragments.put(PAGE_INDEX_STOCK_EXCHANGE, stockExchangeFragment);
        registeredFragments.put(PAGE_INDEX_CRYPTO_EXCHANGE, cryptoExchangeFragment);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment that the FragmentManager restored from saved state
        // instead of calling getItem, so the entry is replaced with whatever is really attached.
        // The cast fails if that fragment is not a BaseListFragment.
        BaseListFragment fragment = (BaseListFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After this, getRegisteredFragment returns null for the position until the pager
        // instantiates it again.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public BaseListFragment getItem(int position) {
        if (position == PAGE_INDEX_USERS) {
            return userListFragment;
        }
        if (position == PAGE_INDEX_CONVERSATIONS) {
            return conversationListFragment;
        }
        if (position == PAGE_INDEX_CALLS) {
            return callListFragment;
        }
        if (position == PAGE_INDEX_STOCK_EXCHANGE) {
            return stockExchangeFragment;
        }
        if (position == PAGE_INDEX_CRYPTO_EXCHANGE) {
            return cryptoExchangeFragment;
        }
        // Reached only for positions outside 0 to 4, which the pager does not request while
        // getCount returns five.
        return null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == PAGE_INDEX_USERS) {
            return context.getString(R.string.tab_title_contacts);
        }
        if (position == PAGE_INDEX_CONVERSATIONS) {
            return context.getString(R.string.tab_title_chats);
        }
        if (position == PAGE_INDEX_CALLS) {
            return context.getString(R.string.tab_title_calls);
        }
        if (position == PAGE_INDEX_STOCK_EXCHANGE) {
            return context.getString(R.string.tab_title_stock);
        }
        if (position == PAGE_INDEX_CRYPTO_EXCHANGE) {
            return context.getString(R.string.tab_title_crypto);
        }
        return null;
    }

    @Override
    public BaseListFragment getRegisteredFragment(int position) {
        // SparseArray.get yields null when no fragment is registered at the position.
        return registeredFragments.get(position);
    }
}
