/*
 * Supplies a pager with fragments from a public list that callers fill, and titles each page from
 * the array given at construction. The page count follows the fragment list, so titles needs at
 * least as many entries or getPageTitle throws. Fragments the pager currently holds are tracked by
 * position between instantiateItem and destroyItem.
 */
package app.ui2;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;
    public final ArrayList fragments = new ArrayList();
    public final SparseArray activeFragments = new SparseArray();

    public TabPagerAdapter(FragmentManager fragmentManager, String[] strArr) {
        super(fragmentManager);
        this.titles = strArr;
    }

    // Forgets the page's fragment before the base class releases it
    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        this.activeFragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    @Override
    public final Fragment instantiateItem(ViewGroup viewGroup, int i) {
        // Each instantiated fragment is kept by position until destroyItem(), so live pages
        // can be looked up.
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, i);
        this.activeFragments.put(i, fragment);
        return fragment;
    }

    @Override
    public final Fragment getItem(int i) {
        // The base class calls this only when it has no fragment for the position yet; otherwise
        // it reuses the one it already holds.
        return (Fragment) this.fragments.get(i);
    }
}
