/*
 * Supplies four card fragments, built once in the constructor and held in a list, to a view pager
 * through FragmentStatePagerAdapter. getCount and getItem both read the isInfiniteLoop flag. When
 * it is set, the count becomes Integer.MAX_VALUE and each position is wrapped onto the list with a
 * modulo, so paging cycles through the same four cards. setInfiniteLoop switches that flag, and
 * getBaseElevation hands the stored elevation to callers of the CardAdapter interface.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.draderix.batteryrechargethree.ui.main.fragment.card.CardFourFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.card.CardFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.card.CardThreeFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.card.CardTwoFragment;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    /**
     * Holds the pages in the order they were added; getItem returns these same instances rather
     * than building new ones.
     */
    private List<BaseFragment> mFragments;
    private float mBaseElevation;

    private boolean isInfiniteLoop=false;

    public CardFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        //在这里储存对象
        this.addCardFragment(new CardFragment());
        // Insertion order sets page order: position 0 is CardFragment and position 3 is
        // CardFourFragment.
        this.addCardFragment(new CardTwoFragment());
        this.addCardFragment(new CardThreeFragment());
        this.addCardFragment(new CardFourFragment());
    }




    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public int getCount() {
        // With the flag off, the count is the list size, which is four after construction.
        return isInfiniteLoop?Integer.MAX_VALUE: mFragments.size();

    }

    @Override
    public Fragment getItem(int position) {
        if (isInfiniteLoop) {
            // Example: with four cards, position 6 gives 6 % 4 = 2, which is the
            // CardThreeFragment.
            position = position %mFragments.size();
            return mFragments.get(position);
        } else {
            // Without wrapping, position must be below the list size, or List.get throws
            // IndexOutOfBoundsException.
            return mFragments.get(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        // Wraps the position as getItem does, so it stays in range in infinite-loop mode.
        mFragments.set(position % mFragments.size(), mFragments.get(position % mFragments.size()));
        return obj;
    }


    public void addCardFragment(BaseFragment fragment) {
        mFragments.add(fragment);
    }


    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        isInfiniteLoop = infiniteLoop;
    }
}
