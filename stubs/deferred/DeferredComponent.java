// Stand-in for a component framework's deferred dependency: a component that may become available
// later, handed to the handler once it does.
package deferred;

import handlers.DeferredHandler;

public interface DeferredComponent {

    void whenAvailable(DeferredHandler handler);
}
