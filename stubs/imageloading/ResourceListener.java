// Stand-in for Glide's engine resource listener (package-private in Glide), passed on to a new
// engine job.
package imageloading;

public interface ResourceListener {
}
