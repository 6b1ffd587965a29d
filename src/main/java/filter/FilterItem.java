package filter;

/**
 * One entry of the editor's filter list.
 */
public class FilterItem {
    public final String name;
    public final int icon;
    public final Object filter;

    public FilterItem(String name, int icon, Object filter) {
        this.name = name;
        this.icon = icon;
        this.filter = filter;
    }
}
