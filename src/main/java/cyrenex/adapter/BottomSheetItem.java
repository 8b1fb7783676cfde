/*
 * Common type for bottom-sheet entries; each one supplies a title.
 */
package cyrenex.adapter;

interface BottomSheetItem {
    String getTitle();
}
