/*
 * Header entry for a bottom-sheet list, holding the title text and the color to draw it in.
 */
package cyrenex.adapter;

class BottomSheetHeader implements BottomSheetItem {
    private String mTitle;
    private int mTextColor;

    public BottomSheetHeader(String title, int textColor) {
        mTitle = title;
        mTextColor = textColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
