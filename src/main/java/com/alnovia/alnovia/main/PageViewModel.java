/*
 * ViewModel holding one integer LiveData, created with no value set.
 */
package com.alnovia.alnovia.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {

    private MutableLiveData<Integer> mIndex = new MutableLiveData<>();
}
