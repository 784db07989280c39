/*
 * List adapter that adds a multi-select mode on top of DataListAdapter. The adapter's
 * SelectionMode is copied onto each item's selectionEnabled flag. Chosen rows are tracked both by
 * each item's selected flag and by position in a SparseBooleanArray, and setData or leaving
 * selection mode clears both. While selection is on, a click on an enabled row toggles it instead
 * of running the base click handling.
 */
package com.fentevia.client.view;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public class SelectableDataListAdapter<T extends SelectableDataListAdapter.SelectableDataItem> extends DataListAdapter<T> {
    private SelectionMode selectionMode = SelectionMode.NONE;
    /**
     * Keys are adapter positions, and only true values are stored, because a deselected position
     * is deleted rather than set to false. Its size is therefore the selected count.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public enum SelectionMode { NONE, MULTI_SELECT };

    public static abstract class SelectableDataItem extends DataItem {
        private boolean selectionEnabled = false;
        private boolean selected = false;

        protected boolean isInSelectionMode() {
            return selectionEnabled;
        }

        protected boolean isSelected() {
            return selected;
        }

        protected void setSelectionEnabled(boolean enabled) {
            selectionEnabled = enabled;
        }

        protected void toggleSelection() {
            selected = !selected;
        }

        /**
         * Defaults to false, so items stay unselectable unless a subclass overrides this.
         */
        protected boolean canBeSelected() {
            return false;
        }
    }

    @SafeVarargs
    public SelectableDataListAdapter(Class<? extends T> dataType, Class<? extends T>... alternativeTypes) {
        super(dataType, alternativeTypes);
    }

    private boolean isSelectionEnabled() {
        return selectionMode != SelectionMode.NONE;
    }

    /**
     * Disables (de-selects) any current selection
     */
    private void resetSelectionOnAllItems() {
        // Only selected items are toggled back, and the position map is cleared afterwards, so
        // both records end empty.
        for (T item : getData()) {
            if (item.isSelected()) {
                item.toggleSelection();
            }
        }
        selectedPositions.clear();
    }

    private void setSelectionEnabledOnAllItems(boolean enabled) {
        for (T item : getData()) {
            item.setSelectionEnabled(enabled);
        }
    }

    public int getSelectedItemCount() {
        return selectedPositions.size();
    }

    public List<T> getSelectedItems() {
        List<T> selectedItems = new ArrayList<>();
        for (int i = 0; i < selectedPositions.size(); i++) {
            if (selectedPositions.valueAt(i)) {
                selectedItems.add(getItem(selectedPositions.keyAt(i)));
            }
        }
        return selectedItems;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        if (getItem(position).isEnabled()) {
            if (isSelectionEnabled()) {
                toggleItemSelection(position);
            } else {
                super.onItemClick(parent, itemView, position, id);
            }
        }
    }

    @Override
    public void setData(List<T> data) {
        super.setData(data);
        // Selection from the old list is cleared when the data is replaced, and then each new item
        // takes the current mode's flag.
        resetSelectionOnAllItems();
        setSelectionEnabledOnAllItems(isSelectionEnabled());
    }

    public void setSelectionMode(SelectionMode mode) {
        this.selectionMode = mode;
        setSelectionEnabledOnAllItems(isSelectionEnabled());

        if (!isSelectionEnabled()) {
            resetSelectionOnAllItems();
        }
    }

    public void toggleItemSelection(int position) {
        if (isSelectionEnabled()) {
            T item = getItem(position);

            if (item.canBeSelected()) {
                item.toggleSelection();
            }

            // The map follows the item's state after the toggle attempt. An item that cannot be
            // selected keeps its flag, so it is deleted from the map if unselected and never
            // added.
            if (item.isSelected()) {
                selectedPositions.put(position, item.isSelected());
            } else {
                selectedPositions.delete(position);
            }
        }
    }
}
