// Stand-in for an image-loading library's task executor, passed on to a new engine job.
package A1;

public final class e_2 {
}
