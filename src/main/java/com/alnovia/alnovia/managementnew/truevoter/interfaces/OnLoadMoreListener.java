/*
 * Single no-argument callback signalling that more items should be loaded.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

public interface OnLoadMoreListener {

    public void onLoadMore();
}
