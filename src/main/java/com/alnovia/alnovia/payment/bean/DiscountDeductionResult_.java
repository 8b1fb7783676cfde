package com.alnovia.alnovia.payment.bean;

/** One entry of the discount-deduction reply (UploadDownloadDiscountDeductionResult); no code reads its fields. */
public class DiscountDeductionResult_ {
}
