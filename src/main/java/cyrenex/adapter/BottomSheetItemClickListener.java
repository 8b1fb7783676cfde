/*
 * Callback that receives the MenuItem of a chosen bottom-sheet entry.
 */
package cyrenex.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
