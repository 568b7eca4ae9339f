// Stand-in for a component framework's subscriber to a deferred component: subscribe gets the
// component's provider once it is available.
package inject;

public interface Subscriber {

    void subscribe(Provider provider);
}
