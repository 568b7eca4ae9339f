// Stand-in for a dependency-injection factory: a provider that builds its value.
package l3;

import inject.Provider;

public interface a_2 extends Provider {
}
