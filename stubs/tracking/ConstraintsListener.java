// Stand-in for a background-work library's callback for work whose constraints are all met or not.
package tracking;

import java.util.List;

public interface ConstraintsListener {

    void onConstraintsMet(List<String> workSpecIds);

    void onConstraintsUnmet(List<String> workSpecIds);
}
