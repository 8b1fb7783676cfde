/*
 * Holds a Context and a listener for a discount deduction download. The listener reports one of
 * three outcomes: completed, failed or no data.
 */
package com.alnovia.alnovia.payment.bean;

import android.app.ProgressDialog;
import android.content.Context;

public class DownloadDiscountDeduction {

    Context mContext ;
    ProgressDialog progressDialog;
    OnDiscountDeductionDataDownload dataDownload;

    public DownloadDiscountDeduction(Context mContext, OnDiscountDeductionDataDownload dataDownload) {
        this.mContext = mContext;
        this.dataDownload = dataDownload;
    }

    public void downloadDiscount (){

    }


    /**
     * Callers implement this to learn the outcome. None of the methods takes arguments, so the
     * outcome is carried only by which method is called.
     */
    public interface OnDiscountDeductionDataDownload{
        void downloadDiscountDeductionCompleted();
        void downloadDiscountDeductionFailed();
        void downloadDiscountDeductionNoData();
    }
}
