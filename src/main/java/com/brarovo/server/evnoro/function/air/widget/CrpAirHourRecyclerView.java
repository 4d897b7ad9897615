/*
 * A RecyclerView that always uses its own CrpAirHourAdapter, installed at construction, and spaces
 * every hour item with 8 dp on each side.
 */
package com.brarovo.server.evnoro.function.air.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.function.air.CrpAirHourAdapter;
import com.lbe.matrix.SystemInfo;

public class CrpAirHourRecyclerView extends RecyclerView {

    public CrpAirHourAdapter adapter = new CrpAirHourAdapter();

    public CrpAirHourRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setupRecycler();
    }

    public final void setupRecycler() {
        setFocusableInTouchMode(false);
        setAdapter(adapter);

        // Every side of every item gets the same offset, so neighbouring items end up 16 dp apart
        // and the outer ones sit 8 dp from the edges.
        int spacing = SystemInfo.dpToPx(getContext(), 8);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(spacing, spacing, spacing, spacing);
            }
        });
    }

    @Nullable
    @Override
    public CrpAirHourAdapter getAdapter() {
        return adapter;
    }
}
