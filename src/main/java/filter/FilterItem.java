package filter;

/**
 * One entry of the editor's filter list.
 */
public class FilterItem {
    public final String name;

    /** No caller gives the icon or the filter object: a FilterTask applies the filter by position. */
    public FilterItem(String name, int icon, Object filter) {
        this.name = name;
    }
}
