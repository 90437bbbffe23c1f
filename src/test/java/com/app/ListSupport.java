/*
 * Lets adapter tests run real binding. activity() gives the context, show() attaches the adapter
 * and lays the list out so rows bind at once, and row() and text() read the bound views.
 */
package com.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appbase.AppBaseActivity;
import com.app.ui.dialogs.paymentActivity.SabPaisaPaymentActivity;

import org.robolectric.Robolectric;

/**
 * Puts an adapter in a real RecyclerView the way its screen does, with the project's own
 * activity, built but not created, as the AppBaseActivity it casts to.
 */
public final class ListSupport {

    public static AppBaseActivity activity() {
        // get() without create() leaves onCreate unrun, so no layout is set and the screen sends
        // no request.
        return Robolectric.buildActivity(SabPaisaPaymentActivity.class).get();
    }

    public static RecyclerView show(AppBaseActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        layout(recyclerView);
        return recyclerView;
    }

    public static void layout(RecyclerView recyclerView) {
        // An exact 2000 by 2000 size gives room to bind every row of the small test lists. A row
        // outside that area would get no holder, and row() would then throw.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        recyclerView.measure(size, size);
        recyclerView.layout(0, 0, 2000, 2000);
    }

    public static View row(RecyclerView recyclerView, int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
