/*
 * Divider entry for a bottom-sheet list: it stores a background drawable id and always reports an
 * empty title.
 */
package cyrenex.adapter;

class BottomSheetDivider implements BottomSheetItem {
    private int mBackgroundDrawable;

    public BottomSheetDivider(int backgroundDrawable) {
        mBackgroundDrawable = backgroundDrawable;
    }

    public int getBackground() {
        return mBackgroundDrawable;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
