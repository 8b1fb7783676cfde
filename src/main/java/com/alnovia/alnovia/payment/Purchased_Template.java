package com.alnovia.alnovia.payment;

/**
 * One purchased message template row of the template rate/usage lists (UploadDownloadPurchaseTemplate).
 */
public class Purchased_Template {
}
