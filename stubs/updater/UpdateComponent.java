// Stand-in for Play Core app-update's component: provides the one UpdateManager of the process.
package updater;

import java.util.function.Supplier;

import contextholder.ContextModule;

public class UpdateComponent {
    public final Supplier<UpdateManager> updateManagerProvider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context);
        this.updateManagerProvider = () -> manager;
    }
}
