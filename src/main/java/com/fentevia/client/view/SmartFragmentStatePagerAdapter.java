/*
 * Adds a position-keyed record of the fragments the pager has live, so callers can fetch a page's
 * fragment by position. An entry is added when the pager instantiates an item and removed when it
 * destroys that item.
 */
package com.fentevia.client.view;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Supports keeping track of registered fragments along with their positions.
 * @param <T> any Fragment
 */
public abstract class SmartFragmentStatePagerAdapter <T extends Fragment> extends FragmentStatePagerAdapter {
	/**
	 * Positions without a live fragment return null from getRegisteredFragment.
	 */
	private SparseArray<T> registeredFragments = new SparseArray<>();

	public SmartFragmentStatePagerAdapter(FragmentManager fm) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	@Override
	public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
		registeredFragments.remove(position);
		super.destroyItem(container, position, object);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NotNull ViewGroup container, int position) {
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		// The cast to T is unchecked, so subclasses must create only fragments of type T.
		registeredFragments.put(position, (T)fragment);
		return fragment;
	}

	public T getRegisteredFragment(int position) {
		return registeredFragments.get(position);
	}
}
