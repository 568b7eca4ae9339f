// Stand-in for Glide's engine job listener (package-private in Glide), passed on to a new engine job.
package imageloading;

public interface EngineJobListener {
}
