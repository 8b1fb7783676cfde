package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A coupon re-validation that listviewAdapter makes ready; the request itself goes as JSON text. */
public class UploadRevalidatebean {
}
