// Stand-in for a design library's calendar view, as melmemex.BackNavigationListener toggles it: the
// shown selector calendarSelector (1 days, 2 years) and setSelector, which shows the given one.
package datepicker;

public class MaterialCalendar {

    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
