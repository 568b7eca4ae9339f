// Stand-in for a dependency-injection factory: a provider that builds its value.
package injection;

import inject.Provider;

public interface Factory extends Provider {
}
