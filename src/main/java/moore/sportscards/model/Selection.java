package moore.sportscards.model;

/**
 * One row of a selection list: the id handed back when the row is picked, an icon drawable id
 * (0 for none) and the title shown.
 */
public class Selection {
    public final int id;
    public final int icon;
    public final String title;

    public Selection(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
