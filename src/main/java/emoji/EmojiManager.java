/*
 * A singleton that is set from outside: get() returns the instance or throws when none exists, and
 * load() only sets the loaded flag.
 */
package emoji;

/**
 * Holds the app's emoji set once something creates it; EditRunnable loads it inside a trace
 * section only when an instance exists (nothing in the app creates one, so that load is skipped).
 */
public final class EmojiManager {
    /**
     * volatile, so a value written on one thread is seen by the others.
     */
    public static volatile EmojiManager instance;

    public volatile boolean loaded;

    public static EmojiManager get() {
        EmojiManager manager = instance;
        if (manager == null) {
            throw new IllegalStateException("EmojiManager is not initialised");
        }
        return manager;
    }

    public void load() {
        loaded = true;
    }
}
