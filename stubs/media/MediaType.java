// Stand-in for a media picker's visual media type.
package media;

public interface MediaType {
}
