// Stand-in for an image-loading library's pool factory: h makes a new pooled object.
package S1;

public interface a_2 {

    Object h();
}
