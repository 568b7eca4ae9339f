// Stand-in for a data store library's store: g updates the data with a transform, getData reads it.
package b0;

public interface i_2 {

    Object g(z5.p_2 transform, r5.f_2 continuation);

    M5.b_2 getData();
}
