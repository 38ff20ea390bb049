/*
 * Pager adapter that shows a fixed list of fragments, each with a title, taken from the tab pairs
 * passed in. Page changes are collected in one pending transaction held in currentTransaction.
 * instantiateItem and setPrimaryItem create it on demand and add to it, and finishUpdate hands it
 * off and clears the field, so a pager update is expected to end with finishUpdate. Fragments are
 * tagged with the container id and position, so an existing fragment is reused instead of being
 * added again. currentPrimary tracks the visible page, which gets RESUMED while the other pages
 * are passed STARTED.
 */
package app.ui4;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.a1_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.w_2;

import java.util.ArrayList;

import app.checks.NullChecks;
import app.pager.BasePagerAdapter;

import core.RectHighlight;

public final class FragmentTabAdapter extends BasePagerAdapter {
    public a_2 currentTransaction;
    public final s0_2 fragmentManager;
    /**
     * Indexes match titles: fragment i has title i, because both lists are filled in tab order.
     */
    public final ArrayList fragments;
    public boolean isCommitting;
    public final ArrayList titles;
    /**
     * Fixed at 1, so each visibility change goes through the pending transaction with a STARTED or
     * RESUMED state.
     */
    public final int behavior = 1;
    /**
     * The page last made primary; null until setPrimaryItem first runs.
     */
    public a0_2 currentPrimary = null;

    public FragmentTabAdapter(s0_2 fragmentManager, RectHighlight... itemTabs) {
        this.fragmentManager = fragmentManager;
        this.currentTransaction = null;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        ArrayList fragments = new ArrayList(itemTabs.length);
        for (RectHighlight tab : itemTabs) {
            // Each tab's first value must be a fragment and its second a String; any other type
            // throws ClassCastException.
            fragments.add((a0_2) tab.first);
        }
        this.fragments.addAll(fragments);
        ArrayList titles = this.titles;
        ArrayList tabTitles = new ArrayList(itemTabs.length);
        for (RectHighlight tab : itemTabs) {
            tabTitles.add((String) tab.second);
        }
        titles.addAll(tabTitles);
    }

    @Override // BasePagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        a_2 transaction;
        NullChecks.checkParameter(viewGroup, "container");
        NullChecks.checkParameter(obj, "object");
        // Only a position at or beyond the current count is removed; pages still inside the list
        // stay attached. The removal uses its own transaction from the fragment's manager,
        // separate from currentTransaction, and a fragment without a manager is left alone.
        if (position >= getCount()) {
            a0_2 fragment = (a0_2) obj;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            if (fragmentManager != null) {
                transaction = new a_2(fragmentManager);
            } else {
                transaction = null;
            }
            if (transaction != null) {
                transaction.j(fragment);
            }
            if (transaction != null) {
                transaction.e(false);
            }
        }
    }

    @Override // BasePagerAdapter
    public final void finishUpdate(ViewGroup viewGroup) {
        a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.isCommitting) {
                try {
                    this.isCommitting = true;
                    // A transaction flagged as going to the back stack is refused.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.z(transaction, true);
                    this.isCommitting = false;
                } catch (Throwable throwable) {
                    // The flag is reset before rethrowing, so a failure does not block later
                    // updates.
                    this.isCommitting = false;
                    throw throwable;
                }
            }
            // Cleared even when a nested call skipped the hand-off, so the next update starts a
            // new transaction.
            this.currentTransaction = null;
        }
    }

    @Override // BasePagerAdapter
    public final int getCount() {
        return this.fragments.size();
    }

    @Override // BasePagerAdapter
    public final int getItemPosition(Object obj) {
        NullChecks.checkParameter(obj, "object");
        NullChecks.checkParameter(this.fragments, "<this>");
        // Returns -1 for an object that is not in the list.
        return this.fragments.indexOf(obj);
    }

    @Override // BasePagerAdapter
    public final CharSequence getPageTitle(int position) {
        // A position outside the titles list throws IndexOutOfBoundsException.
        return (CharSequence) this.titles.get(position);
    }

    @Override // BasePagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        a_2 transaction = this.currentTransaction;
        s0_2 manager = this.fragmentManager;
        if (transaction == null) {
            manager.getClass();
            this.currentTransaction = new a_2(manager);
        }
        // For container id 5 and position 2 the tag is android:switcher:5:2; the check in
        // startUpdate keeps the id from being -1.
        long itemId = position;
        // Reuse a fragment already added under this pager's tag.
        a0_2 fragment = (a0_2) manager.D("android:switcher:" + viewGroup.getId() + ":" + itemId);
        if (fragment != null) {
            a_2 current = this.currentTransaction;
            current.getClass();
            current.b(new a1_2(fragment, 7));
        } else {
            Object obj = this.fragments.get(position);
            NullChecks.checkValue(obj, "fragments[position]");
            fragment = (a0_2) obj;
            this.currentTransaction.h(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + itemId, 1);
        }
        // Any page other than the current primary is hidden from the menu and given STARTED.
        if (fragment != this.currentPrimary) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.currentTransaction.l(fragment, w_2.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override // BasePagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        // A page matches a view only when that view is the fragment's own view, compared by
        // reference.
        return ((a0_2) obj).getView() == view;
    }

    @Override // BasePagerAdapter
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override // BasePagerAdapter
    public final Parcelable saveState() {
        return null;
    }

    @Override // BasePagerAdapter
    public final void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
        NullChecks.checkParameter(viewGroup, "container");
        NullChecks.checkParameter(obj, "object");
        a0_2 fragment = (a0_2) obj;
        a0_2 previous = this.currentPrimary;
        // Selecting the current primary again changes nothing.
        if (fragment != previous) {
            s0_2 manager = this.fragmentManager;
            int behavior = this.behavior;
            if (previous != null) {
                previous.setMenuVisibility(false);
                if (behavior == 1) {
                    if (this.currentTransaction == null) {
                        manager.getClass();
                        this.currentTransaction = new a_2(manager);
                    }
                    // The outgoing page is dropped back to STARTED in the same transaction that
                    // raises the new page to RESUMED.
                    this.currentTransaction.l(this.currentPrimary, w_2.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (this.currentTransaction == null) {
                    manager.getClass();
                    this.currentTransaction = new a_2(manager);
                }
                this.currentTransaction.l(fragment, w_2.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimary = fragment;
        }
    }

    @Override // BasePagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; a container without an id cannot produce unique fragment tags.
        if (viewGroup.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
