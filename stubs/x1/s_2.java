// Stand-in for an image-loading library's resource listener, passed on to a new engine job.
package x1;

public interface s_2 {
}
