// Stand-in for a lifecycle library's view model, on AndroidX's ViewModel.
package androidx.lifecycle;

public abstract class S_2 extends ViewModel {
}
