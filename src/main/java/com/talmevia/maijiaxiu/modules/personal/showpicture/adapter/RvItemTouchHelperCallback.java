/*
 * Supplies drag and swipe rules to an ItemTouchHelper for a list whose adapter must be a
 * ShowPictureAdapter, because moves and swipes edit that adapter's backing list directly through
 * getData(). Grid layouts get four-way dragging with no swipe, and other layouts get vertical
 * dragging plus horizontal swipe-to-remove. Long-press dragging stays off until
 * setLongPressDragEnabled(true) is called, and clearView turns it off again after each gesture, so
 * callers must re-enable it before every drag.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;

public class RvItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Read by isItemViewSwipeEnabled; the one-argument constructor sets it to true.
     */
    boolean isSwipeEnable;

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        isLongPressDragEnabled = longPressDragEnabled;
    }

    boolean isLongPressDragEnabled;

    RecyclerView.Adapter mAdapter;

    public RvItemTouchHelperCallback(RecyclerView.Adapter mAdapter) {
        this.mAdapter = mAdapter;
        isSwipeEnable = true;
    }

    public RvItemTouchHelperCallback(RecyclerView.Adapter mAdapter, boolean isSwipeEnable) {
        this.mAdapter = mAdapter;
        this.isSwipeEnable = isSwipeEnable;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0 for grids, so grid items can only be dragged.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        // The item at position 0 can never be dragged away from its place.
        if (fromPosition == 0) {
            return false;
        }
        int toPosition = target.getAdapterPosition();
        // Adjacent swaps walk the dragged item one step at a time, so every item in between shifts
        // by one; moving 1 to 3 swaps (1,2) then (2,3), which leaves the old items 2 and 3 at
        // positions 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(((ShowPictureAdapter) mAdapter).getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(((ShowPictureAdapter) mAdapter).getData(), i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped item is dropped from the data list at its current adapter position.
        int position = viewHolder.getAdapterPosition();
        mAdapter.notifyItemRemoved(position);
        ((ShowPictureAdapter) mAdapter).getData().remove(position);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        isLongPressDragEnabled = false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isSwipeEnable;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;
    }
}
