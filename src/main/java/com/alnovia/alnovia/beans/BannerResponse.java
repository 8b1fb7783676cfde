package com.alnovia.alnovia.beans;

/**
 * Reply of Downloadbannerdetail and Uploadbannerdetail (APIInterface). Nothing calls those two; the app's banner screens use UploadBannerResponse and BannerResponseNew,
 * so no field of it is read and it declares none.
 */
public class BannerResponse {
}
