package com.alnovia.alnovia.payment.bean;

/**
 * One entry of DownloadRechargeWalletImageResult (the wallet service's image list). No caller
 * reads its fields yet, so Gson keeps none of them.
 */
public class RechargeWalletImage {
}
