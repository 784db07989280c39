package com.fentevia.client.view;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fentevia.client.global.VLog;
import com.fentevia.client.util.ThreadUtilAndroid;
import com.fentevia.healthcoach.R;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.subjects.PublishSubject;

/**
 * A simple data adapter to better deal with multiple view types.
 * <p/>
 * Classes inheriting from {@link DataListAdapter.DataItem} DO NOT share inheritance. As an example for a class <code>B</code>
 * that inherits from <code>A</code>, only <code>B</code> can be used here (A cannot).
 */
public class DataListAdapter<T extends DataListAdapter.DataItem> extends BaseAdapter implements AdapterView.OnItemClickListener {

    private static final String LOG_TAG = "DataListAdapter";

    private final List<Class<? extends T>> itemTypes;

    private List<T> data = Collections.emptyList();

    private PublishSubject<Pair<Integer, View>> itemClickStream = PublishSubject.create();

    @SafeVarargs
    @SuppressLint("CheckResult")
    public DataListAdapter(Class<? extends T> dataType, Class<? extends T>... dataTypes) {
        // The order of these types fixes the view-type numbers: the first class is type 1, the
        // next 2, and so on. Changing the order changes the numbers.
        itemTypes = new ArrayList<Class<? extends T>>(Lists.asList(dataType, dataTypes));

        // Only the first click in each 1000 ms window reaches the item. The position is looked up
        // in data when the click is passed on, not when it was made.
        itemClickStream
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(clazz -> getItem(clazz.first).onClick(clazz.second));
    }

    public void bindToView(AdapterView<ListAdapter> list) {
        list.setAdapter(this);
        list.setOnItemClickListener(this);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    protected List<T> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // The match is on the exact class, so a subclass of a listed type gets -1 and falls into
        // type 0.
        int itemTypeIndex = itemTypes.indexOf(getItem(position).getClass());
        if (itemTypeIndex == -1) {
            VLog.w(LOG_TAG, String.format("%s at position %d not in types", getItem(position).getClass(), position));
        }
        return itemTypeIndex + 1; // 0 is the type of items not in itemTypes
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        // A recycled view already comes from createUnboundView, so only bindView runs for it.
        if (convertView == null) {
            convertView = item.createUnboundView(parent);
        }

        // Forward banner clicks to the list's item click handling
        View banner = convertView.findViewById(R.id.behavior_card_top_banner);
        if (banner != null) {
            // The listener is set again on every bind because a recycled view now stands for a
            // different position. The cast needs the parent to be a ListView.
            banner.setOnClickListener(v -> ((ListView) parent).performItemClick(v, position, 0L));
        }

        item.bindView(convertView);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is kept for items not in itemTypes
        return itemTypes.size() + 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isEnabled();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemClickStream.onNext(Pair.create(position,view));
    }

    public void setData(List<T> data) {
        // The copy keeps later changes to the caller's list out of the adapter. The swap and the
        // notify run together on the main loop, so the list never sees a new count without a
        // notification.
        final List<T> newDataCopy = new ArrayList<>(data);
        ThreadUtilAndroid.runOnHandlerAllowSynchronous(new Runnable() {
            @Override
            public void run() {
                DataListAdapter.this.data = newDataCopy;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position.
        return false;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they don't stay with an item across setData.
        return position;
    }

    /**
     *
     * @see DataListAdapter
     */
    public static abstract class DataItem {

        protected abstract void bindView(View inflated);

        protected abstract View createUnboundView(ViewGroup parent);

        /**
         * Override me to enable/disable items from highlighting/clicks
         *
         * @return true by default
         */
        public boolean isEnabled() {
            return true;
        }

        /**
         * This click handler will not receive clicks that come within 1000 ms of the last one passed on by the adapter
         */
        public abstract void onClick(View v);
    }
}
