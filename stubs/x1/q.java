// Stand-in for an image-loading library's engine job listener, passed on to a new engine job.
package x1;

public interface q {
}
