/*
 * Shows the objection-wise expense list. It reads the reply stored in shared preferences, parses
 * it with Gson into a response bean, and hands its detail rows to a RecyclerView adapter. No
 * layout resource is used: the screen is a single RecyclerView built in code.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.activities.RecyclerViewAdapterForObjectionwiseExpenses;
import com.alnovia.alnovia.managementnew.truevoter.model.GsonUtils;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

/** Lists the objection-wise expenses that ObjectionwiseShowExpenses kept as the raw reply under "ObjectwiseExpensesResponse". */
public class ShowObjectionwiseExpensesInList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is made in code and becomes the whole content view, so no other views exist on
        // this screen.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        String reply = new SharedClass(getApplicationContext()).loadSharedPrefrences("ObjectwiseExpensesResponse");
        ObjectionwiseShowExpensesResponseBean bean = GsonUtils.fromJSON(reply, ObjectionwiseShowExpensesResponseBean.class);
        // A missing bean or a missing detail list falls back to an empty list, so the adapter
        // always gets a non-null list. The rows are copied into a new ArrayList for the adapter.
        list.setAdapter(new RecyclerViewAdapterForObjectionwiseExpenses(this, bean == null || bean.getObjectionwiseShowExpensesDetailBeanList() == null
                ? new ArrayList<>() : new ArrayList<>(bean.getObjectionwiseShowExpensesDetailBeanList())));
    }
}
