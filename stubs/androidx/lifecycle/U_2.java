// Stand-in for a lifecycle library's view-model factory, on AndroidX's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface U_2 extends ViewModelProvider.Factory {
}
