// Stand-in for a data store library's corruption handler: e gives the data that replaces unreadable data.
package b0;

public interface b_2 {

    Object e(a_2 error);
}
