// Stand-in for a lifecycle library's view-model provider over a store and a factory (AndroidX's
// ViewModelProvider does the work); an image-loading library also passes it on as a job pool.
package A0;

import A5.e_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelProvider;

public final class d_2 {

    private final ViewModelProvider provider;

    public d_2(V_2 store, U_2 factory, n0.a_2 extras) {
        this.provider = new ViewModelProvider(store, factory);
    }

    // The model kept under key, or a new one from the factory when the store holds none of that class.
    public S_2 G(e_2 modelClass, String key) {
        return (S_2) provider.get(key, modelClass.a);
    }
}
