package A0;

import android.view.ViewGroup;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * RecyclerAdapter under the short member names its subclasses use: a() counts the rows, e()
 * makes a row's holder, d() binds it, and c() redraws every row.
 */
public abstract class L_2 extends RecyclerAdapter {

    public abstract int a();

    public abstract k0_2 e(ViewGroup viewGroup);

    public abstract void d(k0_2 recyclerHolder, int i);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent) {
        return e(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        d((k0_2) holder, position);
    }

    public final void c() {
        notifyDataSetChanged();
    }

}
