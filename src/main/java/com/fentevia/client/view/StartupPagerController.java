/*
 * Gives a CircularPagerController a fixed page count and one freshly inflated startup layout per
 * page. Filling each page with content is delegated to the callback supplied at construction.
 */
package com.fentevia.client.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.fentevia.healthcoach.R;

public class StartupPagerController extends CircularPagerController {

	private final int numImages;
	private final UpdatePagerInterface updatePagerInterface;

	public StartupPagerController(@NonNull ViewPager viewPager, int numImages, UpdatePagerInterface updatePagerInterface) {
		super(viewPager);
		this.numImages = numImages;
		this.updatePagerInterface = updatePagerInterface;
		// Keeps one page on each side of the current page in memory.
		this.viewPager.setOffscreenPageLimit(1);
	}

	@Override
	protected int getItemCount() {
		return numImages;
	}

	@Override
	protected View instantiateView(ViewGroup container, int position) {
		// attachToRoot is false, so the view is returned without being added to the container.
		return LayoutInflater.from(container.getContext())
				.inflate(R.layout.item_startup_pager, container, false);
	}

	@Override
	protected void updatePageWithItem(View view, int position, int page) {
		// The view, position and page values are passed to the callback unchanged.
		updatePagerInterface.updatePageItem(view, position, page);
	}


	public interface UpdatePagerInterface {
		void updatePageItem(View view, int position, int page);
	}

}
