package A0;

import android.view.View;

import recycler.RecyclerHolder;

/**
 * The holder L_2 adapters bind; a is its row view (itemView).
 */
public class k0_2 extends RecyclerHolder {

    public final View a;

    public k0_2(View view) {
        super(view);
        this.a = view;
    }

}
