/*
 * Connects an ItemTouchHelper to a screen through ItemTouchHelperContract. During a drag, the
 * helper's callbacks become contract calls in a fixed order. onSelectedChanged with a non-idle
 * state calls onRowSelected once. Then onMove calls onRowMoved for each step. When the row is
 * released, clearView calls onRowClear.
 */
package com.alnovia.alnovia.voterReport;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for the export column lists: a long press drags a row up or down (no swipe),
 * and the screen (the contract) moves the row in its list and shows the drag state.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * The implementer must move the item in its own list and notify the adapter in onRowMoved,
     * because onMove reports every move as done.
     */
    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(RecyclerView.ViewHolder myViewHolder);

        void onRowClear(RecyclerView.ViewHolder myViewHolder);
    }

    /**
     * There is no null check, so a null contract fails on the first drag.
     */
    private final ItemTouchHelperContract contract;

    public ItemMoveCallback(ItemTouchHelperContract contract) {
        this.contract = contract;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag flags are set and the swipe flags are 0, so onSwiped is never
        // reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Both values are adapter positions read at this moment.
        contract.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true lets the helper keep dragging from the new place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // At drop the state is idle and the holder can be null, so onRowSelected only runs for an
        // active drag.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            contract.onRowSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base call resets the view's drag styling first, so the contract's own restore of the
        // row's look comes last.
        super.clearView(recyclerView, viewHolder);
        contract.onRowClear(viewHolder);
    }
}
