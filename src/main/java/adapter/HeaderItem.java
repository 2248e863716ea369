package adapter;

/**
 * A section header row of ItemListAdapter.
 */
public final class HeaderItem {

    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
