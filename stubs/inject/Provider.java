// Stand-in for a dependency-injection provider: get gives the value it provides.
package inject;

public interface Provider {

    Object get();
}
