// Stand-in for a coroutine library's job states: the marker of a job waiting for its children, and
// unboxing a completed state.
package jobs;

public final class JobStates {

    public static final Object waitingChildren = new Object();

    public static Object unbox(Object state) {
        return state instanceof Boxed ? ((Boxed) state).value : state;
    }

    // A completed value that is itself a state object travels boxed.
    public static final class Boxed {
        public final Object value;

        public Boxed(Object value) {
            this.value = value;
        }
    }
}
