// Stand-in for a component framework's deferred component: register hands the subscriber the
// component's provider once it is available.
package components;

import inject.Subscriber;

public interface Registry {

    void register(Subscriber subscriber);
}
