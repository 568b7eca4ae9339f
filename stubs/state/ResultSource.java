// Stand-in for a library's result source type, as app.util.ResultCallback receives it.
package state;

public interface ResultSource {
}
