// Stand-in for a media picker's "any visual media" type, which names no single mime type.
package media;

public final class AnyMediaType implements MediaType {
}
