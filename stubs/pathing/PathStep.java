// Stand-in for an analytics SDK's view path step, as melmemex.AppHelper.findViewsByPath reads it.
package pathing;

/**
 * One view-path step with eight final fields, each stored as given.
 */
public final class PathStep {

    public final String className;
    public final int index;
    public final int matchFlags;
    public final int id;
    public final String text;
    public final String description;
    public final String hint;
    public final String tag;

    public PathStep(String className, int index, int matchFlags, int id, String text, String description, String hint, String tag) {
        this.className = className;
        this.index = index;
        this.matchFlags = matchFlags;
        this.id = id;
        this.text = text;
        this.description = description;
        this.hint = hint;
        this.tag = tag;
    }
}
