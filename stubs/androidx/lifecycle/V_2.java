// Stand-in for a lifecycle library's view-model store, on AndroidX's ViewModelStore.
package androidx.lifecycle;

public class V_2 extends ViewModelStore {
}
